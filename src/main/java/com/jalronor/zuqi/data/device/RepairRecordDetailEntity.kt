/*
 * Holds one repair record's details and cost items, and builds a display label for the repaired
 * equipment from its number, plate and name.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils
import java.io.Serializable

data class RepairRecordDetailEntity(
    val id: String,
    val type: Int,
    val repairTime: String?,
    val repairUserName: String?,
    val repairReason: String?,
    val repairAddress: String?,
    val equipmentId: String?,
    val typeLabel: String,
    val createUserName: String?,
    val equipmentNo: String?,
    val equipmentPlateNo: String?,
    val equipmentName: String?,
    val costs: MutableList<RepairDetailCostItem>
) : Serializable {

    /**
     * 设备编号，格式：编号(车牌号)，无车牌号时为 编号(设备名称)，重复时只显示编号
     */
    fun getDeviceCode(): String {
        // The plate is checked first, so the name is used only when the plate is null or empty.
        if (!TextUtils.isEmpty(equipmentPlateNo)) {
            if (equipmentPlateNo == equipmentNo) {
                return equipmentNo.toString()
            }
            // For example, number "D01" with plate "X9" gives "D01(X9)".
            return "$equipmentNo($equipmentPlateNo)"
        } else if (!TextUtils.isEmpty(equipmentName)) {
            // equipmentNo may be null here. A name that already contains the number is
            // dropped.
            if (equipmentNo != null && equipmentName!!.contains(equipmentNo)) {
                return equipmentNo.toString()
            }
            return "$equipmentNo($equipmentName)"
        } else {
            // Neither a plate nor a name is set, so only the number is shown.
            return equipmentNo.toString()
        }
    }
}
