/*
 * Mutable form state for a lease settlement request, with nullable fields filled in step by step.
 * ApplySettlementEntity's secondary constructor later asserts that most of them are set.
 */
package com.jalronor.zuqi.data.contract

import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity

class ApplyLeaseSettlementEntity {
    var contractId: String? = null
    var contractName: String? = null
    var contractNo: String? = null
    var settlementStartDate: String? = null//开始日期
    var settlementEndDate: String? = null//结束日期
    var settlementType: Int? = null
    var settlementTypeStr: String? = null
    var settlementName: String? = null//结算名称
    var settlementTotalAmount: String? = null//结算总金额
    var settlementDeviceList: MutableList<String>? = null//结算设备列表
    /**
     * Must be set before the conversion runs: true gives procType 2, false gives 1.
     */
    var isInitiateFinanceSettlement: Boolean? = null//是否发起财务
    var planGatherDate: String? = null//计划回账日
    var personId: String? = null
    var person: String? = null
    /**
     * Never null and starts empty, unlike the nullable settlementDeviceList.
     */
    val deviceList = mutableListOf<LeaseSettlementDeviceItemEntity>()
}
