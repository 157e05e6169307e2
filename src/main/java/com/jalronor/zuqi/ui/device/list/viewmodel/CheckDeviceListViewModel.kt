/*
 * Fetches one page of inspection devices from DeviceRepository and publishes it through the pages
 * LiveData that CheckDeviceListActivity observes.
 */
package com.jalronor.zuqi.ui.device.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CheckDeviceItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class CheckDeviceListViewModel : BaseViewModel() {

    /**
     * The repository is created lazily on the first loadPage call and reused for later pages.
     */
    private val api by lazy { DeviceRepository() }
    val pages = MutableLiveData<PageEntity<CheckDeviceItemEntity>>()

    fun loadPage(pageSize: Int, pageNum: Int) {
        api.listCheckDevices(pageSize, pageNum, object : ViewModelSubscriber<BaseData<PageEntity<CheckDeviceItemEntity>>>(this, false) {
            override fun onSuccess(t: BaseData<PageEntity<CheckDeviceItemEntity>>) {
                super.onSuccess(t)
                // Each success replaces the stored page, so the observer receives only the latest
                // page.
                pages.value = t.data
            }
        })
    }


}
