/*
 * Fetches one page of back-money plan items for a contract and settlement from ContractRepository,
 * and publishes that page through planLiveData for observers once loadPlans succeeds.
 */
package com.jalronor.zuqi.ui.contract.lease_with_sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

/**
 * 回款计划
 */
class BackMoneyPlanViewModel : BaseViewModel() {

    /**
     * Only the success callback in loadPlans writes this, and each successful load replaces the
     * whole page rather than appending to it.
     */
    val planLiveData = MutableLiveData<PageEntity<ContractBackMoneyPlanItemEntity>>()

    private val contractRepository by lazy { ContractRepository() }

     fun loadPlans(contractId: String?, settlementId: String?, pageNum: Int, pageSize: Int) {
        contractRepository.getContractBackMoneyList(contractId, settlementId, pageNum, pageSize,
                object : ViewModelSubscriber<BaseData<PageEntity<ContractBackMoneyPlanItemEntity>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<ContractBackMoneyPlanItemEntity>>) {
                        super.onSuccess(t)
                        // LiveData only accepts a value assignment on the main thread.
                        planLiveData.value = t.data
                    }
                })
    }


}
