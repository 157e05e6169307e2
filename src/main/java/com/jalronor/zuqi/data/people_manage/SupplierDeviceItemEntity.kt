/*
 * Immutable count of equipment for one equipment type, with its label.
 */
package com.jalronor.zuqi.data.people_manage

data class SupplierDeviceItemEntity(
        val equipmentCount: Int,
        val equipmentType: Int,
        val equipmentTypeLabel: String
)
