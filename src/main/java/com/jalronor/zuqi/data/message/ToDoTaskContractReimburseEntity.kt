/*
 * One contract reimbursement row, with every field a non-null string except the integer category,
 * as listed in a to-do task's reimbursement details.
 */
package com.jalronor.zuqi.data.message

data class  ToDoTaskContractReimburseEntity(
    val amount: String,
    val category: Int,
    val categoryLable: String,
    val contractId: String,
    val contractNo: String,
    val delFlg: String,
    val endDate: String,
    val equipmentId: String,
    val equipmentNo: String,
    val id: String,
    val language: String,
    val orderSqlStr: String,
    val reason: String,
    val reimburseId: String,
    val startDate: String,
    val updateTime: String,
    val userId: String
)
