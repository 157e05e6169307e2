/*
 * Holds one expense reimbursement record as plain immutable fields and maps its numeric state to a
 * drawable resource for display. The class is Serializable, and it derives no values other than
 * the state indicator.
 */
package com.jalronor.zuqi.data.contract

import com.sanycrane.eyes.R
import java.io.Serializable

/**
 * Each field is stored as given, with no validation; numeric codes such as category and state sit
 * beside their separate label strings.
 */
data class ExpenseReimbursementItemEntity(
    val amount: String,
    val applicants: String,
    val applicantsName: String,
    val applicantsPhone: String,
    val category: Int,
    val categoryLable: String,
    val contractId: String,
    val contractName: String,
    val contractNo: String,
    val delFlg: String,
    val endDate: String,
    val equipmentId: String,
    val equipmentNo: String,
    val id: String,
    val language: String,
    val leaseWay: String,
    val leaseWayLable: String,
    val orderSqlStr: String,
    val personCharge: String,
    val procInstId: String,
    val reason: String,
    val reimburseNo: String,
    val reimbursementDate: String,
    val rows: Int,
    val startDate: String,
    val state: Int,
    val stateLable: String,
    val updateTime: String,
    val userId: String
) : Serializable {
    // Drawable of the coloured dot shown for the current state
    fun stateIndicator(): Int {
        // Only states 1 and 2 get their own drawables; any other value, including 0 or a negative
        // number, falls back to the last drawable.
        return when (state) {
            1 -> R.drawable.oval_8dp_solid_4574fa
            2 -> R.drawable.oval_8dp_solid_13ca40
            else -> R.drawable.oval_8dp_solid_808080
        }
    }
}
