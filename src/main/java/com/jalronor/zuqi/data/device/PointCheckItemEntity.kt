/*
 * Holds one point-check record and maps its numeric status and checkSchedule codes to localized
 * strings through ResourceUtil, with unmapped codes falling back to the unknown-type string.
 */
package com.jalronor.zuqi.data.device

import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

data class PointCheckItemEntity(
        val checkSchedule: Int,
        val equipmentNo: String,
        val partyBName: String,
        val status: Int,
        val updateDate:String,
        val chkRecId: String)
{
    // 点检状态（0:未开始，1：进行中，2：已完成）
    fun getPointCheckStatus(): String = when (status) {
        0 -> ResourceUtil.getString(R.string.no_start)
        1 -> ResourceUtil.getString(R.string.working)
        2 -> ResourceUtil.getString(R.string.already_complete)
        else -> ResourceUtil.getString(R.string.un_know_type)
    }

    /**
     * Only codes 7, 8 and 9 have a type label; for example checkSchedule 8 gives the exit label.
     */
    fun getPointCheckType(): String = when (checkSchedule) {
        7 -> ResourceUtil.getString(R.string.point_check_enter_handover)
        8 -> ResourceUtil.getString(R.string.point_check_exit)
        9 -> ResourceUtil.getString(R.string.point_check_enter_self)
        else -> ResourceUtil.getString(R.string.un_know_type)
    }
}
