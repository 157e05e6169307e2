/*
 * Describes one planned check by schema, device model, date, name, location and schedule code, and
 * turns that code into a display label.
 */
package com.jalronor.zuqi.data.device

data class CheckPlanDescriptionRecordEntity(
    val schemaName: String,
    val deviceModel: String,
    val checkDate: String,
    val checkName: String,
    val checkLoc: String,
    // 1 daily, 2 weekly, 3 monthly, 4 yearly, 5 standard maintenance
    val checkSchedule: Int
) {
    /**
     * Any code outside 1 to 5 falls to the last branch and gets the unknown-type label rather than
     * failing.
     */
    val typeStr: String get() {
        return when (checkSchedule) {
            1 -> "日检"
            2 -> "周检"
            3 -> "月检"
            4 -> "年检"
            5 -> "标准维保类型"
            else -> "未知类型"
        }
    }
}
