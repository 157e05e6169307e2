/*
 * Holds one device alarm record; every field is a nullable String, so readers must null-check it
 * and parse coordinates and times themselves.
 */
package com.jalronor.zuqi.data.device

data class DeviceAlarmItemEntity(
    val alarmLevel: String?,
    val alarmName: String?,
    val dateStr: String?,
    val deviceState: String?,
    val deviceStateStr: String?,
    val deviceType: String?,
    val gpsState: String?,
    val gpsTime: String?,
    val lat: String?,
    val lng: String?,
    val time: String?,
    val vehicleCode: String?
)
