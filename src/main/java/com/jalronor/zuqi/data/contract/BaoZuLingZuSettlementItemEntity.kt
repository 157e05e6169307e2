/*
 * Holds one lease settlement record whose fields arrive as strings, except the integer state and
 * the list of rent records; it is Serializable so it can be passed whole. Three display helpers
 * branch on state to pick an indicator drawable, a localized status label and a time text.
 */
package com.jalronor.zuqi.data.contract

import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

import java.io.Serializable

data class BaoZuLingZuSettlementItemEntity(
    val actualGatherAmount: String,
    val badDebt: String,
    val clearAmount: String,
    val clearNo: String,
    val collectorMgr: String,
    val collectorMgrName: String,
    val contractClearStateLable: String,
    val contractId: String,
    val contractName: String,
    val contractNo: String,
    val delFlg: String,
    val endDate: String,
    val id: String,
    val installNum: String,
    val invoiceAmount: String,
    val language: String,
    val leMethod: String,
    val name: String,
    val orderSqlStr: String,
    val procInstId: String,
    val receivableAmount: String,
    val remainMount: String,
    val rentRecordList: List<BaoZuLingZuSettlementRentItemEntity>,
    val rows: String,
    val slotAmount: String,
    val startDate: String,
    val state: Int,
    val updateTime: String,
    val userId: String,
    val totalActualGatherAmount: String,
    val totalActualGatherAmountStr: String
) : Serializable {

    /**
     * Only states 1 and 2 get their own drawable; state 3 shares the fallback with unknown values,
     * unlike in stateStr.
     */
    fun stateIndicator(): Int {
        return when (state) {
            1 -> R.drawable.oval_8dp_solid_4574fa
            2 -> R.drawable.oval_8dp_solid_13ca40
            else -> R.drawable.oval_8dp_solid_808080
        }
    }

    fun stateStr(): String {
        return when (state) {
            1 -> ResourceUtil.getString(R.string.doing)
            2 -> ResourceUtil.getString(R.string.approving)
            3 -> ResourceUtil.getString(R.string.completed)
            else -> ResourceUtil.getString(R.string.un_know_status)
        }
    }

    /**
     * States 1 and 2 show the start date. Other states show the balanceDate of the first and last
     * rent records in list order, which is not sorted here. An empty list falls back to the start
     * date.
     */
    fun timeRange(): String {
        return when (state) {
            1, 2 -> "发起结算时间: $startDate"
            else -> {
                if (rentRecordList.isNotEmpty()) {
                    "结算周期: ${rentRecordList.first().balanceDate} ~ ${rentRecordList.last().balanceDate}"
                } else {
                    "发起结算时间: $startDate"
                }
            }
        }
    }
}
