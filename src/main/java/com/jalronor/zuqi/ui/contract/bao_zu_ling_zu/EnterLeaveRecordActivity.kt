/*
 * Lists the enter/leave records of one device under one contract, page by page. shouldInitialize
 * requires both contractId and deviceId extras. loadData sends them with pageNum and limit to
 * DeviceEnterLeaveViewModel, and its enterLeaveRecords results reach setPageData through the
 * observer set in initData. Rows are display-only, since the adapter gets no click callback.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel.DeviceEnterLeaveViewModel
import com.sanycrane.eyes.R

/**
 * 设备进出场记录
 */
class EnterLeaveRecordActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, DeviceEnterLeaveViewModel, DeviceEnterLeaveItemEntity>() {

    /**
     * Both ids are assigned together in shouldInitialize and are read only by loadData.
     */
    private lateinit var contractId: String
    private lateinit var deviceId: String

    override fun createViewModel(): DeviceEnterLeaveViewModel {
        return DeviceEnterLeaveViewModel()
    }

    override fun shouldInitialize(): Boolean {
        val contractId = intent.getStringExtra("contractId")
        val deviceId = intent.getStringExtra("deviceId")
        // If either id is missing or empty, initialization stops with one shared error toast, so
        // both must be present.
        if (TextUtils.isEmpty(contractId) || TextUtils.isEmpty(deviceId)) {
            showToast(R.string.error_id)
            return false
        }
        this.contractId = contractId!!
        this.deviceId = deviceId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        viewModel.enterLeaveRecords.observe(this) {
            setPageData(it)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.setTitle(getString(R.string.enter_leave_record))
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun getEmptyView(): View {
        return binding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return binding.rvContent
    }

    override fun createAdapter(): ItemAdapter<DeviceEnterLeaveItemEntity, BindingViewHolder<DeviceEnterLeaveItemEntity>> {
        // No click callback is passed, unlike the settlement and expense lists.
        return ItemClickAdapter(this, R.layout.item_device_enter_leave_record, null)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        // pageNum and limit are inherited paging state; both ids must already be set by
        // shouldInitialize.
        viewModel.loadEnterLeaveRecords(contractId, deviceId, pageNum, limit)
    }
}
