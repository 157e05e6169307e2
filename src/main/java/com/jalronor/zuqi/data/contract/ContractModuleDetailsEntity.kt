/*
 * Holds the full set of contract detail values as one serializable object that extends the
 * contract list item type. Constructor parameters declared with val become properties of this
 * class, while those without val are only passed to the ContractModuleItemEntity constructor, so
 * reading them depends on what that parent exposes. Money, date and rate values are mostly kept as
 * strings, and counts and coded states as Int next to their label strings. Contacts, device enter
 * and leave entries and sub-contracts are carried as child objects.
 */
package com.jalronor.zuqi.data.contract

import java.io.Serializable

/**
 * Arguments to the parent are matched by position, not by name. Most of them are String, so
 * reordering either list can swap values with no compile error. The literal null fills one parent
 * slot between totalActualAmountStr and contractName. Kotlin checks the non-null parameter types
 * only when this constructor runs, so only the six nullable ones (customerA, customerB, fanNumber,
 * leaseInception, paymentTerm, subList) may hold null. Java serialization writes every field
 * reachable from an instance, so each object held in ceInoutList, subList, customerA or customerB
 * must itself be serializable, or writeObject throws NotSerializableException.
 */
class ContractModuleDetailsEntity(
    val acceptPlace: String,
    val actualAmount: String,
    actualEndDate: String,
    val actualStartDate: String,
    amount: String,

    val amountAfterTax: String,
    val amountVisa: String,

    val area: String,
    val bondAccount: String,
    businessMgrId: String,
    businessMgrName: String,
    val ceInoutList: List<ContractModuleDeviceEnterLeaveItemEntity>,
    val completeRate: String,

    val contractCounts: Int,
    contractSignCounts: Int,

    contractName: String,//合同名称
    contractNo: String,//合同编号
    val contractPlanCounts: Int,
    contractSettledCounts: Int,
    contractStatus: Int,
    contractStateLable: String,//状态

    val contractType: Int,      //合同类型
    val contractTypeLable: String,      //合同类型lable

    val currency: String,     //币种
    val currencyLable: String,      //币种lable
    currencyCode: Int,

    val customerA: ContractModulePartAEntity?,     //甲方合同联系人
    val customerB: ContractModulePartBEntity?,     //乙方合同联系人

    val delFlg: Int,       //删除状态
    val deposit: String,      //保证金金额（元）

    //合同到期时间
    endDate: String,
    val endInSevenDaysContractCounts: Int,
    endDaysCounts: Int,
    equipmentNo: String,

    val everyPay: String,      //每期缴费
    val fanNumber: String?,    //风机台数

    val firstPay: String,      //首期缴费
    id: String,

    val installPriceUnit: String,      //安装价格单位
    val installmentDate: String,       //分期缴款日期
    val installmentPayAccount: String, //分期付款账期

    val insuranceCompany: String,      //保险公司
    val insuranceParty: String,        //保险方
    val language: String,
    val leaseInception: String?,

    leaseTerm: String,
    leaseTermType: Int,
    leaseTypeLable: String,
    val marginBackDate: String,     //保证金返还日期
    val monthRent: String,          //月租金

    offsetPlanGatherDateDays: String,

    val orderSqlStr: String,
    val otherInstructions: String,     //其他补充说明
    val outAmount: String,      //外用金额（元）

    overdueAmount: String,        //逾期金额

    val overdueContractCounts: Int,
    overdueCounts: Int,       // 逾期数量
    val partyA: String,
    val partyAName: String,
    //客户名称
    partyB: String,
    partyBName: String,


    val payWay: Int,            //支付方式
    val payWayLable: String,      //支付方式
    val paymentProgressRatio: String,
    val paymentTerm: String?,

    planGatherAmount: String,

    val planGatherDate: String,

    val pledgeTerm: String,     //保证金条款
    val projectAddress: String,
    val projectContent: String,
    val projectMgr: String,
    projectMgrName: String,//项目经理
    //项目名称
    projectName: String,
    projectNo: String,
    //项目状态
    val projectState: Int,
    val projectStateLable: String,

    val qualityAssuranceAmount: String,     //质量保证金(元)
    val qualityAssuranceExpiry: String,
    val qualityMoneyProportion: String,
    val rate: String,
    val remark:String,

    val returnAcceptPlace: String,
    val settleMethod: Int,      //结算方式
    val settleMethodLable: String,      //结算方名称
    //结算方式
    val settlementWay: Int,
    val settlementWayLable: String,      //结算方名称
    signingDate: String,
    val startDate: String,
    val taxes: String,
    val tenantId: String,

    val totalActualAmount: String,
    totalActualAmountStr: String,
    val totalAmount: String,

    val totalAmountStr: String,
    val totalPaymentDue: String,
    val totalPaymentDueStr: String,

    val updateTime: String,
    val userId: String,
    //质保期
    val warrantyPeriod: String,
    val withoutEquipmentContractCounts: Int,
    val contractClearCounts: Int,   //合同解除
    val dailyCount:Int,
    val explorationCount: Int,



    val subList: List<SubContractItemEntity>?
) :
    ContractModuleItemEntity(
        businessMgrId,
        businessMgrName,
        contractNo,
        contractStatus,
        contractStateLable,
        currencyCode,
        endDate,
        equipmentNo,
        id,
        leaseTerm,
        leaseTermType,
        leaseTypeLable,
        offsetPlanGatherDateDays,
        overdueAmount,
        overdueCounts,
        partyB,
        partyBName,
        planGatherAmount,
        actualEndDate,
        amount,

        contractSignCounts,
        contractSettledCounts,
        endDaysCounts,

        signingDate,
        totalActualAmountStr,

        null,
        contractName,
        projectNo,
        projectName,
        projectMgrName
    ), Serializable
