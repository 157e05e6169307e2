/*
 * Carries three device totals: all, renting and unused equipment counts.
 */
package com.jalronor.zuqi.data.device

data class DeviceHomeInfo(
    val allEquipmentCounts: Int,
    val rentingEquipmentCounts: Int,
    val unusedEquipmentCounts: Int
)
