/*
 * Serves the repair record search screen with two independent requests: a paged record search
 * published to recordsLiveData and a single record's detail published to detailLiveData. Each call
 * passes DeviceRepository a ViewModelSubscriber bound to this view model, whose success override
 * only copies the response data into the matching LiveData.
 */
package com.jalronor.zuqi.ui.device.repair.search

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class RepairRecordViewModel : BaseViewModel() {

    private val api by lazy { DeviceRepository() }
    val recordsLiveData = MutableLiveData<PageEntity<RepairRecordResponseEntity>>()
    val detailLiveData = MutableLiveData<RepairRecordDetailEntity>()

    /**
     * The screen observes detailLiveData and opens the edit screen on each non-null value, so each
     * successful call that returns data leads to one navigation.
     */
    fun fetchRepairDetail(id: String) {
        api.getDeviceRepairDetail(id, object :
            ViewModelSubscriber<BaseData<RepairRecordDetailEntity>>(this) {
            override fun onSuccess(t: BaseData<RepairRecordDetailEntity>) {
                super.onSuccess(t)
                detailLiveData.value = t.data
            }
        })
    }

    /**
     * Forwards the paging values and the nullable keyword and limitValue unchanged to the
     * repository.
     */
    fun searchRepairRecords(pageNum: Int, pageSize: Int, keyword: String?, limitValue: String?) {
        api.getEquipmentRepairList(
            pageNum,
            pageSize,
            keyword,
            limitValue,
            object :
                ViewModelSubscriber<BaseData<PageEntity<RepairRecordResponseEntity>>>(this) {
                override fun onSuccess(t: BaseData<PageEntity<RepairRecordResponseEntity>>) {
                    super.onSuccess(t)
                    recordsLiveData.value = t.data
                }
            })
    }
}
