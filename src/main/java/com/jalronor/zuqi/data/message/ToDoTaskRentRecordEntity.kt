/*
 * Holds one rent record as string fields, plus three numeric totals kept outside the constructor.
 */
package com.jalronor.zuqi.data.message

/**
 * All constructor properties are strings, amounts and dates included; actualAmount, badDebt and
 * slotAmount are var, so callers can overwrite them after creation.
 */
data class ToDoTaskRentRecordEntity(
    var actualAmount: String,
    val actualAmountTotal: String,
    val actualGatherDate: String,
    var badDebt: String,
    val badDebtTotal: String,
    val businessId: String,
    val claim: String,
    val claimTotal: String,
    val contractId: String,
    val createDate: String,
    val creator: String,
    val equipmentId: String,
    val equipmentNo: String,
    val id: String,
    val language: String,
    val memo: String,
    val modifier: String,
    val orderSqlStr: String,
    val planAmount: String,
    val planAmountTotal: String,
    val planGatherDate: String,
    val recpOne: String,
    val recpThree: String,
    val recpTwo: String,
    var slotAmount: String,
    val slotAmountTotal: String,
    val tenantId: String,
    val updateDate: String

){
    /**
     * Being declared in the body, these three totals start at 0.0 and are left out of equals,
     * hashCode, toString and copy.
     */
    var badAmountTotal: Double = 0.0
    var receiveTotalAmount: Double = 0.0
    var enterAmountTotal: Double = 0.0
}
