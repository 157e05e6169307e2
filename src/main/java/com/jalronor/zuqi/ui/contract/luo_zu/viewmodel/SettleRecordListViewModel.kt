/*
 * Loads one page of a contract's settlement records and hands the whole PageEntity to the list
 * screen through recordPageLiveData. Each call overwrites the live data with the newest page;
 * combining pages is left to the observer.
 */
package com.jalronor.zuqi.ui.contract.luo_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

/**
 * 结算单列表
 */
class SettleRecordListViewModel : BaseViewModel() {

    private val apiService by lazy { ContractRepository() }

    val recordPageLiveData = MutableLiveData<PageEntity<LuoZuSettleRecordItemEntity>>()

    /**
     * 分页加载结算记录
     */
    fun loadRecordPage(contractId: String, page: Int, pageSize: Int) {
        // The page number and size are passed straight through from the caller without checks.
        apiService.getLuoZuSettleRecordList(contractId, page, pageSize,
            object : ViewModelSubscriber<BaseData<PageEntity<LuoZuSettleRecordItemEntity>>>(this, false) {

                override fun onSuccess(t: BaseData<PageEntity<LuoZuSettleRecordItemEntity>>) {
                    super.onSuccess(t)
                    recordPageLiveData.value = t.data
                }

            })
    }

}
