/*
 * Backs the screen that shows and acts on one enter/exit approval task. fetchEnterExitDetails
 * loads the task details, then splits their process fields into the memo, image and
 * handling-opinion LiveData. commit and backTask both send those same cached details back, and
 * neither runs until the details have arrived. The record history is loaded once and flattened
 * into a single list with its ends marked. The remaining methods turn a list item into display
 * rows, image URLs or a confirm flag without calling the network.
 */
package com.jalronor.zuqi.ui.device.enter_exit.enter.confirm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.api.MessageRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.EnterExitDetailsEntity
import com.jalronor.zuqi.data.device.EnterExitRecordItemEntity
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class EnterConfirmViewModel : BaseViewModel() {
    /**
     * Holds the last loaded task details; commit, backTask, isConfirmable and
     * dispatchProcessFields all read it, and null means the details have not arrived yet.
     */
    val enterExitDetailsLiveData = MutableLiveData<EnterExitDetailsEntity>()

    val memoLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()

    val fileImageLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()

    val handlingOpinionsLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()

    val recordListLiveData = MutableLiveData<List<RecordItemEntity>>()

    private val deviceRepository: DeviceRepository by lazy {
        DeviceRepository()
    }

    fun fetchEnterExitDetails(procInstId: String) {
        deviceRepository.getEnterExitTaskDetails(procInstId, object : ViewModelSubscriber<BaseData<EnterExitDetailsEntity>>(this) {
            override fun onSuccess(t: BaseData<EnterExitDetailsEntity>) {
                super.onSuccess(t)
                enterExitDetailsLiveData.value = t.data
                // Must run after the value is set, because dispatchProcessFields reads the details
                // back from this LiveData instead of taking them as a parameter.
                dispatchProcessFields()
            }

            override fun onError() {
                // On failure the details stay as they were, so commit and backTask keep refusing
                // if nothing was loaded before.
                showContent()
            }
        })
    }

    private fun dispatchProcessFields() {
        enterExitDetailsLiveData.value?.let {
            // Each field is checked against all three codes. If several fields share a code, the
            // last one wins, and a code that never appears leaves its LiveData holding its earlier
            // value.
            for (item: ToDoTaskInfoVariableItemEntity in it.processFieldVo) {
                if (TextUtils.equals(item.fieldCode, "memo")) {
                    memoLiveData.value = item
                }
                if (TextUtils.equals(item.fieldCode, "fileImage")) {
                    fileImageLiveData.value = item
                }
                if (TextUtils.equals(item.fieldCode, "handlingOpinions")) {
                    handlingOpinionsLiveData.value = item
                }
            }
        }
    }

    val commitSuccessLiveData = MutableLiveData<Any>()

    private val toDoTaskRepository: MessageRepository by lazy {
        MessageRepository()
    }

    fun commit() {
        // The request body is built from the loaded details, so without them there is nothing to
        // send and only a toast is shown.
        if (enterExitDetailsLiveData.value == null) {
            showToastResource(R.string.error_no_data_commit)
            return
        }
        toDoTaskRepository.commitTaskInfo(ToDoTaskDetailsEntity(
                enterExitDetailsLiveData.value!!), object : ViewModelSubscriber<BaseData<Any>>(this, true) {
            override fun onSuccess(t: BaseData<Any>) {
                super.onSuccess(t)
                commitSuccessLiveData.value = true
            }
        })
    }

    val backSuccessLiveData = MutableLiveData<Any>()

    fun backTask() {
        if (enterExitDetailsLiveData.value == null) {
            showToastResource(R.string.error_no_data_back)
            return
        }
        // Sends the same details as commit, but through the back-process call; success is reported
        // on its own LiveData so the screen can tell the two outcomes apart.
        toDoTaskRepository.backProcess(ToDoTaskDetailsEntity(
                enterExitDetailsLiveData.value!!), object : ViewModelSubscriber<BaseData<Any>>(this, true) {
            override fun onSuccess(t: BaseData<Any>) {
                super.onSuccess(t)
                backSuccessLiveData.value = true
            }
        })
    }

    /**
     * 已有记录时直接重新发布，否则请求记录数据。
     */
    fun loadRecordList(deviceEnterExitListItemEntity: DeviceEnterExitListItemEntity) {
        // A failed request leaves the value null, so the next call asks the server again; once a
        // list is set, this method does not fetch it again.
        if (recordListLiveData.value == null) {
            deviceRepository.enterExitProcessList(deviceEnterExitListItemEntity.procInstId,
                    deviceEnterExitListItemEntity.procInstIdHistory,
                    object : ViewModelSubscriber<BaseData<List<List<EnterExitRecordItemEntity>>>>(this) {
                        override fun onSuccess(t: BaseData<List<List<EnterExitRecordItemEntity>>>) {
                            super.onSuccess(t)
                            buildRecordItems(t.data)
                        }
                    })
        } else {
            // Assigning the list to itself makes LiveData dispatch it again, so a repeat call
            // still redraws the records without a request.
            recordListLiveData.value = recordListLiveData.value
        }
    }

    /**
     * Flattens the nested server lists in order, skipping null inner lists and null records. For
     * example, [[a, b], [c]] yields a, b, c, with a marked first and c marked last. A single
     * record gets both flags, and an empty result is still published as an empty list.
     */
    private fun buildRecordItems(data: List<List<EnterExitRecordItemEntity>>) {
        val recordList = mutableListOf<RecordItemEntity>()
        for (recordItemList in data.filterNotNull()) {
            for (item in recordItemList.filterNotNull()) {
                val t = RecordItemEntity(item)
                recordList.add(t)
            }
        }
        if (recordList.isNotEmpty()) {
            recordList.first().isFirst = true
            recordList.last().isLast = true
        }
        recordListLiveData.value = recordList
    }

    fun isConfirmable(deviceEnterExitListItemEntity: DeviceEnterExitListItemEntity): Boolean {
        // The local copy lets the compiler smart-cast the nullable value. The result is true only
        // when details are loaded, their end flag is set and the list item's processState equals
        // 2; any other state gives false.
        val enterExitDetailsEntity = enterExitDetailsLiveData.value
        return enterExitDetailsEntity != null && enterExitDetailsEntity.end
                && deviceEnterExitListItemEntity.processState == 2
    }

    fun parseImageUrls(imageFieldEntity: ToDoTaskInfoVariableItemEntity): List<ImageUrlItem> {
        val imageList = mutableListOf<ImageUrlItem>()
        // An empty metaInfoJson or an empty value gives an empty list, not an error.
        if (TextUtils.isEmpty(imageFieldEntity.metaInfoJson)) {
            return imageList
        }
        val value = imageFieldEntity.value
        if (TextUtils.isEmpty(value)) {
            return imageList
        }
        // Splits on commas, drops empty pieces, then prefixes each piece with the API base URL as
        // is, adding no separator. For example, "a.jpg,,b.jpg" yields two items: base URL +
        // "a.jpg" and base URL + "b.jpg".
        val urlArray = value.split(",")
        for (urlString in urlArray) {
            if (!TextUtils.isEmpty(urlString)) {
                val imageItem = ImageUrlItem(ApiFactory.getBaseUrl() + urlString)
                imageList.add(imageItem)
            }
        }
        return imageList
    }

    fun buildBasicInfoRows(deviceEnterExitListItemEntity: DeviceEnterExitListItemEntity):
            List<LeftAndRightTextEntity> {
        val basicInfoRows = mutableListOf<LeftAndRightTextEntity>()
        // Five fixed rows in display order; the type row joins the type label and the model label
        // with a slash.
        basicInfoRows.add(LeftAndRightTextEntity(getString(R.string.device_no),
                deviceEnterExitListItemEntity.equipmentNo))
        basicInfoRows.add(LeftAndRightTextEntity(getString(R.string.device_name),
                deviceEnterExitListItemEntity.equipmentName))
        basicInfoRows.add(LeftAndRightTextEntity(getString(R.string.device_type),
                "${deviceEnterExitListItemEntity.equipmentTypeLable}/${deviceEnterExitListItemEntity.equipmentModelLable}"))
        basicInfoRows.add(LeftAndRightTextEntity(getString(R.string.operator_people),
                deviceEnterExitListItemEntity.operatorName))
        basicInfoRows.add(LeftAndRightTextEntity(getString(R.string.operator_link_type),
                deviceEnterExitListItemEntity.operatorPhone))
        return basicInfoRows
    }

    fun buildContractInfoRows(deviceEnterExitListItemEntity: DeviceEnterExitListItemEntity):
            List<LeftAndRightTextEntity> {
        val contractInfoRows = mutableListOf<LeftAndRightTextEntity>()
        contractInfoRows.add(LeftAndRightTextEntity(getString(R.string.lease_type),
                deviceEnterExitListItemEntity.leaseTypeLable))
        contractInfoRows.add(LeftAndRightTextEntity(getString(R.string.contract_no),
                deviceEnterExitListItemEntity.contractNo))
        contractInfoRows.add(LeftAndRightTextEntity(getString(R.string.contract_name),
                deviceEnterExitListItemEntity.contractName))
        var createDateRow: LeftAndRightTextEntity
        // An inOut of 1 shows the enter date; every other value shows the exit date under the exit
        // label.
        if (deviceEnterExitListItemEntity.inOut == 1) {
            createDateRow = LeftAndRightTextEntity(getString(R.string.enter_factory_date),
                    deviceEnterExitListItemEntity.inFactoryDate)
        } else {
            createDateRow = LeftAndRightTextEntity(getString(R.string.exit_factory_date),
                    deviceEnterExitListItemEntity.outFactoryDate)
        }
        contractInfoRows.add(createDateRow)
        contractInfoRows.add(LeftAndRightTextEntity(getString(R.string.construction_location),
                deviceEnterExitListItemEntity.location))
        return contractInfoRows
    }
}
