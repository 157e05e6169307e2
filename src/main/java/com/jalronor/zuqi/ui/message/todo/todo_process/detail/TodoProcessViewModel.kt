/*
 * Backs a to-do approval screen. loadTaskDetails fetches the task, stores it in
 * taskDetailsLiveData and hands it to classifyFields. classifyFields splits the process fields
 * into editable and read-only lists, routes a few named fields to their own LiveData, and starts
 * lookups that replace stored ids with display text. loadProcessHistory publishes the history,
 * from which buildAllSteps makes a three-step summary and buildStepList a full, newest-first
 * timeline. uploadImages keeps already-hosted images as relative paths, uploads local ones and
 * publishes the combined result, while submitTask and completeTask send the edited task through
 * two different repository calls.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.detail

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.NetConfig
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.upload.FileUploadListener
import com.evreza.baselib.upload.FileUploader
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.api.MessageRepository
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.DeviceItemEntityWithToDo
import com.jalronor.zuqi.data.device.PointCheckItemWithToDo
import com.jalronor.zuqi.data.message.ImageFilesEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.data.message.SelectDataEntity
import com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity
import com.jalronor.zuqi.data.message.ToDoTaskContractClearEntity
import com.jalronor.zuqi.data.message.ToDoTaskContractReimburseEntity
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskProcessItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskRentRecordEntity
import com.jalronor.zuqi.data.message.ToDoTaskSafeDevicePlansEntity
import com.jalronor.zuqi.data.message.ToDoTaskStepEntity
import com.jalronor.zuqi.data.people_manage.WorkerItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TodoProcessViewModel : BaseViewModel() {
    private val taskRepository by lazy { MessageRepository() }
    private val equipmentRepository by lazy { DeviceRepository() }
    private val workerRepository by lazy { PeopleContractRepository() }

    /**
     * Set by loadTaskDetails before classifyFields runs; loadEquipmentField reads it back to
     * choose its device filters and stops with a toast when it is still null.
     */
    val taskDetailsLiveData = MutableLiveData<ToDoTaskDetailsEntity>()
    val processHistoryLiveData = MutableLiveData<List<ToDoTaskProcessItemEntity>>()

    /**
     * Filled by classifyFields with the visible, non-special fields that may be edited; published
     * empty once the process has ended.
     */
    val editableFieldsLiveData = MutableLiveData<List<ToDoTaskInfoVariableItemEntity>>()

    /**
     * Filled by classifyFields with the visible, non-special fields that are not editable, or with
     * all visible non-special fields when the process has ended.
     */
    val readonlyFieldsLiveData = MutableLiveData<List<ToDoTaskInfoVariableItemEntity>>()
    val allStepLiveData = MutableLiveData<ToDoTaskAllStepEntity>()

    /**
     * Each holds the single field with the matching fieldCode, picked out by classifyFields; the
     * same object also sits in a field list unless it is hidden or matched by isSpecialField, so
     * changes made through either path reach one instance.
     */
    val settlementAmountLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val fileImageLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val memoLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val handlingOpinionsLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val actualAmountLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val badDebtLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    val slotAmountLiveData = MutableLiveData<ToDoTaskInfoVariableItemEntity>()
    /**
     * Published by uploadImages: entries for kept URLs first, then the entries returned by the
     * uploader.
     */
    val uploadResultsLiveData = MutableLiveData<List<FileUploadResultEntity>>()

    /**
     * At most one of these four is set per loadTaskDetails call, the first non-empty list in this
     * order.
     */
    val safeDevicePlansLiveData = MutableLiveData<List<ToDoTaskSafeDevicePlansEntity>>()
    val contractClearLiveData = MutableLiveData<List<ToDoTaskContractClearEntity>>()
    val rentRecordLiveData = MutableLiveData<List<ToDoTaskRentRecordEntity>>()
    val contractReimburseLiveData = MutableLiveData<List<ToDoTaskContractReimburseEntity>>()

    /**
     * The full timeline from buildStepList, newest step first.
     */
    val stepsLiveData = MutableLiveData<List<ToDoTaskStepEntity>>()
    /**
     * Both are set to true only from onSuccess of their repository call.
     */
    val submitResultLiveData = MutableLiveData<Any>()
    val finishResultLiveData = MutableLiveData<Any>()

    /**
     * Option lists for the three id-backed fields, published only when a loader runs with
     * isBuildList true, which is the loadOptionsForField path.
     */
    val workerOptionsLiveData = MutableLiveData<List<SelectDataEntity>>()
    val deviceCheckOptionsLiveData = MutableLiveData<List<SelectDataEntity>>()
    val equipmentOptionsLiveData = MutableLiveData<List<SelectDataEntity>>()

    /**
     * The process field coded temp_task_def_key, captured by classifyFields; loadEquipmentField
     * compares its value with the task's taskDefinitionKey to decide whether to send status
     * filters. It is not cleared between classifyFields calls.
     */
    private var tempTaskDefKeyItem: ToDoTaskInfoVariableItemEntity? = null

    //<editor-fold desc="属性字段选项列表获取方法">

    private fun loadEquipmentField(item: ToDoTaskInfoVariableItemEntity, isBuildList: Boolean) {
        // Either resolves the device whose id is in item.value or builds the device option list.
        // Needs taskDetailsLiveData to be set first, which loadTaskDetails does before calling
        // classifyFields.
        val taskEntity = taskDetailsLiveData.value ?: let {
            showToast("当前流程数据不存在，请稍后重试")
            return
        }
        val isApply = taskEntity.taskType == 0
        // 未启动且无节点标识，或节点标识与当前节点一致时才按状态筛选设备
        val isMatchedNode =
            when {
                !taskEntity.started && (tempTaskDefKeyItem == null
                        || TextUtils.isEmpty(tempTaskDefKeyItem?.value)) -> true
                // A started task whose temp_task_def_key value equals taskDefinitionKey matches; a
                // started task without that field does not match a non-null key.
                TextUtils.equals(
                    tempTaskDefKeyItem?.value,
                    taskEntity.taskDefinitionKey
                ) -> true
                else -> false
            }
        // Worked cases: taskType 27 on a matched node sends selected status "1" and status "1,5";
        // taskType 0 sends "0" and "2,4,5"; any other type sends "1" and "2,4,5"; an unmatched
        // node sends null for both.
        val selectedStatusStr = when {
            !isMatchedNode -> null
            isApply -> "0"
            else -> "1"
        }
        val statusStr = when {
            !isMatchedNode -> null
            taskEntity.taskType == 27 -> "1,5"
            else -> "2,4,5"
        }
        equipmentRepository.getDeviceListWithTodo(
            selectedStatusStr,
            statusStr,
            object : ViewModelSubscriber<BaseData<PageEntity<DeviceItemEntityWithToDo>>>(
                this
            ) {
                override fun onSuccess(t: BaseData<PageEntity<DeviceItemEntityWithToDo>>) {
                    super.onSuccess(t)
                    // A missing page or rows list ends here with an error and leaves showValue at
                    // the placeholder set by classifyFields.
                    val entList = t.data?.rows ?: let {
                        showError("没有可用的设备信息，请稍后重试")
                        return
                    }
                    // Shows the equipment number in place of a matching id. The return inside the
                    // inline forEach leaves onSuccess, so a lookup-only call stops at the first
                    // match, while a list-building call keeps scanning and then publishes the
                    // options.
                    if (!TextUtils.isEmpty(item.value)) {
                        entList.forEach { ent ->
                            if (TextUtils.equals(item.value, ent.id)) {
                                item.showValue = ent.equipmentNo
                                // Setting uiState to 100001 follows the in-place showValue change
                                // in each of the four loaders.
                                uiState.setValue(100001)
                                if (!isBuildList) {
                                    return
                                }
                            }
                        }

                    }
                    // Maps every returned device, not only the matched one, into a
                    // SelectDataEntity.
                    if (isBuildList) {
                        entList.map { ent -> SelectDataEntity(ent) }.let {
                            equipmentOptionsLiveData.value = it
                        }
                    }
                }
            })

    }

    /**
     * Same lookup-or-list pattern as loadEquipmentField, for inspection schemes: item.value is
     * compared with schemaId and name becomes the shown text. Needs no task data and sends no
     * filter.
     */
    private fun loadSchemaField(item: ToDoTaskInfoVariableItemEntity, isBuildList: Boolean) {
        equipmentRepository.getPointCheckListWithTodo(object :
            ViewModelSubscriber<BaseData<List<PointCheckItemWithToDo>>>(this) {
            override fun onSuccess(t: BaseData<List<PointCheckItemWithToDo>>) {
                super.onSuccess(t)
                // A null list reports an error and ends; an empty list finds no match and, when
                // building, publishes an empty option list.
                val pciConfigureList = t.data ?: let {
                    showError("列表为空，无法获取数据")
                    return
                }
                if (!TextUtils.isEmpty(item.value)) {
                    pciConfigureList.forEach { pci ->
                        if (TextUtils.equals(pci.schemaId, item.value)) {
                            item.showValue = pci.name
                            uiState.setValue(100001)
                            if (!isBuildList) {
                                return
                            }
                        }
                    }

                }
                if (isBuildList) {
                    pciConfigureList.map { pci -> SelectDataEntity(pci) }.let {
                                deviceCheckOptionsLiveData.value = it
                            }
                }
            }
        })
    }

    /**
     * Same pattern for operators: item.value is compared with the worker id, the worker name is
     * shown, and options go to workerOptionsLiveData.
     */
    private fun loadOperatorField(item: ToDoTaskInfoVariableItemEntity, isBuildList: Boolean) {
        workerRepository.getWorkerList(object :
            ViewModelSubscriber<BaseData<PageEntity<WorkerItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<WorkerItemEntity>>) {
                super.onSuccess(t)
                val wiConfigureList = t.data?.rows ?: let {
                    showError("没有可用的作业人员信息，请稍后重试")
                    return
                }
                if (!TextUtils.isEmpty(item.value)) {
                        wiConfigureList.forEach { wi ->
                            if (TextUtils.equals(item.value, wi.id)) {
                                item.showValue = wi.name
                                uiState.setValue(100001)
                                if (!isBuildList) {
                                    return
                                }
                            }
                        }
                }
                if (isBuildList) {
                wiConfigureList.map { wi -> SelectDataEntity(wi) }.let {
                            workerOptionsLiveData.value = it
                        }

                }
            }
        })
    }

    /**
     * These four codes get dedicated LiveData in classifyFields and are kept out of both field
     * lists; actualAmount, badDebt and slotAmount also get dedicated LiveData but are not listed
     * here, so they can appear in a list as well.
     */
    private fun isSpecialField(entity: ToDoTaskInfoVariableItemEntity): Boolean {
        return TextUtils.equals(entity.fieldCode, "fileImage")
                || TextUtils.equals(entity.fieldCode, "handlingOpinions")
                || TextUtils.equals(entity.fieldCode, "memo")
                || TextUtils.equals(entity.fieldCode, "totalSettlementAmount")
    }

    //</editor-fold>

    private fun loadDictField(item: ToDoTaskInfoVariableItemEntity) {
        // Resolves a dictionary-backed field: equipmentModel reads the equipment_model category
        // and any other code, here equipmentType, reads equipment_type. It never builds options
        // and stops at the first dictvalue, turned into a string, that equals item.value.
        val category =
            if (TextUtils.equals(item.fieldCode, "equipmentModel")) "equipment_model"
            else "equipment_type"
        equipmentRepository.getEnterReportChooseData(
            category,
            object : ViewModelSubscriber<BaseData<List<ChooseDataEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<ChooseDataEntity>>) {
                    super.onSuccess(t)
                    if (!TextUtils.isEmpty(item.value)) {
                        t.data.forEach { chooseDataEntity ->
                            if (TextUtils.equals(
                                    item.value,
                                    "${chooseDataEntity.dictvalue}"
                                )
                            ) {
                                item.showValue = chooseDataEntity.dictname
                                uiState.setValue(100001)
                                return
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds the full timeline. Below 3 history entries for backlog tasks, or 2 otherwise, it
     * reuses the three summary steps from allStep, the shape buildAllSteps produces. Otherwise it
     * adds a start step, one step per history entry and allStep.thirdStep, then reverses. Example:
     * a backlog task with 4 entries gives 6 steps, published with thirdStep first and the start
     * step last.
     */
    fun buildStepList(
        allStep: ToDoTaskAllStepEntity,
        processHistoryList: List<ToDoTaskProcessItemEntity>,
        isBackLog: Boolean,
        taskItem: ToDoTaskItemEntity
    ) {
        val tempList = mutableListOf<ToDoTaskStepEntity>()
        val size = if (isBackLog) 3 else 2
        if (processHistoryList.isEmpty() || processHistoryList.size < size) {
            tempList.add(allStep.firstStep)
            tempList.add(allStep.secondStep)
            tempList.add(allStep.thirdStep)
        } else {
            // The start step takes the first history entry's createTime; realDate keeps the raw
            // value so the first entry's elapsed time can be measured from it.
            val tempFirstStep = ToDoTaskStepEntity()
            tempFirstStep.name = getString(R.string.start_approve)
            tempFirstStep.date = DateUtils.formatTime(
                DateUtils.getTime(
                    if (processHistoryList.isEmpty()) {
                        taskItem.createTime
                    } else {
                        processHistoryList[0].createTime
                    }
                ),
                "yyyy-MM-dd"
            )
            tempFirstStep.realDate = if (processHistoryList.isEmpty()) {
                taskItem.createTime
            } else {
                processHistoryList[0].createTime
            }
            tempFirstStep.havePreStep = false
            tempFirstStep.finish = true
            tempFirstStep.isFirstStep = true
            tempList.add(tempFirstStep)
            for (i in processHistoryList.indices) {
                val tempEntity = ToDoTaskStepEntity(processHistoryList[i])
                // The first entry measures from the start step to its own end; later entries
                // measure from their own startTime, not from the previous step's end.
                if (i == 0) {
                    tempEntity.distancePreFormat =
                        DateUtils.distanceTime(
                            DateUtils.getTime(tempFirstStep.realDate),
                            DateUtils.getTime(processHistoryList[i].endTime)
                        )
                } else {
                    tempEntity.distancePreFormat = DateUtils.distanceTime(
                        DateUtils.getTime(processHistoryList[i].startTime),
                        DateUtils.getTime(processHistoryList[i].endTime)
                    )
                }
                tempList.add(tempEntity)
            }
            tempList.add(allStep.thirdStep)
        }
        // Reversed so the newest step comes first in stepsLiveData.
        tempList.reverse()
        stepsLiveData.value = tempList
    }

    /**
     * Walks each process field once. An empty processFieldVo returns before anything is published,
     * so the field lists keep their previous values.
     */
    fun classifyFields(entity: ToDoTaskDetailsEntity) {
        if (entity.processFieldVo.isEmpty()) {
            return
        }
        val editableList = ArrayList<ToDoTaskInfoVariableItemEntity>()
        val readonlyList = ArrayList<ToDoTaskInfoVariableItemEntity>()

        for (fieldItem in entity.processFieldVo) {
            // showValue starts as the raw value; the lookup branches below replace it with a
            // placeholder and later with resolved text.
            fieldItem.showValue = fieldItem.value

            // Captured here for loadEquipmentField, whose network callback reads it after this
            // loop has finished.
            if (TextUtils.equals(fieldItem.fieldCode, "temp_task_def_key")) {
                tempTaskDefKeyItem = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "totalSettlementAmount")) {
                settlementAmountLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "actualAmount")) {
                actualAmountLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "badDebt")) {
                badDebtLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "slotAmount")) {
                slotAmountLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "fileImage")) {
                fileImageLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "memo")) {
                memoLiveData.value = fieldItem
            }
            if (TextUtils.equals(fieldItem.fieldCode, "handlingOpinions")) {
                handlingOpinionsLiveData.value = fieldItem
            }
            //取出选择类型字段的原始值
            if (TextUtils.equals(fieldItem.fieldCode, "equipmentType")) {
                // The placeholder is set even when value is empty, in which case no lookup runs
                // and the placeholder stays.
                fieldItem.showValue = "获取中..."
                if (!TextUtils.isEmpty(fieldItem.value)) {
                    loadDictField(fieldItem)
                }
            }
            if (TextUtils.equals(fieldItem.fieldCode, "equipmentModel")) {
                fieldItem.showValue = "获取中..."
                if (!TextUtils.isEmpty(fieldItem.value)) {
                    loadDictField(fieldItem)
                }
            }
            when {
                //取出选择类型字段的原始值
                TextUtils.equals(fieldItem.fieldCode, "equipmentId") -> {
                    // Id-backed fields resolve their text without building option lists; an empty
                    // value shows a prompt to pick one instead of a placeholder.
                    if (!TextUtils.isEmpty(fieldItem.value)) {
                        fieldItem.showValue = "获取中..."
                        loadEquipmentField(fieldItem, false)
                    } else {
                        fieldItem.showValue = "请选择"
                    }
                }
                TextUtils.equals(fieldItem.fieldCode, "schemaId") -> {
                    if (!TextUtils.isEmpty(fieldItem.value)) {
                        fieldItem.showValue = "获取中..."
                        loadSchemaField(fieldItem, false)
                    } else {
                        fieldItem.showValue = "请选择"
                    }
                }
                TextUtils.equals(fieldItem.fieldCode, "operatorId") -> {
                    if (!TextUtils.isEmpty(fieldItem.value)) {
                        fieldItem.showValue = "获取中..."
                        loadOperatorField(fieldItem, false)
                    } else {
                        fieldItem.showValue = "请选择"
                    }
                }
            }

            //跳过隐藏字段及特殊字段的显示
            if (fieldItem.hidden || isSpecialField(fieldItem)) {
                continue
            }
            // With the process ended every shown field is read-only whatever its editable flag.
            if (entity.end) {
                //流程结束显示所有字段
                readonlyList.add(fieldItem)
            } else {
                //根据editable字段分类字段
                if (fieldItem.editable) {
                    editableList.add(fieldItem)
                } else {
                    readonlyList.add(fieldItem)
                }
            }
        }
        // Both lists are published while the lookups started above may still be pending; those
        // later update showValue on these same objects and set uiState.
        editableFieldsLiveData.value = editableList
        readonlyFieldsLiveData.value = readonlyList
    }

    /**
     * 加载流程历史
     */
    fun loadProcessHistory(processInstanceId: String) {
        // Publishes the list as returned; buildAllSteps and buildStepList read it by position,
        // taking index 0 for the start date and the last entries for the latest steps.
        taskRepository.getToDoTaskProcessHistory(
            processInstanceId,
            object : ViewModelSubscriber<BaseData<List<ToDoTaskProcessItemEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<ToDoTaskProcessItemEntity>>) {
                    super.onSuccess(t)
                    processHistoryLiveData.value = t.data
                }
            })
    }

    /**
     * Reads imageSize from the field's metaInfoJson; empty JSON or any parse failure gives 0, and
     * a parse failure is logged.
     */
    fun getImageCount(fieldEntity: ToDoTaskInfoVariableItemEntity): Int {
        val jsonStr = fieldEntity.metaInfoJson
        return if (TextUtils.isEmpty(jsonStr)) {
            0
        } else {
            try {
                Gson().fromJson(jsonStr, ImageFilesEntity::class.java).imageSize
            } catch (e: Exception) {
                LogUtils.log("解析图片数量时出现异常：$e")
                0
            }
        }
    }

    /**
     * 加载代办任务详情
     */
    fun loadTaskDetails(taskId: String) {
        // The task is stored before classifyFields runs because lookups it starts read
        // taskDetailsLiveData. Then the first non-empty list among safe-device plans, contract
        // clear, rent record and reimburse details is published and the others are left untouched.
        taskRepository.getToDoTaskDetails(
            taskId,
            object : ViewModelSubscriber<BaseData<ToDoTaskDetailsEntity>>(this) {
                override fun onSuccess(t: BaseData<ToDoTaskDetailsEntity>) {
                    super.onSuccess(t)
                    val result = t.data
                    taskDetailsLiveData.value = result
                    classifyFields(result)

                    val plans = result.safeDevicePlans
                    val contractClearList = result.contractClearDetailList
                    val rentRecordList = result.rentRecordDetailDeviceMoneyList
                    val reimburseList = result.contractReimburseDetailList

                    if (!plans.isNullOrEmpty()) {
                        safeDevicePlansLiveData.value = plans
                    } else if (!contractClearList.isNullOrEmpty()) {
                        contractClearLiveData.value = contractClearList
                    } else if (!rentRecordList.isNullOrEmpty()) {
                        rentRecordLiveData.value = rentRecordList
                    } else if (!reimburseList.isNullOrEmpty()) {
                        contractReimburseLiveData.value = reimburseList
                    }
                }
            })
    }

    /**
     * Splits images into local files, those with a path, and already-hosted ImageUrlItem entries,
     * whose URL is kept; an item with a path is uploaded even if it is an ImageUrlItem, and null
     * items are skipped. Returns false only when neither kind is present.
     */
    fun uploadImages(images: List<ImageItem?>): Boolean {
        val willUploadList = ArrayList<String>()
        val willNotUploadList = ArrayList<String>()
        val resultList = ArrayList<FileUploadResultEntity>()//最终的结果

        for (image in images) {
            if (image == null) continue
            if (!TextUtils.isEmpty(image.path)) {
                willUploadList.add(image.path)
            } else if (image is ImageUrlItem) {
                willNotUploadList.add(image.url)
            }
        }

        // Kept URLs become result entries holding only a path with the NetConfig.getApi() prefix
        // removed, so the API base followed by img/a.jpg becomes img/a.jpg; URLs on other hosts
        // stay whole.
        if (!willNotUploadList.isNullOrEmpty()) {
            willNotUploadList.forEach { url ->
                val temp = if (url.startsWith(NetConfig.getApi())) {
                    url.replace(NetConfig.getApi(), "")
                } else {
                    url
                }
                resultList.add(FileUploadResultEntity("", "", temp, ""))
            }
            if (willUploadList.isNullOrEmpty()) {
                //如果没有需要上传的文件，直接返回结果
                uploadResultsLiveData.value = resultList
                return true
            }
        }

        // The true branch here needs at least one local file, since the kept-only case has already
        // returned.
        return if (!willUploadList.isNullOrEmpty() || !willNotUploadList.isNullOrEmpty()) {
            //开始上传
            Observable.create<Any> { emitter ->
                FileUploader(object : FileUploadListener {
                    // The uploader's callbacks feed one stream: strings are progress messages and
                    // the single list is the upload result.
                    override fun onUploadStart() {
                        emitter.onNext("开始上传图片")
                    }

                    override fun onUploadComplete(result: MutableList<FileUploadResultEntity>) {
                        emitter.onNext("上传完成")
                        emitter.onNext(result)
                        emitter.onComplete()
                    }

                    override fun onCompressStart() {
                        emitter.onNext("开始压缩图片")
                    }

                    override fun onUploading(current: Int) {
                        emitter.onNext("正在上传第$current 个文件")
                    }

                    override fun onProgress(curBytes: Long, currentFileProgress: Float) {}

                    override fun onCompressing(current: Int) {
                        emitter.onNext("正在压缩第${current}个图片")
                    }

                    // An upload error shows a toast and ends the stream with onError, so no result
                    // is published, including the kept URLs gathered above.
                    override fun onUploadError(error: String) {
                        showToast(error)
                        emitter.onError(Exception(error))
                    }
                }).uploadImages(willUploadList, true)
            }.compose(RxSchedulers.composeTransformer())
                .subscribe(object : Observer<Any> {
                    // Completion and error both return the screen to its content state.
                    override fun onComplete() {
                        showContent()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Strings go to loadingMessage; the uploaded entries are appended after the
                    // kept URLs and the combined list is published.
                    override fun onNext(t: Any) {
                        if (t is String) {
                            loadingMessage.value = t
                        } else if (t is List<*>) {
                            val tempList = t as List<FileUploadResultEntity>
                            resultList.addAll(tempList)
                            uploadResultsLiveData.value = resultList
                        }
                    }

                    override fun onError(e: Throwable) {
                        showContent()
                    }

                })
            true
        } else {
            false
        }
    }

    /**
     * Used when a picker opens: loads options for the three id-backed fields and also refreshes
     * item.showValue when its current value is found. Other field codes do nothing.
     */
    fun loadOptionsForField(item: ToDoTaskInfoVariableItemEntity) {
        when (item.fieldCode) {
            "equipmentId" -> loadEquipmentField(item, true)
            "schemaId" -> loadSchemaField(item, true)
            "operatorId" -> loadOperatorField(item, true)
        }
    }

    /**
     * Sends the whole task entity through commitTaskInfo.
     */
    fun submitTask(taskEntity: ToDoTaskDetailsEntity) {
        taskRepository.commitTaskInfo(
            taskEntity,
            object : ViewModelSubscriber<BaseData<Any>>(this, true) {
                override fun onSuccess(t: BaseData<Any>) {
                    super.onSuccess(t)
                    submitResultLiveData.value = true
                }
            })
    }

    /**
     * Builds the three-step summary for allStepLiveData. An ended task shows its latest history
     * entries plus the current task awaiting confirmation; an open one shows the latest entry or a
     * start step, the current task awaiting input, and a confirm step. An ended task with no
     * history shows a toast and publishes nothing.
     */
    fun buildAllSteps(
        taskInfo: ToDoTaskDetailsEntity,
        processHistoryList: List<ToDoTaskProcessItemEntity>,
        taskItem : ToDoTaskItemEntity
    ) {
        val firstStep = ToDoTaskStepEntity()
        val secondStep = ToDoTaskStepEntity()
        val thirdStep = ToDoTaskStepEntity()
        if (taskInfo.end) {
            if(processHistoryList.isEmpty()){
                showToastResource(R.string.no_task_process_history)
                return
            }
            // One entry: a start step from its createTime, the entry itself with time measured
            // from that start, then the current task.
            if (processHistoryList.size == 1) {
                //如果只有一个历史记录
                firstStep.name = getString(R.string.start_approve)
                firstStep.date = DateUtils.formatTime(
                    DateUtils.getTime(processHistoryList[0].createTime),
                    "yyyy-MM-dd"
                )
                firstStep.realDate = processHistoryList[0].createTime
                firstStep.isFirstStep = true
                firstStep.finish = true

                //步骤一显示第一条历史记录内容
                secondStep.name = processHistoryList[0].name
                secondStep.date = DateUtils.formatTime(
                    DateUtils.getTime(processHistoryList[0].endTime),
                    "yyyy-MM-dd"
                )
                secondStep.finish = true
                secondStep.havePreStep = true
                secondStep.chargeInPerson = processHistoryList[0].taskLocalVariables.userName
                secondStep.distance =
                    DateUtils.distanceTime(
                        DateUtils.getTime(firstStep.realDate),
                        DateUtils.getTime(processHistoryList[0].endTime)
                    )
                secondStep.distancePreFormat = secondStep.distance
                secondStep.realDate = processHistoryList[0].endTime

                //步骤三显示待确定处理人员
                thirdStep.name = taskInfo.taskName
                thirdStep.process = true
                thirdStep.distance = getString(R.string.wait_confirm)
                thirdStep.current = true
                // The current step's waiting time runs to now, so it is fixed at the moment this
                // method runs.
                thirdStep.distancePreFormat =
                    DateUtils.distanceTime(
                        DateUtils.getTime(processHistoryList[0].endTime),
                        System.currentTimeMillis()
                    )
            } else {
                //如果有两个以上流程记录，显示最后两条
                firstStep.name = processHistoryList[processHistoryList.size - 2].name
                firstStep.date = DateUtils.formatTime(
                    DateUtils.getTime(processHistoryList[processHistoryList.size - 2].endTime),
                    "yyyy-MM-dd"
                )
                firstStep.realDate = processHistoryList[processHistoryList.size - 2].endTime
                firstStep.havePreStep = processHistoryList.size > 1
                firstStep.finish = true
                firstStep.isFirstStep = true
                firstStep.chargeInPerson = processHistoryList[processHistoryList.size - 2].taskLocalVariables.userName

                secondStep.name = processHistoryList[processHistoryList.size - 1].name
                secondStep.date = DateUtils.formatTime(
                    DateUtils.getTime(processHistoryList[processHistoryList.size - 1].endTime),
                    "yyyy-MM-dd"
                )
                secondStep.realDate = processHistoryList[processHistoryList.size - 1].endTime
                secondStep.havePreStep = true
                secondStep.finish = true
                secondStep.chargeInPerson = processHistoryList[processHistoryList.size - 1].taskLocalVariables.userName
                // Example: with entries A, B, C, the steps are B, C and the current task, and C's
                // elapsed time is measured from B's end.
                secondStep.distance = DateUtils.distanceTime(
                    DateUtils.getTime(processHistoryList[processHistoryList.size - 2].endTime),
                    DateUtils.getTime(processHistoryList[processHistoryList.size - 1].endTime)
                )
                secondStep.distancePreFormat = secondStep.distance
                thirdStep.name = taskInfo.taskName
                thirdStep.process = true
                thirdStep.distance = getString(R.string.wait_confirm)
                thirdStep.current = true
                thirdStep.distancePreFormat =
                    DateUtils.distanceTime(
                        DateUtils.getTime(processHistoryList[processHistoryList.size - 1].endTime),
                        System.currentTimeMillis()
                    )
            }
        } else {
            //如果没有结束，第一步显示最后一条流程记录处理者
            if (processHistoryList.size == 0) {
                //新申请创建流程
                firstStep.name = getString(R.string.start_approve)
                // With no history the start step uses the task item's createTime, and the current
                // task's waiting time is measured from it.
                firstStep.date =
                    DateUtils.formatTime(DateUtils.getTime(taskItem.createTime), "yyyy-MM-dd")
                firstStep.realDate = taskItem.createTime
                firstStep.havePreStep = false
                firstStep.finish = true
                firstStep.isFirstStep = true

                secondStep.name = taskInfo.taskName
                secondStep.havePreStep = true
                secondStep.process = true
                secondStep.distance = getString(R.string.wait_input)
                secondStep.current = true
                secondStep.distancePreFormat =
                    DateUtils.distanceTime(
                        DateUtils.getTime(taskItem.createTime),
                        System.currentTimeMillis()
                    )
                thirdStep.name = getString(R.string.confirm1)
            } else {
                // With history the latest entry leads, havePreStep tells the view whether earlier
                // entries exist, and waiting time runs from that entry's end to now.
                firstStep.name = processHistoryList.last().name
                firstStep.date = DateUtils.formatTime(
                    DateUtils.getTime(processHistoryList.last().endTime),
                    "yyyy-MM-dd"
                )
                firstStep.realDate = processHistoryList.last().endTime
                firstStep.havePreStep = processHistoryList.size > 1
                firstStep.finish = true
                firstStep.chargeInPerson = processHistoryList.last().taskLocalVariables.userName
                firstStep.isFirstStep = true

                secondStep.name = taskInfo.taskName
                secondStep.havePreStep = true
                secondStep.process = true
                secondStep.distance = getString(R.string.wait_input)
                secondStep.current = true
                secondStep.distancePreFormat =
                    DateUtils.distanceTime(
                        DateUtils.getTime(processHistoryList.last().endTime),
                        System.currentTimeMillis()
                    )
                thirdStep.name = getString(R.string.confirm1)
            }
        }

        val data = ToDoTaskAllStepEntity(firstStep, secondStep, thirdStep)
        allStepLiveData.value = data
    }

    /**
     * Sends the task through backProcess rather than commitTaskInfo; success sets
     * finishResultLiveData to true.
     */
    fun completeTask(taskEntity: ToDoTaskDetailsEntity) {
        taskRepository.backProcess(
            taskEntity,
            object : ViewModelSubscriber<BaseData<Any>>(this, true) {
                override fun onSuccess(t: BaseData<Any>) {
                    super.onSuccess(t)
                    finishResultLiveData.value = true
                }
            })
    }
}
