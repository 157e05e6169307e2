/*
 * Loads one page of expense reimbursements for a contract and exposes it through expenseList.
 * isCheckChange is passed straight through to the repository query. The repository is created
 * lazily on first use, and the page is written only when the ViewModelSubscriber reports success.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ExpenseReimbursementViewModel : BaseViewModel() {
    private val repository by lazy { ContractRepository() }
    val expenseList = MutableLiveData<PageEntity<ExpenseReimbursementItemEntity>>()

    fun loadExpenses(contractId: String, isCheckChange: Boolean, pageNum: Int, limit: Int) {
        repository.getExpenseReimbursementList(contractId, isCheckChange, pageNum, limit,
                object : ViewModelSubscriber<BaseData<PageEntity<ExpenseReimbursementItemEntity>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<ExpenseReimbursementItemEntity>>) {
                        super.onSuccess(t)
                        // Observers get only the PageEntity inside the response wrapper. Setting
                        // value directly requires the main thread.
                        expenseList.value = t.data
                    }
                })
    }
}
