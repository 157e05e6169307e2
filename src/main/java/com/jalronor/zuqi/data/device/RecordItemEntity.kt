/*
 * Maps an EnterExitRecordItemEntity to a display row of process name, end time, wait time, memo
 * and responsible person; neither constructor sets isFirst or isLast.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils

class RecordItemEntity {
    var processName: String = "流程名称" // 流程名称
    var date: String? = null
    var waitTime: String? = null
    var remark: String? = null
    var chargePerson: String? = null
    var isFirst = false
    var isLast = false

    constructor()

    constructor(item: EnterExitRecordItemEntity) : this() {
        processName = item.name
        date = item.endTime
        waitTime = item.waitTime()
        item.taskLocalVariables?.let { localVariables ->
            remark = localVariables.memo
            // A null or empty userName falls back to userNameStart.
            chargePerson = if (TextUtils.isEmpty(localVariables.userName)) localVariables.userNameStart else localVariables.userName
        }
    }
}
