/*
 * Immutable holder for an integer status with liveAddress and heartId strings.
 */
package com.jalronor.zuqi.data.device

/**
 * Both strings are non-null, and equality compares all three fields.
 */
data class CarLiveEntity(
    val status: Int,
    val liveAddress:String,
    val heartId:String,
)
