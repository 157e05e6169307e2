/*
 * Pairs a device id with its equipment number.
 */
package com.jalronor.zuqi.data.device

data class DeviceItemEntityWithToDo(
    val id: String,
    val equipmentNo: String
)
