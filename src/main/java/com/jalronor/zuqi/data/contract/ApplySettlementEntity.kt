/*
 * Immutable settlement submission built from ApplyLeaseSettlementEntity's form state plus a list
 * of device items.
 */
package com.jalronor.zuqi.data.contract

import com.jalronor.zuqi.data.device.ApplyLeaseSettlementDeviceItemEntity

data class ApplySettlementEntity constructor(
    val name: String,
    val startDate: String,
    val endDate: String,
    val planGatherDate: String,
    val receivableAmount: String,
    val collectorMgr: String,
    val contractId: String,
    val clearDetails: MutableList<ApplyLeaseSettlementDeviceItemEntity>,
    val procType: Int
){
    /**
     * Throws NullPointerException if any asserted field is still null. personId becomes
     * collectorMgr, and the given list is stored by reference. For example,
     * isInitiateFinanceSettlement true yields procType 2.
     */
    constructor(entity: ApplyLeaseSettlementEntity, list: MutableList<ApplyLeaseSettlementDeviceItemEntity>) : this(
        entity.settlementName!!,
        entity.settlementStartDate!!,
        entity.settlementEndDate!!,
        entity.planGatherDate!!,
        entity.settlementTotalAmount!!,
        entity.personId!!,
        entity.contractId!!,
        list,
        if(entity.isInitiateFinanceSettlement!!) 2 else 1
    )
}
