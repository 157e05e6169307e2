/*
 * Fetches one page of contracts for a client and module type from PeopleContractRepository and
 * publishes it through contractPage for observers; loadContracts builds the callback, which
 * forwards t.data unchanged.
 */
package com.jalronor.zuqi.ui.people_manage.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ClientContractViewModel : BaseViewModel() {
    private val api by lazy { PeopleContractRepository() }
    val contractPage = MutableLiveData<PageEntity<ContractModuleItemEntity>>()

    fun loadContracts(moduleType: Int, clientId: String, pageNum: Int, pageSize: Int) {
        api.getContractModuleList(
            moduleType,
            clientId,
            pageNum,
            pageSize,
            object : ViewModelSubscriber<BaseData<PageEntity<ContractModuleItemEntity>>>(
                this,
                false
            ) {
                override fun onSuccess(t: BaseData<PageEntity<ContractModuleItemEntity>>) {
                    super.onSuccess(t)
                    // LiveData.setValue must run on the main thread, so this depends on the
                    // subscriber delivering onSuccess there; the whole page entity is stored, not
                    // just its list.
                    contractPage.setValue(t.data)
                }
            })
    }
}
