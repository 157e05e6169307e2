package com.jalronor.zuqi.data.message

//应还款
data class ToDoTaskContractClearEntity(
    val actualAmount: String,
    val actualAmountTotal: String,
    val actualGatherDate: String,
    val badDebt: String, //欠款金额
    val badDebtTotal: String, //欠款合计
    val claim: String,
    val claimTotal: String, //应还款合计
    val clearId: String,
    val contractNo: String,
    val delFlg: String,
    val equipmentId: String,
    val equipmentNo: String, //序列号
    val id: String,
    val language: String,
    val money: String,
    val orderSqlStr: String,
    val planAmount: String,
    val planAmountTotal: String, //应还款模块 应还款合计
    val slotAmount: String,
    val slotAmountTotal: String, //已结清金额合计
    val updateTime: String,
    val userId: String
)
