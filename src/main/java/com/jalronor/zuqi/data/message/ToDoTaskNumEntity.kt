/*
 * Pairs a list of per-type to-do entries with a count.
 */
package com.jalronor.zuqi.data.message

data class ToDoTaskNumEntity(val data: List<ToDoTaskTypeNumEntity>, val count: Int)
