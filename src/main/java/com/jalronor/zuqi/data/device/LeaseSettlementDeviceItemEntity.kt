/*
 * Pairs equipmentNo and contractEquipmentInoutId with a price, the only field that can be
 * reassigned or null.
 */
package com.jalronor.zuqi.data.device

data class LeaseSettlementDeviceItemEntity(
    val equipmentNo:String,
    var price:String?,
    val contractEquipmentInoutId:String
)
