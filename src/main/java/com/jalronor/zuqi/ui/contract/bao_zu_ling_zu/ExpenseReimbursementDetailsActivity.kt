/*
 * Shows one reimbursement request passed in as a Serializable extra, with no loading of its own:
 * initData is empty and a plain BaseViewModel is used. The entity is bound to the layout, and its
 * stateLable fills the title format string.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.ExpenseReimbursementItemBinding
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.sanycrane.eyes.R

/**
 * 费用报销详情
 */
class ExpenseReimbursementDetailsActivity :
    BaseActivity<ExpenseReimbursementItemBinding, BaseViewModel>() {

    private lateinit var reimbursementEntity: ExpenseReimbursementItemEntity

    override fun shouldInitialize(): Boolean {
        val serializable = intent.getSerializableExtra("reimbursementItemDetails")
        // A missing or wrong-typed extra stops initialization with a toast; the is-check also
        // smart-casts the assignment below.
        if (serializable == null || serializable !is ExpenseReimbursementItemEntity) {
            showToast(R.string.error_need_reimbursement_info)
            return false
        }

        reimbursementEntity = serializable

        return super.shouldInitialize()
    }

    override fun initData() {

    }

    override fun setupToolbar() {
        // Reads the entity, so shouldInitialize must have set it before the toolbar is built.
        binding.item = reimbursementEntity
        binding.setTitle(getString(R.string.format_reimbursement_title, reimbursementEntity.stateLable))
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_expense_reimbursement_details
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(
            this, binding.layoutTitle.tvTitle, false
        )
    }
}
