/*
 * Holds one approval task record, with its node name, assignee and times as plain strings, plus
 * nested work-order variables and task-local variables.
 */
package com.jalronor.zuqi.data.message

/**
 * Every field is a non-null String, durationInMillis and priority included, so callers must parse
 * numbers or times themselves.
 */
data class ToDoTaskProcessItemEntity(
    val assignee: String,//审批节点执行人员
    val category: String,
    val createTime: String,//审批节点时间
    val deleteReason: String,
    val description: String,
    val durationInMillis: String,
    val endTime: String,
    val executionId: String,
    val formKey: String,
    val id: String,
    val name: String,//审批节点名称
    val owner: String,
    val parentTaskId: String,
    val priority: String,
    val processDefinitionId: String,
    val processInstanceId: String,
    val startTime: String,
    val taskDefinitionKey: String,
    val tenantId: String,
    val processVariables: ToDoTaskProcessItemVariableEntity,//工单信息
    val taskLocalVariables: ProcessChangePersonEntity
)
