/*
 * Fetches the device list once through DeviceRepository and publishes it in devicesLiveData, which
 * the device search screen observes and then filters locally.
 */
package com.jalronor.zuqi.ui.device.repair.search

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.SearchDeviceEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DeviceSearchViewModel : BaseViewModel() {
    private val api by lazy { DeviceRepository() }
    val devicesLiveData = MutableLiveData<List<SearchDeviceEntity>>()

    fun loadDevices() {
        api.queryEquipments(
            object : ViewModelSubscriber<BaseData<List<SearchDeviceEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<SearchDeviceEntity>>) {
                    super.onSuccess(t)
                    // Publishes whatever data the response holds, including null, so observers
                    // decide how to treat a null list.
                    devicesLiveData.value = t.data
                }
            }
        )
    }
}
