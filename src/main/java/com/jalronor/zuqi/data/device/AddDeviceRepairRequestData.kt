package com.jalronor.zuqi.data.device

/**
 * 维修时间	repairTime
 * 维修人	repairUserName
 * 维修原因	repairReason
 * 维修地点	repairAddress
 * 设备	equipmentId
 * 费用列表	costs						[]
 * 费用类型	costs.type
 * 维修费用	costs.money
 */
data class AddDeviceRepairRequestData(
    var id: String?,
    var type: Int,
    var repairTime: String?,
    var repairUserName: String?,
    var repairReason: String?,
    var repairAddress: String?,
    var equipmentId: String?,
    var costs: List<AddDeviceRepairCostItem>?
)
