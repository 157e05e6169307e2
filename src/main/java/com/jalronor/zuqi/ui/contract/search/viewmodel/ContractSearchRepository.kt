/*
 * Sits between the search screen's view model and two data sources: the local history store and
 * the remote contract search. History reads go straight to the store. Saving stamps the caller's
 * entity with the current time before storing it. A search sends a JSON map of the keyword and
 * optional type, encrypted by RsaEncryptUtil, through contractApi and passes the response to the
 * caller's observer.
 */
package com.jalronor.zuqi.ui.contract.search.viewmodel

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.net.RxSchedulers
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.ContractSearchItemEntity
import com.jalronor.zuqi.utils.ContractSearchHistoryStore
import com.jalronor.zuqi.utils.RsaEncryptUtil

/**
 * 合同搜索
 */
class ContractSearchRepository : ContractRepository() {

    private val store: ContractSearchHistoryStore by lazy { ContractSearchHistoryStore() }

    fun getHistory(): List<ContractSearchItemEntity> {
        return store.getContractSearchHistory()
    }

    fun saveHistory(entity: ContractSearchItemEntity) {
        // This changes the passed entity in place, so the caller's object also carries the new
        // time.
        entity.time = System.currentTimeMillis()
        store.addContractSearch(entity)
    }

    fun searchContracts(keyword: String, type: Int?, observer: BaseObserver<BaseData<List<ContractSearchItemEntity>>>) {
        val keyMap = HashMap<String, Any>(2)
        keyMap["searchStr"] = keyword
        // A null type is left out of the payload entirely; keyword "abc" with type 1 sends
        // searchStr "abc" and type 1.
        if (type != null) {
            keyMap["type"] = type
        }
        val encryptParams = RsaEncryptUtil.encryptByPublicKey(JSON.toJSONString(keyMap))
        contractApi.doContractSearch(encryptParams)
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer)
    }
}
