/*
 * Lists a paged repayment plan for either a contract or a settlement. Both ids are read from the
 * intent, and startup is refused only when both are empty. loadData passes them, together with the
 * inherited pageNum and limit, to the view model. Each result posted to planLiveData goes to
 * setPageData. Rows use the item_contract_back_money layout in a clickable adapter on a vertical
 * list.
 */
package com.jalronor.zuqi.ui.contract.lease_with_sale

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity
import com.jalronor.zuqi.ui.contract.lease_with_sale.viewmodel.BackMoneyPlanViewModel
import com.sanycrane.eyes.R

/**
 * 回款计划
 */
open class ContractBackMoneyActivity : BaseXRecyclerViewActivity<RecyclerListBinding,
        BackMoneyPlanViewModel, ContractBackMoneyPlanItemEntity>() {

    /**
     * Either id may stay null. Both are passed unchanged to loadPlans.
     */
    private var contractId: String? = null
    private var settlementId: String? = null

    override fun createViewModel(): BackMoneyPlanViewModel {
        return BackMoneyPlanViewModel()
    }

    override fun shouldInitialize(): Boolean {
        contractId = intent.getStringExtra("contractId")
        settlementId = intent.getStringExtra("settlementId")

        // Either id is enough for the query. The toast shows only when both are empty, and
        // initialization then stops.
        if (TextUtils.isEmpty(contractId) && TextUtils.isEmpty(settlementId)) {
            showToast(R.string.error_at_least_id)
            return false
        }

        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()

        // The observer is added after super.initData, so whatever the base class sets up comes
        // first.
        viewModel.planLiveData.observe(this) {
            setPageData(it)
        }
    }

    override fun initView() {
        super.initView()

        binding.title = getString(R.string.contract_back_money_plan)
    }

    /**
     * The title's text view is what the base class gets as its empty view.
     */
    override fun getEmptyView(): View {
        return binding.layoutTitle.tvTitle
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun createRecyclerView() = binding.rvContent

    override fun createAdapter(): ItemAdapter<ContractBackMoneyPlanItemEntity,
            BindingViewHolder<ContractBackMoneyPlanItemEntity>> {
        return ItemClickAdapter(this, R.layout.item_contract_back_money, clickable = true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(instance)
    }

    override fun loadData() {
        // For example, with only a settlementId, contractId is null here and is still passed,
        // leaving the view model to query by settlement.
        viewModel.loadPlans(contractId, settlementId, pageNum, limit)
    }
}
