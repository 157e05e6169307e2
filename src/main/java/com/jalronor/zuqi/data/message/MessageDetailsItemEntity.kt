package com.jalronor.zuqi.data.message

import android.text.TextUtils
import com.evreza.baselib.util.ResourceUtils
import com.sanycrane.eyes.R

data class MessageDetailsItemEntity(
    val delFlg: Int,
    val id: String,
    val language: String,
    val orderSqlStr: String,
    val tenantId: String,
    val time: String,
    val title: String,
    val type: Int,
    val updateTime: String,
    val userId: String,
    var icon: Int,
    var read: Int
) {
    /**
     * Entities with the same id are equal whatever their other fields; otherwise equality falls
     * back to identity, not a field-by-field comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MessageDetailsItemEntity) {
            if (TextUtils.equals(other.id, id))
                return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     *  消息类型名称
     */
    fun getTypeName(): String {
        // Types 1 to 7 map to localized names; any other type, including 0, gets the fixed default
        // label.
        return when (type) {
            1 -> ResourceUtils.getString(R.string.device_alarm_message)
            2 -> ResourceUtils.getString(R.string.cui_shou_remind)
            3 -> ResourceUtils.getString(R.string.contract_expire)
            4 -> ResourceUtils.getString(R.string.insurance_expire)
            5 -> ResourceUtils.getString(R.string.check_expire)
            6 -> ResourceUtils.getString(R.string.fix_expire)
            7 -> ResourceUtils.getString(R.string.deposit_expire)
            else -> "默认提醒"
        }
    }

}
