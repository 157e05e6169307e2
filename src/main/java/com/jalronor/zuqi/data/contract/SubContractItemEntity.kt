/*
 * Holds one contract record as a flat set of mutable properties with no behaviour of its own.
 * Every property starts with a default, an empty string or zero, so these fields never hold null.
 * The class is open and implements java.io.Serializable, so it or a subclass can go where a
 * Serializable is expected.
 */
package com.jalronor.zuqi.data.contract

import java.io.Serializable

open class SubContractItemEntity : Serializable {
    /**
     * Amounts, proportions and dates are kept as strings rather than numbers, so any sum or date
     * comparison must parse them first, and an empty string means unset.
     */
    var actualContractAmount: String = ""
    var actualPayProportion: String = ""
    var amountAfterTax: String = ""
    var amountBeforeTax: String = ""
    var amountProportion: String = ""
    var amountVisa: String = ""
    var bActualAmount: String = ""
    var bActualPay: String = ""
    var bLoanAgainstAmount: String = ""
    var bUnActualAmount: String = ""
    var bUnActualPay: String = ""
    var bUnLoanAgainstAmount: String = ""
    var businessMgrName: String = ""
    var businessMrg: String = ""
    var businessName: String = ""
    var contractName: String = ""
    var contractNo: String = ""
    /**
     * This Int and contractStateLable are separate fields that nothing here keeps in step, so
     * setting one leaves the other unchanged.
     */
    var contractState: Int = 0
    var contractStateLable: String = ""
    /**
     * Defaults to 0 like contractState, and contractTypeLable is likewise set on its own.
     */
    var contractType: Int = 0
    var contractTypeLable: String = ""
    var currency: String = ""
    var currencyLable: String = ""
    var id: String = ""
    var installPriceUnit: String = ""
    var installmentDate: String = ""
    var language: String = ""
    var loanAgainstAmountProportion: String = ""
    var marginBackDate: String = ""
    var orderSqlStr: String = ""
    var partyA: String = ""
    var partyAName: String = ""
    var partyB: String = ""
    var partyBName: String = ""
    var payWayLable: String = ""
    var projectAddress: String = ""
    var projectAmount: String = ""
    var projectContent: String = ""
    var projectId: String = ""
    var projectMgr: String = ""
    var projectMgrName: String = ""
    var projectName: String = ""
    var qualityAssuranceAmount: String = ""
    var qualityMoneyProportion: String = ""
    var rate: String = ""
    var settleMethodLable: String = ""
    var signDate: String = ""
    var subActualAmount: String = ""
    var subIsInvoiceAmount: String = ""
    var subPlanActualPay: String = ""
    var subPlanAmount: String = ""
    var subPlanAmountNow: String = ""
    var subPlanLoanAgainstAmount: String = ""
    var subUnInvoiceAmount: String = ""
    var taxes: String = ""
    var tenantId: String = ""
    var termsContract: String = ""
    var updateTime: String = ""
    var userId: String = ""
}
