/*
 * Holds one contract row and derives display values from it. It supplies a manager name with a
 * fallback, and a term label and a background drawable, both chosen by comparing contractState
 * with the status constants in Community. toString gives contractNo.
 */
package com.jalronor.zuqi.data.contract

import android.text.TextUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ResourceUtil
import com.jalronor.zuqi.data.Community
import com.sanycrane.eyes.R

open class ContractModuleItemEntity(
    val businessMgrId: String,
    val businessMgrName: String,
    val contractNo: String,
    val contractState: Int,
    val contractStateLable: String,
    val currentLeaseTerm: Int,
    val endDate: String,
    val equipmentNo: String,
    val id: String,
    val leaseTerm: String,
    val leaseType: Int,
    val leaseTypeLable: String,
    val offsetPlanGatherDateDays: String,
    val overdueAmount: String,
    val overdueDays: Int,
    val partyB: String,
    val partyBName: String,
    val planGatherAmount: String,
    val actualEndDate: String,
    val amount: String, //租赁金额
    val contractEndDays: Int,
    val contractSignDays: Int,
    val equipmentCount: Int,
    val signingDate: String,
    val totalActualAmountStr: String,
    val clearStartDate:String?,
    val contractName: String?,
    val projectNo: String?,
    val projectName: String?,
    val projectMgrName:String?

) {

    /**
     * The check runs on every access, so nothing is cached. A null or zero-length name falls back
     * to the un_know string resource.
     */
    val businessManageName: String
        get() {
            return if (TextUtils.isEmpty(businessMgrName)) {
                ResourceUtil.getString(R.string.un_know)
            } else {
                businessMgrName
            }
        }


    /**
     * 租赁期限显示
     */
    fun showTerm(): String {
        return when (contractState) {
            Community.CONTRACT_STATUS_DOING -> {
                when {
                    // The leaseTerm string is parsed on each call. With leaseTerm "12" and
                    // currentLeaseTerm 3 the label is "第3期", while leaseTerm "1" gives the
                    // all_money string.
                    NumberUtils.toInt(leaseTerm) > 1 -> "第${currentLeaseTerm}期"
                    else -> ResourceUtil.getString(R.string.all_money)
                }
            }
            else -> {
                // Every state other than doing shows its label text unchanged.
                this.contractStateLable
            }
        }
    }

    //背景
    fun showTermBg():Int{
        return when(contractState){
            // Only the completed and termination states get their own drawables; doing and every
            // other state fall to the default.
            Community.CONTRACT_STATUS_COMPLETED->{
                R.drawable.shape_radius_ltrb_10dp_solid_979797
            }
            Community.CONTRACT_STATUS_TERMINATION->{
                R.drawable.shape_radius_ltrb_10dp_solid_f64646
            }
            else -> R.drawable.shape_radius_ltrb_10_solid_4574fa
        }
    }


    override fun toString(): String {
        // Anything that renders this object as text shows only the contract number.
        return contractNo
    }
}
