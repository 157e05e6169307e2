/*
 * A dictionary value and name pair that displays as dictname.
 */
package com.jalronor.zuqi.data.device

/**
 * 更换保养章
 */
data class ChooseDataEntity(
    val dictvalue: Int,
    val dictname: String
) {
    override fun toString(): String {
        return dictname
    }
}
