/*
 * Holds one exit settlement line as an immutable data class. Every field, amounts and dates
 * included, is a non-null String, so the class gets value equality and copy without parsing
 * anything.
 */
package com.jalronor.zuqi.data.contract

data class LuoZuExitSettlementItemEntity(
    val appCode: String,
    val badDebt: String,
    val balanceAmount: String,// 期末余额
    val balanceDate: String,
    val businessId: String,
    val contractCode: String,
    val createDate: String,
    val creator: String,
    val currency: String,//币种
    val deviceCode: String,
    val id: String,
    val language: String,
    val memo: String,
    val modeOfPayment: String,
    val modifier: String,
    val orderSqlStr: String,
    val outPay: String,
    val planGatherAmount: String,//本期应收
    val recordId: String,
    val tenantId: String,
    val totalAmtRec: String,//本期实收
    val updateDate: String
)
