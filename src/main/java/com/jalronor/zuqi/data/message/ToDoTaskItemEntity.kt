/*
 * Holds one to-do task row and is Serializable. A task counts as done when processStatusLabel
 * matches the localized "completed" string, which also sets a grey dot image instead of a blue
 * one. showTime shortens createTime for display.
 */
package com.jalronor.zuqi.data.message

import android.text.TextUtils
import com.evreza.baselib.util.DateUtil
import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R
import java.io.Serializable

data class ToDoTaskItemEntity(
    // 创建时间
    val createTime: String,
    // 完成时间
    val endTime: String,
    // 设备号
    val equipmentNo: String,
    val name: String,
    // 业主名称
    val partyBName: String,
    // 流程状态
    val processStatusLabel: String,
    // 接单时间
    val startTime: String,
    // 任务描述
    val taskDetail: String,
    val taskId: String,
    //任务类型
    val taskTypeLabel: String,
    // 任务类型编码
    val taskTypeNumber: String,
    // 流程图名称
    val processDefinitionName: String,
) : Serializable {

    fun getLeftImage(): Int {
        // This compares against the localized resource text, so the match depends on the label
        // being in the same language as the app.
        return if (TextUtils.equals(processStatusLabel, ResourceUtil.getString(R.string.completed))) R.drawable.oval_8dp_solid_808080
        else R.drawable.oval_8dp_solid_4574fa
    }

    fun isComplete(): Boolean {
        return TextUtils.equals(processStatusLabel, ResourceUtil.getString(R.string.completed))
    }


    // 当天只显示时间部分，否则显示日期部分
    fun showTime(): String {
        if (TextUtils.isEmpty(createTime)) {
            return ""
        }
        // For "<date> <time>", a task created today returns the time part and any other day
        // returns the date part; a value with no space is returned whole.
        val list = createTime.split(" ")
        if (list.size < 2) {
            return list[0]
        }
        return if (DateUtil.isToday(createTime)) {
            list[1]
        } else {
            list[0]
        }
    }
}
