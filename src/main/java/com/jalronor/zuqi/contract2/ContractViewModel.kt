/*
 * Exposes contract amounts, home name counts and the paged module list to the UI as LiveData, each
 * filled by its own load method. Each load hands the repository an anonymous ViewModelSubscriber
 * bound to this ViewModel, and on success calls the base handler first and then stores the
 * response's data field in the matching LiveData. Results are set with value, so observers see
 * only the latest response for each call.
 */
package com.jalronor.zuqi.contract2

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.data.contract.ContractAmountEntity
import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractModuleListRequest
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ContractViewModel : BaseViewModel() {

    /**
     * Built on first use, so a ViewModel that never loads data never creates the repository.
     */
    private val repository by lazy { ContractRepository() }

    val amountLiveData = MutableLiveData<List<ContractAmountEntity>>()
    val homeNameNumLiveData = MutableLiveData<List<ContractHomeNameNumEntity>>()
    val moduleListLiveData = MutableLiveData<PageEntity<ContractModuleItemEntity>>()

    fun loadContractAmounts() {
        // Passing false asks for the non-service lease types 1 to 4.
        repository.fetchContractAmounts(false, object : ViewModelSubscriber<BaseData<List<ContractAmountEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<ContractAmountEntity>>) {
                super.onSuccess(t)
                amountLiveData.value = t.data
            }
        })
    }

    fun loadHomeNameNums() {
        repository.fetchHomeNameNums(object : ViewModelSubscriber<BaseData<List<ContractHomeNameNumEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<ContractHomeNameNumEntity>>) {
                super.onSuccess(t)
                homeNameNumLiveData.value = t.data
            }
        })
    }

    fun loadModuleList(request: ContractModuleListRequest) {
        // This subscriber receives an extra false argument that the other two loads do not pass.
        repository.fetchModuleList(request, object : ViewModelSubscriber<BaseData<PageEntity<ContractModuleItemEntity>>>(this, false) {
            override fun onSuccess(t: BaseData<PageEntity<ContractModuleItemEntity>>) {
                super.onSuccess(t)
                // Each page replaces the previous value, so appending pages is left to the
                // observer.
                moduleListLiveData.value = t.data
            }
        })
    }
}
