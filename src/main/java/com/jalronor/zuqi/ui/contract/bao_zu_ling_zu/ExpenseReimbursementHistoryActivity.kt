/*
 * Shows past reimbursement requests for the same contract. It calls loadExpenses with true, clears
 * the parent's search-keyword text, retitles the screen and gives the list a white background.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.sanycrane.eyes.R

/**
 * 历史费用报销申请单列表
 */
class ExpenseReimbursementHistoryActivity : ExpenseReimbursementActivity() {

    override fun setupToolbar() {
        // super runs first, so the values set below replace the parent's title and keyword.
        super.setupToolbar()
        binding.setSearchKeyword("")
        binding.setTitle(getString(R.string.reimbursement_record))
        binding.rvContent.setBackgroundResource(R.color.white)
    }

    /**
     * Uses a history row layout and passes null instead of a click callback, so no details
     * navigation is set up.
     */
    override fun createAdapter(): ItemAdapter<ExpenseReimbursementItemEntity, BindingViewHolder<ExpenseReimbursementItemEntity>> {
        return ItemClickAdapter<ExpenseReimbursementItemEntity>(
            this,
            R.layout.item_expense_reimbursement_history,
            null,
            true
        )
    }

    override fun loadData() {
        viewModel.loadExpenses(contractId, true, pageNum, limit)
    }
}
