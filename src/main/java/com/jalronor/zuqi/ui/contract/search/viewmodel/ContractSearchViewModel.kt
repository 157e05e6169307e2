/*
 * Feeds one results LiveData from both saved history and network search. Every history load or
 * search bumps requestSeq. Each search callback captures its own number and posts only if that
 * number is still the latest, so responses from older requests are dropped. postValue lets these
 * updates come from a background thread.
 */
package com.jalronor.zuqi.ui.contract.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.data.contract.ContractSearchItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import java.util.concurrent.atomic.AtomicInteger

/**
 * 合同搜索 VM
 */
class ContractSearchViewModel : BaseViewModel() {

    // 搜索结果
    val results: MutableLiveData<List<ContractSearchItemEntity>> = MutableLiveData<List<ContractSearchItemEntity>>()

    /**
     * The JvmName gives the generated getter a different JVM name, so it does not clash with the
     * explicit getRepository() below.
     */
    @get:JvmName("repositoryValue")
    private val repository: ContractSearchRepository by lazy { ContractSearchRepository() }

    // 最近一次请求的序号
    private val requestSeq = AtomicInteger(0)

    /**
     * 加载历史搜索记录
     */
    fun loadHistory() {
        // History and search results share one LiveData, so whichever posts last is displayed.
        // Responses to searches started before this call are ignored.
        requestSeq.incrementAndGet()
        // History is read and posted at once, without waiting on the network.
        results.postValue(getRepository().getHistory())
    }

    /**
     * 保存搜索记录
     */
    fun recordHistory(item: ContractSearchItemEntity) {
        // This does not refresh results, so the list keeps its current contents.
        getRepository().saveHistory(item)
    }

    /**
     * 搜索合同
     */
    fun searchContracts(str: String, type: Int?) {
        // If search "a" gets 1 and search "ab" then gets 2, a late response for "a" sees 1 != 2
        // and is discarded.
        val seq = requestSeq.incrementAndGet()
        getRepository().searchContracts(str, type, object : ViewModelSubscriber<BaseData<List<ContractSearchItemEntity>>>(this, false) {
            override fun onNext(t: BaseData<List<ContractSearchItemEntity>>) {
                super.onNext(t)
                if (seq == requestSeq.get()) {
                    results.postValue(t.data)
                }
            }
        })
    }

    private fun getRepository(): ContractSearchRepository {
        return repository
    }
}
