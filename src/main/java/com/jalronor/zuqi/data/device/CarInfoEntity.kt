package com.jalronor.zuqi.data.device

import java.io.Serializable

/**
 * 设备实体
 */
data class CarInfoEntity(
    val actualSimNo: String,
    val addr: String,
    val carId: String,
    val carMaterialCode: String,
    val carModelName: String,
    val carNo: String,
    val carType: Int,
    val carUuid: String,
    val carVin: String,
    val channelNum: String,
    val channelNum2: String,
    val channelNumTotal: String,
    val chassisType: String,
    val createTime: String,
    val createUser: String,
    val factoryId: String,
    val onlineSimNo: String,
    val orgUuid: String,
    val ownerId: String,
    val protocolType: Int,
    val selfNo: String,
    val tboxId: String,
    val terminalId: String,
    val vehicleCode: String,
    val vehicleCodeNew: String,
    val videoFactoryId: String,
    val videoFactoryId2: String,
    val videoTboxId: String,
    val videoTboxId2: String,
    val isInstallHyVideo: Int,
    val videoStatus: Int
) : Serializable {

}
