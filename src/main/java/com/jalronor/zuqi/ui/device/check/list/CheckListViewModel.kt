/*
 * Wraps DeviceRepository.listCheckPlans for the check list screens. loadTaskList passes its
 * device, date and page filters through, and on success publishes the response's data in
 * taskLiveData for the observing activity.
 */
package com.jalronor.zuqi.ui.device.check.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class CheckListViewModel : BaseViewModel() {
    private val apiClient by lazy {
        DeviceRepository()
    }
    val taskLiveData = MutableLiveData<List<CheckPlanItemEntity>>()

    fun loadTaskList(deviceId: String?, date: String?, pageNum: Int) {
        apiClient.listCheckPlans(deviceId, date, pageNum, object : ViewModelSubscriber<BaseData<List<CheckPlanItemEntity>>>(this, false) {
            override fun onSuccess(t: BaseData<List<CheckPlanItemEntity>>) {
                super.onSuccess(t)
                // Assigning value uses LiveData.setValue, which must run on the main thread, so
                // this relies on the subscriber calling onSuccess there.
                taskLiveData.value = t.data
            }
        })
    }
}
