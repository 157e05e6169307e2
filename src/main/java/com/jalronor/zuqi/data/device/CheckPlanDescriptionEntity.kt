/*
 * Pairs one device with the description record of its planned check.
 */
package com.jalronor.zuqi.data.device

data class CheckPlanDescriptionEntity(
    val equipment: CheckPlanDeviceEntity,
    val record: CheckPlanDescriptionRecordEntity
)
