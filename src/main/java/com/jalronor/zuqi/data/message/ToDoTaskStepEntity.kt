/*
 * Models one step of a task's process timeline. It is filled either field by field through the
 * empty constructor or from a process history item.
 */
package com.jalronor.zuqi.data.message

import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

/**
 * 日程流程类
 */
class ToDoTaskStepEntity {
    var current = false
    var process = false
    var name: String = ""
    var date: String = ""
    var realDate: String = ""
    var distancePre: String = ""
    var distancePreFormat: String = ""
    var distance: String = ""
    var chargeInPerson: String? = ""
    var finish = false
    var havePreStep = false
    var isFirstStep = false
    fun getDateFormat(): String {
        return if (current) {
            ResourceUtil.getString(R.string.current)
        } else {date}
    }

    constructor()
    /**
     * A history item always gives a finished, non-first step with a predecessor. Its end time
     * fills both date and realDate.
     */
    constructor(historyEntity: ToDoTaskProcessItemEntity):this(){
        name = historyEntity.name
        date= historyEntity.endTime
        finish = true
        havePreStep = true
        isFirstStep = false
        chargeInPerson = historyEntity.taskLocalVariables.userName
        realDate = historyEntity.endTime
    }
}
