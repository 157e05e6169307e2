/*
 * Extends SubContractItemEntity through its no-argument constructor with mutable detail fields.
 */
package com.jalronor.zuqi.data.contract

class SubContractDetailsEntity : SubContractItemEntity() {
    /**
     * Both parties stay null until assigned, unlike the String fields, which start empty.
     */
    var customerA: ContractModulePartAEntity? = null
    var customerB: SubContractPartBEntity? = null
    var effectiveDate: String = ""//有效期开始
    var expiryDate: String = ""//有效期结束
    var planEffectiveDate: String = ""// 计划有效日期
    var planExpiryDate: String = ""// 计划有效日期结束
    var qualityAssuranceExpiry: String = ""//质保到期日期
    var paymentProgressRatio: String = ""
}
