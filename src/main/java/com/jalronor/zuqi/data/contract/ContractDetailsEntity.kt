package com.jalronor.zuqi.data.contract

/**
 * Contract detail record. Every property is non-null and has no default, so each must be supplied
 * when constructed. contractState and leaseType are Int codes kept beside their display labels.
 * Amounts and dates are Strings, so arithmetic or date comparison needs parsing first. Equality
 * compares every field, not only id.
 */
data class ContractDetailsEntity(
    val businessMgrName: String, //业务员
    val contractNo: String, //合同编号
    val contractState: Int, //合同状态
    val contractStateLable: String, //合同状态
    val id: String, //ID，唯一标识
    val leaseType: Int, //租赁类型
    val leaseTypeLable: String, //租赁类型
    val partyBName: String, //乙方名称
    val signingDate: String, //签约时间

    val contractTypeLable: String, //合同类型

    val partyAName: String, //甲方名称
    val idNumberA: String, //甲方身份证号码
    val AContact: String, //甲方联系方式
    val addressA: String, //甲方地址
    val openingBankA: String, //甲方开户行
    val accountNameA: String, //甲方银行账户户名
    val bankNumberA: String, //甲方账户行号

    val BContact: String, //乙方联系方式
    val idNumberB: String, //乙方身份证号码
    val addressB: String, //乙方地址
    val openingBankB: String, //乙方开户行
    val accountNameB: String, //乙方银行账户户名
    val bankNumberB: String, //乙方账户行号

    val guaName: String, //反担保人
    val guaContant: String, //反担保人联系方式
    val guaIdNumber: String, //反担保人身份证号码
    val guaAddress: String, //反担保人地址

    val startDate: String, //开始日期
    val endDate: String, //结束日期
    val leaseTerm: Int, //租期
    val actualStartDate: String, //实际开始日期
    val actualEndDate: String, //实际结束日期
    val bondAccount: String, //保证金账号
    val currencyLable: String, //币种
    val settlementWayLable: String, //结算方式
    val settleMethodLable: String, //结算方式

    val installmentDate: String, //分期付款日期
    val amount: String, //租金金额
    val firstPay: String, //首付金额
    val payWayLable: String, //付款方式
    val everyPay: String, //每期租金
    val acceptPlace: String, //验收地点
    val insuranceParty: String, //投保方
    val insuranceCompany: String, //保险公司名称
    val installmentPayAccount: String, //分期付款账户
    val otherInstructions: String, //其他说明
    val warrantyPeriod: String,
)
