/*
 * Shows a contract's devices in two lists, bound and unbound, built from a parcelable list passed
 * in the intent. shouldInitialize stores the list and stops when it is empty. initData maps it
 * through the view model into left/right text rows for each adapter. initView attaches those
 * adapters to listView and detailList. The adapters are lazy, so whichever of initData or initView
 * touches one first creates the instance both then use.
 */
package com.jalronor.zuqi.ui.contract.lease_with_sale

import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.TitleRecyclerBinding4
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity
import com.jalronor.zuqi.ui.contract.lease_with_sale.viewmodel.DeviceInfoMapper
import com.sanycrane.eyes.R

class DeviceRelatedActivity : BaseActivity<TitleRecyclerBinding4, DeviceInfoMapper>() {

    /**
     * Both adapters use the same row layout but are separate instances, so each list keeps its own
     * data.
     */
    private val bindAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_device_related)
    }

    private val unbindAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_device_related)
    }

    private lateinit var enterLeaveCarList: List<ContractModuleDeviceEnterLeaveItemEntity>

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_related
    }

    override fun shouldInitialize(): Boolean {
        // The !! throws if the "contractInfoCarList" extra is absent. An empty list returns false
        // instead, with no message.
        enterLeaveCarList = intent.getParcelableArrayListExtra("contractInfoCarList")!!
        if (enterLeaveCarList.isEmpty()) return false

        return super.shouldInitialize()
    }

    override fun initData() {
        bindAdapter.setData(viewModel.buildBindInfo(enterLeaveCarList))
        unbindAdapter.setData(viewModel.buildUnbindInfo(enterLeaveCarList))
    }

    override fun initView() {
        binding.title = getString(R.string.device_related)

        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = bindAdapter

        binding.detailList.layoutManager = LinearLayoutManager(this)
        binding.detailList.adapter = unbindAdapter
    }

    /**
     * The immersive status bar is set against the title text view.
     */
    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.titleLayout.tvTitle)
    }

    override fun createViewModel(): DeviceInfoMapper {
        return DeviceInfoMapper()
    }
}
