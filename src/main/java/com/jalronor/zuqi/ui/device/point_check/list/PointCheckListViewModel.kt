/*
 * Fetches point-check items of a given dataType from DeviceRepository and publishes them through
 * items. The default type 0 serves the list screen, and the record screen asks for type 2.
 */
package com.jalronor.zuqi.ui.device.point_check.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.PointCheckItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class PointCheckListViewModel : BaseViewModel() {

    val items = MutableLiveData<List<PointCheckItemEntity>>()
    private val repository by lazy { DeviceRepository() }

    fun loadItems(dataType: Int = 0) {
        repository.listPointChecks(dataType, object : ViewModelSubscriber<BaseData<List<PointCheckItemEntity>>>(this, false) {
            override fun onNext(t: BaseData<List<PointCheckItemEntity>>) {
                super.onNext(t)
                items.value = t.data
            }
        })
    }
}
