/*
 * Lists one contract's expense reimbursement requests in a paged recycler view. The contract id
 * from the intent drives both loadExpenses, called with pageNum and limit, and the tv_right jump
 * to ExpenseReimbursementHistoryActivity. Each expenseList result is passed to setPageData, and
 * its total is copied onto the adapter. Tapping an item sends the entity, serialized under
 * reimbursementItemDetails, to ExpenseReimbursementDetailsActivity, which reads that key back.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel.ExpenseReimbursementViewModel
import com.sanycrane.eyes.R

/**
 * 费用报销申请单列表
 */
open class ExpenseReimbursementActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, ExpenseReimbursementViewModel, ExpenseReimbursementItemEntity>() {

    /**
     * Protected so the history subclass's loadData can pass it; it is assigned only after the
     * emptiness check in shouldInitialize.
     */
    protected lateinit var contractId: String

    override fun createViewModel(): ExpenseReimbursementViewModel {
        return ExpenseReimbursementViewModel()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // The history screen is a subclass, so it re-reads contractId from this bundle through the
        // same shouldInitialize.
        if (view.id == R.id.tv_right) {
            val bundle = Bundle()
            bundle.putString("contractId", contractId)
            ActivityNavigator.navigate(
                this,
                ExpenseReimbursementHistoryActivity::class.java,
                bundle
            )
        }
    }

    override fun shouldInitialize(): Boolean {
        val contractId = intent.getStringExtra("contractId")
        if (TextUtils.isEmpty(contractId)) {
            showToast(R.string.error_contract_id)
            return false
        }
        this.contractId = contractId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        viewModel.expenseList.observe(this) {
            setPageData(it)
            // Besides the page items, the adapter also gets the result's total, which the
            // settlement list never sets.
            adapter.total = it.total
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.setTitle(getString(R.string.expense_reimbursement))
        binding.setSearchKeyword(getString(R.string.history_reimbursement))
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

    override fun createAdapter(): ItemAdapter<ExpenseReimbursementItemEntity, BindingViewHolder<ExpenseReimbursementItemEntity>> {
        return ItemClickAdapter<ExpenseReimbursementItemEntity>(
            this,
            R.layout.item_expense_reimbursement,
            { itemEntity, _ ->
                val bundle = Bundle()
                // This key must match the one ExpenseReimbursementDetailsActivity reads, or that
                // screen finds no extra, shows an error toast and stops initializing.
                bundle.putSerializable("reimbursementItemDetails", itemEntity)
                ActivityNavigator.navigate(
                    this,
                    ExpenseReimbursementDetailsActivity::class.java,
                    bundle
                )
            }, true
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        // false requests current expenses; ExpenseReimbursementHistoryActivity overrides this with
        // true.
        viewModel.loadExpenses(contractId, false, pageNum, limit)
    }
}
