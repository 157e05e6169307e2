/*
 * Holds an image, type, type name and count; marked Serializable.
 */
package com.jalronor.zuqi.data.message

import java.io.Serializable

data class ToDoItemEntity(val image: Int, val type: Int, val typeName: String, val num: Int) :
    Serializable
