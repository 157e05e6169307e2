/*
 * Loads one page of survey records and publishes the page entity unchanged to the list screens
 * that observe it. A null contract id is passed through, and the contract-free list uses it to
 * request records for no particular contract.
 */
package com.jalronor.zuqi.ui.contract.survey.record.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class SurveyRecordListViewModel : BaseViewModel() {

    private val repository: ContractRepository by lazy { ContractRepository() }

    /**
     * Only successful responses update it.
     */
    val recordsLiveData = MutableLiveData<PageEntity<SurveyRecordItemEntity>>()

    fun loadRecords(contractId: String?, pageNum: Int, limit: Int) {
        repository.getSurveyRecordList(
            contractId,
            pageNum,
            limit,
            object : ViewModelSubscriber<BaseData<PageEntity<SurveyRecordItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<SurveyRecordItemEntity>>) {
                    super.onSuccess(t)
                    // The whole page entity is handed on, so the observer receives the rows and
                    // any paging data together.
                    recordsLiveData.value = t.data
                }
            }
        )
    }

}
