/*
 * Holds one alarm item: an integer name with its string value.
 */
package com.jalronor.zuqi.data.message

data class MessageAlarmItemEntity(
    val name: Int,
    val value: String
)
