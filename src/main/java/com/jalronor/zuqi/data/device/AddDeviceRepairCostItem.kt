/*
 * One repair cost entry, listed in AddDeviceRepairRequestData.costs: an integer cost type and an
 * amount held as text.
 */
package com.jalronor.zuqi.data.device

data class AddDeviceRepairCostItem(
    var type: Int,
    var money: String?
)
