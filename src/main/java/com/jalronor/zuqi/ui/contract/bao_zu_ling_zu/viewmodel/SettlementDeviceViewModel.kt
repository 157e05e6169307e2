/*
 * Fetches one page of the devices settled under a given business id and publishes it through
 * deviceList for SettlementRentDetailsActivity to observe. The repository is created on the first
 * request. Each call is handled by a ViewModelSubscriber bound to this view model, and only a
 * successful response updates the LiveData.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class SettlementDeviceViewModel : BaseViewModel() {
    val deviceList = MutableLiveData<PageEntity<BaoZuLingZuSettleDetailsDeviceItemEntity>>()
    private val repository by lazy { ContractRepository() }

    fun loadDevices(businessId: String, pageNum: Int, limit: Int) {
        repository.getBaoZuLingZuSettleDetailsDeviceList(businessId, pageNum, limit,
                object : ViewModelSubscriber<BaseData<PageEntity<BaoZuLingZuSettleDetailsDeviceItemEntity>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<BaoZuLingZuSettleDetailsDeviceItemEntity>>) {
                        super.onSuccess(t)
                        // The unwrapped page replaces whatever was there before, so observers
                        // receive the latest page and must combine pages themselves. A direct
                        // value assignment needs the main thread.
                        deviceList.value = t.data
                    }
                })
    }
}
