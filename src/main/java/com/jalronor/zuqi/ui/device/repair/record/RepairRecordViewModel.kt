/*
 * Loads repair record pages and single record details through DeviceRepository and exposes them as
 * LiveData. loadRecords and loadFilteredRecords call different endpoints but both write
 * recordPage, so the list screen observes one source whichever mode it runs in. loadDetail writes
 * recordDetail, which the list screen answers by opening the create screen with that detail.
 */
package com.jalronor.zuqi.ui.device.repair.record

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class RepairRecordViewModel : BaseViewModel() {
    private val api by lazy {
        DeviceRepository()
    }

    val recordPage = MutableLiveData<PageEntity<RepairRecordResponseEntity>>()

    /**
     * Set on each successful loadDetail; observers are notified again even when the same record is
     * loaded twice.
     */
    val recordDetail = MutableLiveData<RepairRecordDetailEntity>()

    /**
     * dictCode and code are passed through unchanged; the list screen sends empty strings for
     * both.
     */
    fun loadRecords(
    pageNum: Int,
    pageSize: Int,
    dictCode: String?,
    code: String?,
    ) {
        api.getEquipmentRepairList(pageNum, pageSize, dictCode, code, object : ViewModelSubscriber<BaseData<PageEntity<RepairRecordResponseEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<RepairRecordResponseEntity>>) {
                super.onSuccess(t)
                recordPage.value = t.data
            }
        })
    }

    /**
     * Filters by deviceName and deviceNo; the list screen sends an empty name and its device
     * number.
     */
    fun loadFilteredRecords(
        pageNum: Int,
        pageSize: Int,
        deviceName: String?,
        deviceNo: String?,
    ) {
        api.getEquipmentRepairListForAll(
            pageNum,
            pageSize,
            deviceName,
            deviceNo,
            object : ViewModelSubscriber<BaseData<PageEntity<RepairRecordResponseEntity>>>(this) {
                override fun onSuccess(t: BaseData<PageEntity<RepairRecordResponseEntity>>) {
                    super.onSuccess(t)
                    recordPage.value = t.data
                }
            }
        )
    }

    fun loadDetail(id: String) {
        api.getDeviceRepairDetail(id, object : ViewModelSubscriber<BaseData<RepairRecordDetailEntity>>(this) {
            override fun onSuccess(t: BaseData<RepairRecordDetailEntity>) {
                super.onSuccess(t)
                recordDetail.value = t.data
            }
        })
    }


}
