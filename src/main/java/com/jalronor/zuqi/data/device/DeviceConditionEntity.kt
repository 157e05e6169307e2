/*
 * Groups a condition category's code, name and search label with its selectable options.
 */
package com.jalronor.zuqi.data.device

data class DeviceConditionEntity(
    val distCode: String,
    val distName: String,
    val searchName: String,
    val distList: MutableList<DeviceConditionItemEntity>,
)
