/*
 * Holds one inspection item of a check plan, with its problem list, location and trigger
 * condition. It turns status and isCheckInfo into a display label. Equality and hashing rest on
 * itemRecId alone.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils
import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

/**
 * 具体细节那个
 */
data class CheckPlanPartEntity(
    /*巡检任务细节ID*/
    val itemRecId: String,
    /*巡检计划主键id*/
    val chkRecId: String,
    /*名称*/
    val name: String,
    /*检查部位*/
    val checkParts: String,
    /*检查要点*/
    val keyParts: String,
    /*状态0未检查 1已检查*/
    var status: Int,
    /*问题项*/
    val cqList: List<CheckPlanPartItemListEntity>,
    /*巡检位置描述*/
    val checkLoc: String,
    /*经度*/
    val lng: String,
    /*纬度*/
    val lat: String,
    /*触发条件*/
    val triggerCondition: String,
    /*是否是安全检查[创建巡检特殊处理，有新的问题（待维修）]*/
    var isCheckInfo: Boolean = true
) {
    /**
     * Only itemRecId is compared, so copies with different status still match; any other argument
     * falls back to reference equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is CheckPlanPartEntity) {
            return TextUtils.equals(this.itemRecId, other.itemRecId)
        }
        return super.equals(other)
    }

    /**
     * Matches equals, so hashed collections hold one entry per itemRecId.
     */
    override fun hashCode(): Int {
        return itemRecId.hashCode()
    }

    val statusStr: String
        get() {
            // Any status other than 1 counts as not done, and isCheckInfo picks check or fix
            // wording; for example, status 0 with isCheckInfo false gives wait_fix.
            return if (this.status != 1) {
                ResourceUtil.getString(
                    if (isCheckInfo) {
                        R.string.wait_check
                    } else {
                        R.string.wait_fix
                    }
                )
            } else {
                ResourceUtil.getString(
                    if (isCheckInfo) {
                        R.string.already_check
                    } else {
                        R.string.already_fix
                    }
                )
            }
        }
}
