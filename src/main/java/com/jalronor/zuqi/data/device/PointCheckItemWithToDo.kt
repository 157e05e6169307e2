/*
 * Carries a schema's id, name and type as immutable strings.
 */
package com.jalronor.zuqi.data.device

data class PointCheckItemWithToDo(
        val schemaId: String,
        val name: String,
        val schemaType: String
)
