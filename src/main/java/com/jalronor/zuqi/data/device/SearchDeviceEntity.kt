/*
 * Holds one device search hit and is Serializable. searchResult builds its display label from the
 * equipment number plus the plate number or the name.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils
import java.io.Serializable

data class SearchDeviceEntity(
    val equipmentNo: String,
    val id: String,
    val name: String,
    val plateNo: String,
    val typeTabel: String,
    val modelLabel: String?,
    val equipmentBrandLabel: String
): Serializable {
    /**
     * The plate number is checked before the name. Unlike deviceCode in
     * RepairRecordResponseEntity, the name must equal equipmentNo exactly, so "A1" with name "A1
     * crane" gives "A1(A1 crane)".
     */
    val searchResult: String get() {
        if (!TextUtils.isEmpty(plateNo)) {
            if (plateNo == equipmentNo) {
                return equipmentNo.toString()
            } else {
                return "${equipmentNo}($plateNo)"
            }
        } else if (!TextUtils.isEmpty(name)) {
            if (name == equipmentNo) {
                return equipmentNo.toString()
            } else {
                return "${equipmentNo}($name)"
            }
        } else {
            return "$equipmentNo"
        }
    }
}
