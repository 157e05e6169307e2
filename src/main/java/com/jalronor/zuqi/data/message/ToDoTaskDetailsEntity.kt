/*
 * Carries one to-do task's identifiers, start and end flags, field list and optional per-kind
 * detail lists. The secondary constructor builds it from an EnterExitDetailsEntity, and toString
 * prints identifiers and fields as name:value lines.
 */
package com.jalronor.zuqi.data.message

import com.jalronor.zuqi.data.device.EnterExitDetailsEntity

data class ToDoTaskDetailsEntity(
    val processInstanceID: String,
    val taskDefinitionKey: String,
    val taskType: Int,
    val name: List<String>?,
    val taskName: String, // 任务名称
    val end: Boolean,
    val started: Boolean,
    val taskId: String,
    val processFieldVo: List<ToDoTaskInfoVariableItemEntity>,

    val safeDevicePlans: List<ToDoTaskSafeDevicePlansEntity>?,
    val contractClearDetailList: List<ToDoTaskContractClearEntity>?,
    val rentRecordDetailDeviceMoneyList: List<ToDoTaskRentRecordEntity>?,

    val contractReimburseDetailList: List<ToDoTaskContractReimburseEntity>?,
    val equipmentDJCheckRecordList: List<Any>?
) {
    /**
     * Only the shared fields and the check-record list are copied over, and the safe-device,
     * contract-clear, rent-record and reimbursement lists stay null, so readers must null-check
     * them.
     */
    constructor(entity: EnterExitDetailsEntity) : this(
        entity.processInstanceID,
        entity.taskDefinitionKey,
        entity.taskType,
        entity.name,
        entity.taskName,
        entity.end,
        entity.started,
        entity.taskId,
        entity.processFieldVo,
        null,
        null,
        null,
        null,
        entity.equipmentDJCheckRecordList
    )

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("processInstanceID")
        sb.append(":")
        sb.append(processInstanceID)
        sb.append("\n")

        sb.append("taskName")
        sb.append(":")
        sb.append(taskName)
        sb.append("\n")

        sb.append("taskId")
        sb.append(":")
        sb.append(taskId)
        sb.append("\n")

        // Each field item adds one line, so a field named "amount" with value "5" gives
        // "amount:5". An empty list leaves only the three identifier lines.
        for (info in processFieldVo) {
            sb.append(info.fieldName)
            sb.append(":")
            sb.append(info.value)
            sb.append("\n")
        }
        return sb.toString()
    }
}
