/*
 * Holds one contract search result whose mutable time is shown through getTimeStr, while equality
 * and hashing ignore time and leaseType.
 */
package com.jalronor.zuqi.data.contract

import android.text.TextUtils
import com.evreza.baselib.util.DateUtils

data class ContractSearchItemEntity(
        val businessMgrName: String,
        val contractNo: String,
        val id: String,
        val partyBName: String,
        var time: Long,
        val leaseType: Int,
    ) {

    // Entries match on business manager, contract number and id only
    override fun equals(other: Any?): Boolean {
        // Objects of any other type fall through to Any's identity check, which gives false.
        return if (other is ContractSearchItemEntity) {
            TextUtils.equals(other.businessMgrName, businessMgrName) && TextUtils.equals(other.contractNo, contractNo) && TextUtils.equals(other.id, id) }
        else super.equals(other)
    }

    override fun hashCode(): Int {
        // Sums only the fields that equals compares, so entries that are equal but have different
        // times hash alike.
        return businessMgrName.hashCode() + contractNo.hashCode() + id.hashCode()
    }

    fun getTimeStr(): String {
        return DateUtils.formatTimeAmPm(time)
    }
}
