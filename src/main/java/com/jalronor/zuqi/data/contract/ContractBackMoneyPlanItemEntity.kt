/*
 * Holds one collection-plan row of a contract, with every amount and date kept as a string, and
 * derives completion and overdue flags from status and overdueAmount.
 */
package com.jalronor.zuqi.data.contract

import com.evreza.baselib.util.NumberUtils

class ContractBackMoneyPlanItemEntity(

    val actualGatherAmount: String,
    val actualGatherDate: String,
    val badDebt: String,
    val certAmount: String,
    val certName: String,
    val claim: String,
    val contractCode: String,
    val contractId: String,
    val contractName: String,
    val createDate: String,
    val creator: String,
    val currency: String,
    val deposit: String,
    val doAction: String,
    val id: String,
    val invoiceAmount: String,
    val invoiceTax: String,
    val language: String,
    val memo: String,
    val modifier: String,
    val monFiniAmt: String,
    val monFiniNum: String,
    val monProfit: String,
    val orderSqlStr: String,
    val otherAmount: String,
    val outAmount: String,
    val overdueAmount: String,
    val planCode: String,
    val planEndDate: String,
    val planGatherAmount: String,
    val planGatherDate: String,
    val planType: Int,
    val procInstId: String,
    val slotAmount: String,
    val status: Int,
    val statusLable: String,
    val tailAmount: String,
    val tenantId: String,
    val updateDate: String
) {
    /**
     * 是否已经完成
     */
    val isFinish: Boolean
        get() = status == 2 || status == 4

    /**
     * 是否逾期
     */
    val isOverDue: Boolean
        get() = NumberUtils.toDouble(overdueAmount) > 0
}
