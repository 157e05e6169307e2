/*
 * Holds one device's brand and status details; plateNo is read-only, the other fields can be
 * reassigned, and only equipmentBrand cannot be null.
 */
package com.jalronor.zuqi.data.device

data class DeviceBrandEntity  (
    val plateNo: String?,
    var deviceName: String?,
    var address: String?,
    var applyStatus: Int?,
    var applyStatusLabel: String?,
    var belong: Int?,
    var belongLabel: String?,
    var belongParam: String?,
    var equipmentBrandLabel: String?,
    var name: String?,
    var equipmentBrand: Int,
    var equipmentNo: String?,
    var equipmentSeries: String?
)
