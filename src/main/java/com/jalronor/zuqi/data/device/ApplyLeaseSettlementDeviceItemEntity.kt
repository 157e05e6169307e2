/*
 * Describes one device in a lease settlement application, and can be built straight from a
 * LeaseSettlementDeviceItemEntity.
 */
package com.jalronor.zuqi.data.device

data class ApplyLeaseSettlementDeviceItemEntity(
    val equipmentId: String,
    var money: String?,
    var contractEquipmentId: String = "",
    var isMainEquipment: Int = 1
){
    /**
     * Takes equipmentNo, price and contractEquipmentInoutId; isMainEquipment keeps its default of
     * 1.
     */
    constructor(entity:LeaseSettlementDeviceItemEntity) : this(
        entity.equipmentNo,
        entity.price,
        entity.contractEquipmentInoutId
    )
}
