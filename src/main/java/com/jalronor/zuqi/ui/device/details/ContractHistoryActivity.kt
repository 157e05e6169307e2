/*
 * Shows a paged list of contract history for one device and opens the matching contract detail
 * screen when a row is tapped. The device ID comes from the launching intent's "deviceId" extra in
 * shouldInitialize. Each later loadData call passes that ID, with the current pageNum and limit,
 * to the view model, and every contractHistory result observed in initData is handed to
 * setPageData. Row taps reach toContractDetails through the click adapter, which picks the
 * destination screen by leaseType.
 */
package com.jalronor.zuqi.ui.device.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.jalronor.zuqi.ui.device.details.viewmodel.ContractDetailsViewModel
import com.sanycrane.eyes.R

/**
 * 合同历史页面
 */
class ContractHistoryActivity : BaseXRecyclerViewActivity<RecyclerListBinding, ContractDetailsViewModel, ContractHistoryItemEntity>() {

    /**
     * 设备ID
     */
    private lateinit var mDeviceId: String

    override fun createViewModel(): ContractDetailsViewModel {
        return ContractDetailsViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun shouldInitialize(): Boolean {
        val deviceId = intent.getStringExtra("deviceId")
        // A null extra and an empty one both fail this check: the activity shows a toast, closes
        // itself and returns false instead of deferring to the superclass.
        if (TextUtils.isEmpty(deviceId)) {
            showToastMessage("空ID")
            finish()
            return false
        }
        // The !! cannot throw here because the isEmpty check above already rejected null; the
        // lateinit field is only assigned on this path, so loadData relies on shouldInitialize
        // having passed.
        mDeviceId = deviceId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        // Every page the view model emits, first or later, goes through setPageData, and the
        // observer is tied to this activity's lifecycle.
        viewModel.contractHistory.observe(this, { setPageData(it) })
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.history_contract))
        mBinding.rvContent.setBackgroundResource(R.color.color_f2f2f2)
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<ContractHistoryItemEntity, BindingViewHolder<ContractHistoryItemEntity>> {
        // toContractDetails is passed as the row click handler; the trailing true flag is
        // forwarded unchanged to the adapter.
        return ItemClickAdapter(this, R.layout.item_device_details_contract, ::toContractDetails, true)
    }

    /**
     * 跳转合同详情
     */
    private fun toContractDetails(contractHistoryDetailsEntity: ContractHistoryItemEntity, position: Int) {
        val bundle = Bundle()
        // Every destination gets the same bundle holding only the contract's id under
        // "contractId"; for example, a row with leaseType 2 opens ContractBaoZuLingZuActivity with
        // that id.
        bundle.putString("contractId", contractHistoryDetailsEntity.id)
        // 按租赁类型打开对应的合同详情
        when (contractHistoryDetailsEntity.leaseType) {
            1, 2 -> ActivityNavigator.start(this, ContractBaoZuLingZuActivity::class.java, bundle)// 包租、零租
            3 -> ActivityNavigator.start(this, ContractLuoZuActivity::class.java, bundle)// 裸租
            4 -> ActivityNavigator.start(this, ContractLeaseWithSaleActivity::class.java, bundle)// 租售合同
            5 -> ActivityNavigator.start(this, ContractProjectActivity::class.java, bundle)// 项目合同
            else -> ToastUtils.showShortFormatted("未知合同类型")
        }
    }

    override fun loadData() {
        // pageNum and limit come from the base list activity, which drives the paging; this call
        // only adds the device ID.
        viewModel.loadContractHistory(mDeviceId, pageNum, limit)
    }
}
