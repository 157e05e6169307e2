/*
 * Holds one device check record; every field is a non-null String, so construction needs all nine
 * values.
 */
package com.jalronor.zuqi.data.device

data class DeviceCheckEntity(
    val checkPerson: String, val divId: String, val endDate: String, val id: String,
    val language: String,
    val orderSqlStr: String,
    val resultsDescription: String,
    val startDate: String,
    val updateTime: String
)
