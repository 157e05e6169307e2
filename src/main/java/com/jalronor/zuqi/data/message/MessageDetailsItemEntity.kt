/*
 * Holds one message record and gives it an identity and a display label. Equality and hashing rest
 * only on id, so two records with the same id count as equal even when read, icon or time differ.
 * getTypeName turns the numeric type into a localized label.
 */
package com.jalronor.zuqi.data.message

import android.text.TextUtils
import com.evreza.baselib.util.ResourceUtils
import com.jalronor.zuqi.data.Community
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
     * Records with matching ids are equal; otherwise it falls back to Any's identity check, so
     * different ids match only for the same instance.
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
        // Each known Community type maps to a string resource; any other value gets the fixed
        // fallback text.
        return when (type) {
            Community.MESSAGE_TYPE_DEVICE_ALARM -> ResourceUtils.getString(R.string.device_alarm_message)
            Community.MESSAGE_TYPE_CUI_SHOU -> ResourceUtils.getString(R.string.cui_shou_remind)
            Community.MESSAGE_TYPE_CONTRACT_EXPIRE -> ResourceUtils.getString(R.string.contract_expire)
            Community.MESSAGE_TYPE_INSURANCE_EXPIRE -> ResourceUtils.getString(R.string.insurance_expire)
            Community.MESSAGE_TYPE_CHECK_EXPIRE -> ResourceUtils.getString(R.string.check_expire)
            Community.MESSAGE_TYPE_FIX_EXPIRE -> ResourceUtils.getString(R.string.fix_expire)
            Community.MESSAGE_TYPE_DEPOSIT_EXPIRE -> ResourceUtils.getString(R.string.deposit_expire)
            else -> "默认提醒"
        }
    }

}
