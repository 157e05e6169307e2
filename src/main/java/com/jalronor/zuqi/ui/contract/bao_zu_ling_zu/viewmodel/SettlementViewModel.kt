/*
 * Requests one page of settlements for a contract and publishes it through settlements. The
 * contract id, isCheckChange, pageNum and limit go unchanged to the repository. A
 * ViewModelSubscriber tied to this view model receives the response, and only its success path
 * writes the LiveData.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class SettlementViewModel : BaseViewModel() {
    val settlements = MutableLiveData<PageEntity<BaoZuLingZuSettlementItemEntity>>()
    private val repository by lazy { ContractRepository() }

    fun loadSettlements(contractId: String, isCheckChange: Boolean, pageNum: Int, limit: Int) {
        repository.getBaoZuLingZuSettlementList(contractId, isCheckChange, pageNum, limit,
                object : ViewModelSubscriber<BaseData<PageEntity<BaoZuLingZuSettlementItemEntity>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<BaoZuLingZuSettlementItemEntity>>) {
                        super.onSuccess(t)
                        // Only the PageEntity inside BaseData is stored. Each success overwrites
                        // the previous page, and because value is set directly the callback must
                        // run on the main thread.
                        settlements.value = t.data
                    }
                })
    }
}
