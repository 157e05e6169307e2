/*
 * Pairs a count, num, with an integer type code.
 */
package com.jalronor.zuqi.data.message

data class ToDoTaskTypeNumEntity(
    val num: Int,
    val type: Int
)
