/*
 * Immutable report grid column entry whose descriptive values are all plain strings.
 */
package com.jalronor.zuqi.data.comm

data class ReportDataEntity constructor(
    val equipmentNo: String?,
    val gridName: String,
    val fields: String,//字段名
    val names: String,//描述
    val flags: String//是否有权限
)
