/*
 * Loads one page of devices through the repository and publishes it on itemsResult for the list
 * screen to observe. Every successful reply is published as it arrives, whichever request it
 * answers.
 */
package com.jalronor.zuqi.ui.device.video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DeviceVideoViewModel : BaseViewModel() {
    val itemsResult: MutableLiveData<PageEntity<DeviceItemEntity>> =
        MutableLiveData<PageEntity<DeviceItemEntity>>()

    /** API 仓库 */
    private val deviceApi by lazy { DeviceRepository() }

    fun queryDevices(request: DeviceListRequestEntity) {
        deviceApi.listDevices(request,
            object : ViewModelSubscriber<BaseData<PageEntity<DeviceItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<DeviceItemEntity>>) {
                    super.onSuccess(t)
                    // The page replaces the previous value rather than merging with it, so
                    // combining pages is up to the observer.
                    itemsResult.value = t.data
                }
            })
    }
}
