package com.jalronor.zuqi.data.message

/**
 *
 * @param actualGatherAmount 实收金额
 */
data class ToDoTaskSafeDevicePlansEntity(
    var actualGatherAmount: String,
    val actualGatherDate: String,
    val actualGatherDateStr: String,
    val appCode: String,
    val contractId: String,
    val createDate: String,
    val creator: String,
    val currency: String,
    val deviceCode: String,
    val doAction: String,
    val feeType: String,
    val id: String,
    val isDelete: String,
    val language: String,
    val modifier: String,
    val orderSqlStr: String,
    val overdueAmount: String,
    val planCode: String,
    val planGatherAmount: String,
    val planGatherDate: String,
    val planGatherDateStr: String,
    val safeCode: String,
    val safeId: String,
    val status: Int,
    val statusStr: String,
    val tenantId: String,
    val updateDate: String
)
