/*
 * Groups exactly three non-null step entities, first to third, into one value.
 */
package com.jalronor.zuqi.data.message

data class ToDoTaskAllStepEntity(val firstStep:ToDoTaskStepEntity, val secondStep: ToDoTaskStepEntity, val thirdStep: ToDoTaskStepEntity)
