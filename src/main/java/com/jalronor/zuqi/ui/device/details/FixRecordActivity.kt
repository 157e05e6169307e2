/*
 * Shows the paged repair records of one device, whose ID is read from the launching intent's
 * "deviceId" extra. loadData passes that ID, with the base class's pageNum and limit, to the view
 * model. Each fixRecords result observed in initData is applied to the list, and the rows use an
 * adapter with no click handler.
 */
package com.jalronor.zuqi.ui.device.details

import android.text.TextUtils
import android.view.View
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.FixRecordItemEntity
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.sanycrane.eyes.R

/**
 * 维修记录页面
 */
class FixRecordActivity : BaseXRecyclerViewActivity<RecyclerListBinding, DeviceDetailsViewModel, FixRecordItemEntity>() {

    /**
     * 设备ID
     */
    private lateinit var mDeviceId: String

    override fun createViewModel(): DeviceDetailsViewModel {
        return DeviceDetailsViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun shouldInitialize(): Boolean {
        val deviceId = intent.getStringExtra("deviceId")
        // Null and empty IDs are both rejected: a toast is shown, the activity finishes and false
        // is returned, so mDeviceId is left unassigned.
        if (TextUtils.isEmpty(deviceId)) {
            showToastMessage("空ID")
            finish()
            return false
        }
        mDeviceId = deviceId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        viewModel.fixRecords.observe(this, {
            // The result's total is copied to the adapter before setPageData receives the page, so
            // the adapter already holds the new total when the rows change.
            adapter.total = it.total
            setPageData(it)
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.fix_record))
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemClickAdapter<FixRecordItemEntity> {
        // With a null handler, tapping a repair record triggers nothing through this adapter.
        return ItemClickAdapter(this, R.layout.item_fix_record, null, true)
    }

    override fun loadData() {
        viewModel.loadFixRecords(mDeviceId, pageNum, limit)
    }
}
