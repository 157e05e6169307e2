package com.jalronor.zuqi.data.device

/**
 * 设备列表项
 */
data class CanExitDeviceItemEntity(
    val equipmentNo: String,
    val id: String,
    val name: String
) {
    // 列表中显示设备编号
    override fun toString(): String = equipmentNo
}
