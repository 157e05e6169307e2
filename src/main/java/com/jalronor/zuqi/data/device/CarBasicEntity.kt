/*
 * Holds a vehicle's basic identifiers as nullable, mutable fields; the class is open and
 * Serializable so subclasses can extend it.
 */
package com.jalronor.zuqi.data.device

import java.io.Serializable

/**
 * 设备基础信息
 */
open class CarBasicEntity : Serializable {
    /**
     * Every field starts as null until set.
     */
    var terminalId //终端id
            : String? = null
    var carNo //车牌号
            : String? = null
    var selfNo //自编号
            : String? = null
    var vehicleCode //车辆识别代号
            : String? = null
    var modelName //车型名称
            : String? = null //车型
}
