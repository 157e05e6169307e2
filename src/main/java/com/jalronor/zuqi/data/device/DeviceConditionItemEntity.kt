/*
 * A selectable condition option with a mutable checked flag; equality and hashing use only
 * dictvalue, so dictname and checked never affect set or map lookups.
 */
package com.jalronor.zuqi.data.device

data class DeviceConditionItemEntity(
    val dictvalue: Int,
    val dictname: String,
    var checked: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        return dictvalue == (other as DeviceConditionItemEntity).dictvalue
    }

    override fun hashCode(): Int {
        return dictvalue
    }
}
