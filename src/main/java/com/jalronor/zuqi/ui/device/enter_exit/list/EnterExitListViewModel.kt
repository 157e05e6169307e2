/*
 * Loads one page of enter/exit records from DeviceRepository for a given type, status, page and
 * size. When a response arrives, its data is published on pageData, which the list fragment
 * observes.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class EnterExitListViewModel : BaseViewModel() {
    /**
     * The repository is created lazily, on the first loadPage call.
     */
    private val repository by lazy { DeviceRepository() }
    val pageData = MutableLiveData<PageEntity<DeviceEnterExitListItemEntity>>()

    fun loadPage(type: Int, status: Int, page: Int, pageSize: Int) {
        repository.listDeviceEnterExits(type, status, page, pageSize,
                object : ViewModelSubscriber<BaseData<PageEntity<DeviceEnterExitListItemEntity>>>(this, false) {
                    override fun onNext(t: BaseData<PageEntity<DeviceEnterExitListItemEntity>>) {
                        super.onNext(t)
                        // Only the data field of the response is published, and each response
                        // overwrites the previous page value.
                        pageData.value = t.data
                    }
                })
    }
}
