package com.jalronor.zuqi.data.device

/**
 * 维修记录的设备信息实体
 */
data class FixRecordDeviceItemEntity(
    val equipmentNo: String,
    val id: String,
    val maintenanceProcessDate: String,
    val model: String,
    val modelLabel: String,
    val name: String,
    val type: Int,
    val typeLabel: String
)
