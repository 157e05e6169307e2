/*
 * Lists a device's check records in a paged list whose paging is handled by the base activity. The
 * device id comes from the intent. loadData asks the view model for the current page, and the
 * checkRecords LiveData observed in initData feeds each result back through setPageData.
 */
package com.jalronor.zuqi.ui.device.details

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.DeviceCheckEntity
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.sanycrane.eyes.R

class CheckInfoActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, DeviceDetailsViewModel, DeviceCheckEntity>() {
    private lateinit var deviceId: String
    override fun createViewModel(): DeviceDetailsViewModel {
        return DeviceDetailsViewModel()
    }

    /**
     * Rejects a missing or empty deviceId extra by showing a toast, closing the screen and
     * returning false. Only a non-empty id is stored, and the base class's own check then decides
     * the result.
     */
    override fun shouldInitialize(): Boolean {
        val id = intent.getStringExtra("deviceId")
        if (id == null || TextUtils.isEmpty(id)) {
            showToastMessage("空ID")
            finish()
            return false
        }
        this.deviceId = id
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        // Observed with this activity as lifecycle owner, so updates stop being delivered once it
        // is destroyed.
        viewModel.checkRecords.observe(this, Observer {
            setPageData(it)
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.check_info))
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<DeviceCheckEntity, BindingViewHolder<DeviceCheckEntity>> {
        return ItemClickAdapter<DeviceCheckEntity>(
            instance,
            R.layout.item_device_details_check_info, null, true
        )
    }

    /**
     * The page number and page size come from the base class, so the paging state lives there, not
     * in this activity.
     */
    override fun loadData() {
        viewModel.loadCheckRecords(deviceId, getPageNum(), getLimit())
    }
}
