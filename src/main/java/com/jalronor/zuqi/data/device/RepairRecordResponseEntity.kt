/*
 * Wraps one repair record whose text fields may all be null and turns them into display strings.
 * Each format method falls back to "--" when its field is null or empty, and some add a fixed
 * label in front. deviceCode combines the equipment number with the plate number or the name. The
 * title methods return only the fixed labels.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils

data class RepairRecordResponseEntity(
    val contactPhone: String?,
    val contacts: String?,
    val createTime: String?,
    val createUser: String?,
    val createUserName: String?,
    val equipmentBrand: String?,
    val equipmentBrandLabel: String?,
    val equipmentId: String?,
    val equipmentModel: String?,
    val equipmentName: String?,
    val equipmentNo: String?,
    val equipmentPlateNo: String?,
    val equipmentType: String?,
    val equipmentTypeLabel: String?,
    val id: String?,
    val repairAddress: String?,
    val repairPart: String?,
    val repairReason: String?,
    val repairTime: String?,
    val repairUserName: String?,
    val tenantId: String?,
    val totalMoney: String?,
    val type: Int,
    val typeLabel: String?,
    val updateTime: String?,
    val updateUser: String?
) {
    fun formatRepairAmountValue(): String {
        // TextUtils.isEmpty is true for both null and "", so either one gives "--". Otherwise the
        // amount text is returned as received, with no number formatting.
        return if (TextUtils.isEmpty(totalMoney)) {
            "--"
        } else {
            totalMoney.toString()
        }
    }

    fun formatRepairType(): String {
        return if (TextUtils.isEmpty(typeLabel)) {
            "--"
        } else {
            typeLabel.toString()
        }
    }

    fun formatReportPerson(): String {
        return if (TextUtils.isEmpty(repairUserName)) {
            "--"
        } else {
            repairUserName.toString()
        }
    }

    fun formatReportRepairTime(): String {
        // The label prefix stays even when the time is missing, so null gives the label followed
        // by "--".
        return if (TextUtils.isEmpty(repairTime)) {
            "报修时间: --"
        } else {
            "报修时间: $repairTime"
        }
    }

    // Equipment number, followed by the plate number or name in parentheses when it adds information
    val deviceCode: String
        get() {
            // The plate number wins over the name. For example, number "A1" with plate "X9" gives
            // "A1(X9)", while plate "A1" gives just "A1" so it is not repeated.
            if (!TextUtils.isEmpty(equipmentPlateNo)) {
                if (equipmentPlateNo == equipmentNo) {
                    return equipmentNo.toString()
                } else {
                    return "${equipmentNo}($equipmentPlateNo)"
                }
            } else if (!TextUtils.isEmpty(equipmentName)) {
                // The name is matched by containment, not equality, so number "A1" with name "A1
                // crane" gives "A1". The !! relies on the isEmpty check above.
                if (equipmentNo != null && equipmentName!!.contains(equipmentNo)) {
                    return equipmentNo
                } else {
                    return "$equipmentNo($equipmentName)"
                }
            } else if (!TextUtils.isEmpty(equipmentNo)) {
                return equipmentNo.toString()
            } else {
                // This is reached only when the plate, name and number are all null or empty.
                return "--"
            }
        }

    fun formatCreateUserName(): String {
        return if (TextUtils.isEmpty(createUserName)) {
            "制单人: --"
        } else {
            "制单人: $createUserName"
        }
    }

    fun formatRepairAmountTitle(): String {
        return "维修金额: "
    }

    fun formatRepairTypeTitle(): String {
        return "维修类型: "
    }
}
