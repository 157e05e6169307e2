/*
 * A device search result that can be turned into a DeviceSearchHistoryEntity by adding a time.
 */
package com.jalronor.zuqi.data.device

data class DeviceSearchSimpleEntity(
    val id: String,
    val name: String,
    val equipmentNo: String,
    val plateNo: String
)
