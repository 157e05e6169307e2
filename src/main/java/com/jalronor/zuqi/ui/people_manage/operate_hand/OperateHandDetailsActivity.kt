/*
 * Shows an operator's details and linked devices, and opens a device's detail screen when one is
 * tapped. shouldInitialize takes the OperateHandItemEntity from the intent. initView and initData
 * then read it to set the titles, fill the info rows and ask OperateHandViewModel to load devices
 * by equipmentIds. Loaded devices arrive through deviceListLiveData and go straight into
 * deviceAdapter.
 */
package com.jalronor.zuqi.ui.people_manage.operate_hand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.LeftRightTextListBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.OperateHandDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.viewmodel.OperateHandViewModel
import com.sanycrane.eyes.R

class OperateHandDetailsActivity :
    BaseActivity<LeftRightTextListBinding, OperateHandViewModel>() {
    /**
     * Only rows whose otherInfo is an OperateHandDeviceItemEntity navigate, passing its id as
     * deviceId; a row with null or any other otherInfo does nothing on tap.
     */
    private val deviceAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text
        ) { item, position ->
            val deviceItemEntity = item.otherInfo
            if (deviceItemEntity != null) {
                if (deviceItemEntity is OperateHandDeviceItemEntity) {
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceItemEntity.id)
                    ActivityNavigator.navigate(this, DeviceDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Assigned only in shouldInitialize; reading a lateinit property before it is set throws, so
     * initView and initData rely on shouldInitialize having returned true first.
     */
    private lateinit var operateHandItem: OperateHandItemEntity
    override fun createViewModel(): OperateHandViewModel {
        return OperateHandViewModel()
    }

    override fun initView() {
        mBinding.subtitle = operateHandItem.name
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvDevice.layoutManager = layoutManager
        mBinding.rvDevice.adapter = deviceAdapter
    }

    override fun shouldInitialize(): Boolean {
        val item = intent.getSerializableExtra("operateHandItemInfo")
        if (item != null && item is OperateHandItemEntity) {
            operateHandItem = item
            return super.shouldInitialize()
        }
        // Without a valid extra, the screen shows a toast and returns false instead of going on to
        // code that reads operateHandItem.
        showToast(R.string.error_need_operate_hand_info)
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_operate_hand_details
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            // A null showDevice counts as false, so the first tap shows the device list and each
            // later tap flips it.
            R.id.tv_device -> mBinding.showDevice = !(mBinding.showDevice ?: false)
        }
    }

    override fun initData() {
        viewModel.deviceListLiveData.observe(this) {
            deviceAdapter.setData(it)
        }
        mBinding.items = viewModel.buildInfoRows(operateHandItem)
        mBinding.title = operateHandItem.professional
        viewModel.loadDevices(operateHandItem.equipmentIds)
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }
}
