/*
 * Holds one enter/exit record entry and turns the span between createTime and endTime into text
 * through TimeUtil.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils
import com.evreza.baselib.util.TimeUtil

data class EnterExitRecordItemEntity(
    val createTime: String,
    val endTime: String,
    val name: String,
    val taskLocalVariables: EnterExitRecordItemUserEntity?
) {
    fun waitTime(): String? {
        // An empty timestamp yields null, so parsing is never attempted.
        return if (TextUtils.isEmpty(createTime) || TextUtils.isEmpty(endTime)) {
            null
        } else {
            val s = TimeUtil.parse(createTime)
            val e = TimeUtil.parse(endTime)
            TimeUtil.diff(s, e)
        }
    }
}
