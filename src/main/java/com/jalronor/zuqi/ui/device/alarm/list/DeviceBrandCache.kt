/*
 * Keeps one shared map from vehicle code to brand data and turns an entry into a display suffix
 * for that vehicle.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import android.text.TextUtils
import com.jalronor.zuqi.data.device.DeviceBrandEntity

/**
 * 车辆缓存
 */
class DeviceBrandCache {
    /**
     * Replaced as a whole rather than edited, since the declared type is a read-only Map.
     */
    var brandMap: Map<String, DeviceBrandEntity> = LinkedHashMap()

    /**
     * The plate number wins over the name. For example, plateNo "X1" gives "  (X1)" with two
     * leading spaces. A missing entry, or one with both fields empty, gives "".
     */
    fun getVehicleSuffix(vehicleCode: String): String {
        return if (brandMap[vehicleCode] != null) {
            if (!TextUtils.isEmpty(brandMap[vehicleCode]?.plateNo)) {
                "  (${brandMap[vehicleCode]?.plateNo})"
            } else if (!TextUtils.isEmpty(brandMap[vehicleCode]?.name)) {
                "  (${brandMap[vehicleCode]?.name})"
            } else {
                ""
            }
        }else ""
    }


    companion object {
        /**
         * One instance for the whole process, created on first access under a lock.
         */
        val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceBrandCache()
        }
    }
}
