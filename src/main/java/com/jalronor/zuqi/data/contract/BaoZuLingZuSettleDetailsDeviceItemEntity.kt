/*
 * Defines an immutable value type holding one equipment settlement detail record, with no
 * behaviour beyond what a Kotlin data class generates.
 */
package com.jalronor.zuqi.data.contract

/**
 * All twenty-nine properties are non-null and set only through the constructor, so every value
 * must be supplied. Amounts and dates are kept as String, while rows is the sole Int. Generated
 * equals and copy cover every property.
 */
data class BaoZuLingZuSettleDetailsDeviceItemEntity(
    val actualAmount: String,
    val actualAmountTotal: String,
    val actualGatherDate: String,
    val badDebt: String,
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
    val rows: Int,
    val slotAmount: String,
    val slotAmountTotal: String,
    val tenantId: String,
    val updateDate: String
)
