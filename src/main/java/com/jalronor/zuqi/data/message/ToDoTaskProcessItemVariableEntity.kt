/*
 * Holds one to-do task process item's variables as plain strings: contract and equipment
 * identifiers, planned and actual collection amounts and dates, settlement details and both
 * parties.
 */
package com.jalronor.zuqi.data.message

/**
 * Every field is a non-null String, amounts and dates included, so callers must parse them;
 * equality and copy cover all fields.
 */
data class ToDoTaskProcessItemVariableEntity(
    val contractNo: String,//合同号
    val actualAmount: String,//实际回款金额
    val planGatherAmount: String,
    val memo: String,
    val equipmentNo: String,//设备号
    val handlingOpinions: String,
    val settleMethodName: String,
    val partyBName: String,//承租方
    val installmentType: String,
    val fileImage: String,
    val partyA: String,
    val badDebt: String,
    val planGatherDate: String,//收款日期
    val planNo: String,
    val partyB: String,//承租方
    val contractId: String,
    val planId: String,
    val totalSettlementAmount: String,//本次结算总额
    val settleMethod: String,
    val partyAName: String,//供应商
    val actualGatherDate: String,
) {
}
