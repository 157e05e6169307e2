package com.jalronor.zuqi.ui.contract.daily.create.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DailyListViewModel : BaseViewModel() {
    val pageLiveData = MutableLiveData<PageEntity<DailyRecordItemEntity>>()
    private val repository by lazy { ContractRepository() }

    /**
     * contractId may be null. On success the page is posted to pageLiveData, which the list
     * screen observes to fill its rows.
     */
    fun loadPage(contractId: String?, pageNum: Int, pageSize: Int) {
        repository.getDailyList(contractId, pageNum, pageSize, object : ViewModelSubscriber<BaseData<PageEntity<DailyRecordItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<DailyRecordItemEntity>>) {
                super.onSuccess(t)
                pageLiveData.value = t.data
            }
        })
    }
}
