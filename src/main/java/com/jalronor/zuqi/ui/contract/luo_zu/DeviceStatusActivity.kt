/*
 * Displays one device enter/leave record passed in through the intent. The entity is read in
 * shouldInitialize, bound to the layout in initData, and the title and status bar are set
 * separately. The screen uses the enter/leave item binding with a plain BaseViewModel, since it
 * loads nothing itself.
 */
package com.jalronor.zuqi.ui.contract.luo_zu

import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.AbstractEnterLeaveItemBinding
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity
import com.sanycrane.eyes.R

/**
 * 设备状态
 */
class DeviceStatusActivity : BaseActivity<AbstractEnterLeaveItemBinding, BaseViewModel>() {

    private lateinit var deviceEntity: ContractModuleDeviceEnterLeaveItemEntity

    override fun shouldInitialize(): Boolean {
        // A missing extra shows a toast and returns false from shouldInitialize itself, so
        // deviceEntity stays unassigned and the base check is never called.
        deviceEntity = intent
            .getParcelableExtra<ContractModuleDeviceEnterLeaveItemEntity>("deviceEnterLeaveEntity")
            ?: let {
                showToast(R.string.error_need_device_info)
                return false
            }
        return super.shouldInitialize()
    }

    override fun initData() {
        binding.setDeviceEntity(deviceEntity)
    }

    override fun setupViews() {
        binding.setTitle(getString(R.string.device_status))
    }

    override fun getLayoutId2() = R.layout.activity_device_status

    override fun createViewModel() = BaseViewModel()

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.layoutTitle.tvTitle)
    }

}
