package com.jalronor.zuqi.data.device

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity

/**
 * 进退场 - 详情
 */
data class EnterExitDetailsEntity(
    val processInstanceID: String,
    val taskDefinitionKey: String,
    val taskType: Int,
    val name: List<String>?,
    val contractId: String,
    val taskName: String,
    val end: Boolean,
    val started: Boolean,
    val taskId: String,
    val processFieldVo: List<ToDoTaskInfoVariableItemEntity>,
    val equipmentDJCheckRecordList: List<Any>?
)
