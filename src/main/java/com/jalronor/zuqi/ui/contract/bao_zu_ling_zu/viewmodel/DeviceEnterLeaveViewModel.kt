/*
 * Requests one page of enter and leave records for a device under a contract and publishes the
 * page through enterLeaveRecords. The repository is created on the first load. The result arrives
 * in a ViewModelSubscriber bound to this view model, and only its success callback writes the
 * LiveData.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DeviceEnterLeaveViewModel : BaseViewModel() {
    val enterLeaveRecords = MutableLiveData<PageEntity<DeviceEnterLeaveItemEntity>>()
    private val repository by lazy { ContractRepository() }

    fun loadEnterLeaveRecords(contractId: String, deviceId: String, pageNum: Int, limit: Int) {
        repository.getDeviceEnterLeaveList(contractId, deviceId, pageNum, limit,
                object : ViewModelSubscriber<BaseData<PageEntity<DeviceEnterLeaveItemEntity>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<DeviceEnterLeaveItemEntity>>) {
                        super.onSuccess(t)
                        // The page unwrapped from BaseData replaces the previous value. Because it
                        // is set directly rather than posted, this callback has to run on the main
                        // thread.
                        enterLeaveRecords.value = t.data
                    }
                })
    }
}
