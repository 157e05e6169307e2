/*
 * Holds one input field of a to-do task form: its control and data types, whether it is editable
 * or hidden, and a mutable value with its display text. Two entries count as equal when their
 * fieldCode matches. getSelectValue picks the text to show for the field, and for a datetime
 * control with no value it shows a please-choose prompt.
 */
package com.jalronor.zuqi.data.message

import android.text.TextUtils
import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

data class ToDoTaskInfoVariableItemEntity(
    // 控件类型
    val controlType: String,
    val controlTypeName: String,
    val createDate: String,
    // 数据类型
    val dataType: String,
    // 默认值
    val defaultValue: String,
    // 是否可编辑
    val editable: Boolean,
    // 字段编码
    val fieldCode: String,
    val fieldId: String,
    // 输入项名称
    val fieldName: String,
    val hidden: Boolean,
    val metaInfoJson: String,
    val modelId: String,
    val standard: String,
    val system: Boolean,
    val tenantId: String,
    val updateDate: String,
    // 数值
    var value: String,
    // 控件展示值
    var showValue :String
) {
    /**
     * Entries with the same fieldCode are equal whatever their other fields hold; any other case
     * falls back to Any.equals, which is reference identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ToDoTaskInfoVariableItemEntity && android.text.TextUtils.equals(other.fieldCode, this.fieldCode)) {
            return true
        }
        return super.equals(other)
    }

    fun getSelectValue(): String {
        return if (android.text.TextUtils.equals(controlType, "datetime") || android.text.TextUtils.equals(
                controlType,
                "datetime"
            )
        ) {
            // An empty value on a datetime control shows the localized please-choose prompt; every
            // other case returns showValue unchanged.
            if (TextUtils.isEmpty(value)) ResourceUtil.getString(R.string.please_choose) else this.showValue
        } else {
            this.showValue
        }
    }

    override fun toString(): String {

        return "controlType:$controlType,fieldName:$fieldName,editable:$editable,value$value"
    }
}
