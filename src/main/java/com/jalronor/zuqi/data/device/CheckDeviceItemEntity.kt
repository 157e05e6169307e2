/*
 * Holds one device's number, name, model and type, each with a label, plus inspection start and
 * end dates.
 */
package com.jalronor.zuqi.data.device

data class CheckDeviceItemEntity(
    val equipmentNo: String,
    val id: String,
    val inspectionEndDate: String,
    val inspectionStartDate: String,
    val model: String,
    val modelLabel: String,
    val name: String,
    val type: Int,
    val typeLabel: String
)
