package com.jalronor.zuqi.data.contract

/**
 * Open so other classes can extend it; as a plain class, equality is by reference, not by field
 * values. Only inDays, payWay, rows and type are Int; every other field is a String.
 */
open class LuoZuSettleRecordItemEntity(
    val badDebt: String,
    val balanceDate: String,
    val businessId: String,
    val claim: String,
    val contractId: String,
    val contractNo: String,
    val createDate: String,
    val creator: String,
    val dayRent: String,//租金
    val deposit: String,//保证金
    val deviceCode: String,
    val filePaths: String,
    val id: String,
    val inDays: Int,
    val language: String,
    val memo: String,
    val modifier: String,
    val monthRent: String,
    val orderSqlStr: String,
    val outPay: String,
    val overdueAmount: String,
    val payWay: Int,
    val rentRecordTypeLable: String,
    val rows: Int,
    val slotAmount: String,
    val tenantId: String,
    val totalActualAmount: String,// 本期到账租金
    val totalBalanceAmount: String,// 本期末余额
    val totalExitAmount: String,//实退押金
    val type: Int,
    val updateDate: String,
    val remainExitAmount: String,
)
