/*
 * Shows one rent record of a settlement, received through the Intent, above a paged list of the
 * devices under it. shouldInitialize checks the extra and stores it. initViews builds the title
 * from the record, and initData binds the record to the layout and starts observing
 * SettlementDeviceViewModel.deviceList. loadData requests a page by the record's id using the
 * inherited pageNum and limit, and each page the view model publishes is passed to setPageData.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RentSettlementBinding
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementRentItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel.SettlementDeviceViewModel
import com.sanycrane.eyes.R

class SettlementRentDetailsActivity :
        BaseXRecyclerViewActivity<RentSettlementBinding, SettlementDeviceViewModel, BaoZuLingZuSettleDetailsDeviceItemEntity>() {

    private lateinit var mSettleDetailsItemEntity: BaoZuLingZuSettlementRentItemEntity

    override fun shouldInitialize(): Boolean {
        val temp = intent.getSerializableExtra("settlementRentItemDetails")
        // A missing extra or one of the wrong type shows the error toast and returns false before
        // super.shouldInitialize, leaving the lateinit record unset.
        if (temp == null || temp !is BaoZuLingZuSettlementRentItemEntity) {
            showToast(R.string.error_need_settlement_info)
            return false
        }
        mSettleDetailsItemEntity = temp
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        mBinding.item = mSettleDetailsItemEntity
        // The observer is tied to this activity's lifecycle, so pages reach setPageData only while
        // it is active, and the observer is removed when it is destroyed.
        viewModel.deviceList.observe(this, Observer { setPageData(it) })
    }

    override fun initViews() {
        super.initViews()
        // A contract number A and a balance date B give the title "A(B)".
        mBinding.title = "${mSettleDetailsItemEntity.contractNo}(${mSettleDetailsItemEntity.balanceDate})"
    }

    /**
     * The title view is returned as the empty view.
     */
    override fun getEmptyView(): View = mBinding.layoutTitle.tvTitle

    override fun createViewModel() = SettlementDeviceViewModel()

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ItemAdapter<BaoZuLingZuSettleDetailsDeviceItemEntity, BindingViewHolder<BaoZuLingZuSettleDetailsDeviceItemEntity>> =
            ItemClickAdapter<BaoZuLingZuSettleDetailsDeviceItemEntity>(this, R.layout.item_settle_details_device)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun loadData() {
        // The rent record's id is sent as the business id of the device query.
        viewModel.loadDevices(mSettleDetailsItemEntity.id, pageNum, limit)
    }

    override fun getLayoutId(): Int = R.layout.activity_settlement_record_details
}
