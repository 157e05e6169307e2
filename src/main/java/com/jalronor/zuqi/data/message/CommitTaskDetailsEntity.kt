package com.jalronor.zuqi.data.message

/**
 * 功能描述：待办任务详情提交数据实体类
 */
data class CommitTaskDetailsEntity(
    val processInstanceID: String,
    val name: List<String>?,
    val taskName: String,
    val end: Boolean,
    val started: Boolean,
    val taskId: String,
    val fieldList: List<ToDoTaskInfoVariableItemEntity>,
    val devicePlans: List<ToDoTaskSafeDevicePlansEntity>?,
    val contractClearDetailList: List<ToDoTaskContractClearEntity>?,
    val rentRecordDetailDeviceMoneyList: List<ToDoTaskRentRecordEntity>?,
    val contractReimburseDetailList: List<ToDoTaskContractReimburseEntity>?,
    val equipmentDJCheckRecordList: List<Any>?
) {
    /**
     * Two fields are renamed on the way: processFieldVo becomes fieldList and safeDevicePlans
     * becomes devicePlans. The other ten keep their names, and a null source list stays null.
     */
    constructor(detailsEntity: ToDoTaskDetailsEntity) : this(
        processInstanceID = detailsEntity.processInstanceID,
        name = detailsEntity.name,
        taskName = detailsEntity.taskName,
        end = detailsEntity.end,
        started = detailsEntity.started,
        taskId = detailsEntity.taskId,
        fieldList = detailsEntity.processFieldVo,
        devicePlans = detailsEntity.safeDevicePlans,
        contractClearDetailList = detailsEntity.contractClearDetailList,
        rentRecordDetailDeviceMoneyList = detailsEntity.rentRecordDetailDeviceMoneyList,
        contractReimburseDetailList = detailsEntity.contractReimburseDetailList,
        equipmentDJCheckRecordList = detailsEntity.equipmentDJCheckRecordList
    )
}
