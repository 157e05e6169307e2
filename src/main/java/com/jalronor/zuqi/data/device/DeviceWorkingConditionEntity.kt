/*
 * Pairs a background resource id with three left-and-right text lines.
 */
package com.jalronor.zuqi.data.device

import com.jalronor.zuqi.data.LeftAndRightTextEntity

data class DeviceWorkingConditionEntity(
    val bgRes: Int,
    val line1: LeftAndRightTextEntity,
    val line2: LeftAndRightTextEntity,
    val line3: LeftAndRightTextEntity
)
