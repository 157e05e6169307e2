/*
 * Holds the mutable, serializable filter and paging state for a device list request, plus named
 * integer and string constants. Callers set the nullable filter fields and leave unused ones null.
 * clone copies one request into another by overwriting every property of the receiver rather than
 * building a new object.
 */
package com.jalronor.zuqi.data.device

import java.io.Serializable

class DeviceListRequestEntity : Serializable {

    companion object {

        const val DEVICE_ON_LINE = "在线"

        const val DEVICE_BELONG_NONE = 5
        const val DEVICE_BELONG_LEASE_SALE = 1
        const val DEVICE_BELONG_LEASE = 2
        const val DEVICE_BELONG_THIRD = 3
        const val DEVICE_BELONG_SUPPLIER = 4  // 供应商
        const val DEVICE_LEASE_FREE = 1
        const val DEVICE_LEASE_DOING = 2
        const val DEVICE_LEASE_FINISH = 3

        const val DEVICE_TYPE_1 = 1
        const val DEVICE_TYPE_2 = 2
        const val Device_type_3 = 3
    }

    var equipmentNo: String? = null
    var type: Int? = null
    var leaseStatus: Int? = null
    var belong: Int? = null
    var model: Int? = null
    var cityCode: String? = null // 城市code

    /**
     * A val, so clone empties and refills this same map instead of taking the source's map
     * instance.
     */
    val conditionList: MutableMap<String, String> = mutableMapOf()
    var pageNum: Int = 1
    var pageSize: Int = 10
    var isRefresh: Boolean = true

    var cityName: String? = null

    var supplierId :String? = null
    var haveVideoTbox :Int? = null

    var permissionType: Int? = null

    /**
     * Copies all fourteen properties from other into this instance; unlike a data-class copy, it
     * changes the receiver and returns nothing.
     */
    fun clone(other: DeviceListRequestEntity) {
        equipmentNo = other.equipmentNo
        type = other.type
        leaseStatus = other.leaseStatus
        model = other.model
        this.belong = other.belong
        cityCode = other.cityCode
        conditionList.clear()
        conditionList.putAll(other.conditionList)
        pageNum = other.pageNum
        pageSize = other.pageSize
        isRefresh = other.isRefresh
        cityName = other.cityName
        supplierId = other.supplierId
        haveVideoTbox = other.haveVideoTbox
        permissionType = other.permissionType
  }
}
