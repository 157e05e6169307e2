/*
 * Shows a paged list of devices for one supplier and device type, both read from the launching
 * intent. shouldInitialize shows a toast and returns false when either value is missing. initViews
 * copies both values into the request object and picks the title. loadData passes that request to
 * the view model, whose devicePage results are fed into the list through setPageData.
 */
package com.jalronor.zuqi.ui.device

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding as ActivityXrecyclerviewBinding
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.ui.device.monitor.DeviceMonitorViewModel
import com.sanycrane.eyes.R

class DeviceListActivity :
    BaseXRecyclerViewActivity<ActivityXrecyclerviewBinding, DeviceMonitorViewModel, DeviceItemEntity>() {
    /**
     * -1 marks a missing type, because the intent lookup below defaults to it.
     */
    private var deviceType = -1
    private lateinit var mSupplierId: String

    override fun createViewModel(): DeviceMonitorViewModel {
        return DeviceMonitorViewModel()
    }

    override fun shouldInitialize(): Boolean {
        val supplierId = intent.getStringExtra("supplierId")
        deviceType = intent.getIntExtra("deviceType", -1)
        // For example, a missing supplierId or a missing deviceType extra returns false without
        // calling the base check.
        if (TextUtils.isEmpty(supplierId) || deviceType == -1) {
            showToast(R.string.error_need_supplier_device_info)
            return false
        }
        // Non-null here because TextUtils.isEmpty returned false for it.
        mSupplierId = supplierId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        viewModel.devicePage
            .observe(
                this,
                Observer { entity: PageEntity<DeviceItemEntity> -> setPageData(entity) })
    }

    override fun initViews() {
        super.initViews()
        // Types 1 and 2 get their own titles; any other type, such as 3, falls back to the general
        // device list title.
        mBinding.title =
            when (deviceType) {
                1 -> getString(R.string.car_crane_list)
                2 -> getString(R.string.lv_dai_crane_list)
                else -> getString(R.string.device_list)
            }
        // request is initialised when the activity is constructed, so it already exists here even
        // though it is declared below. loadData sends these values.
        request.supplierId = mSupplierId
        request.type = deviceType
    }

    private val request = DeviceListRequestEntity()

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return  mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<DeviceItemEntity, BindingViewHolder<DeviceItemEntity>> {
        // Passes this activity twice: once as the context and once as the FragmentActivity the
        // adapter keeps.
        return DeviceListAdapter(this, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        viewModel.loadDevicePage(request)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xrecyclerview
    }
}
