package com.jalronor.zuqi.data.device

/**
 * Not a data class, so equality is by reference. Only trackColor and timeItem, the time item the
 * points were asked for, can be reassigned, though the contents of listPoint can still change.
 */
class DeviceTrackPointEntity(
    val beginTime: Long,
    val beginTimeStr: String,
    val clctDate: Long,
    val clctDateStr: String,
    val endTime: Long,
    val endTimeStr: String,
    val mileageGPS: String,
    val mileagePluse: String,
    val powerType: Int,
    val powerTypeStr: String,
    val terminalID: String,
    val listPoint: MutableList<PointItem>,
    var trackColor: Int
) {
    @Transient
    var timeItem: DeviceTrackTimeItemEntity? = null

    /**
     * Coordinates and readings are kept as strings; both latitude/lat and lng/longtitude are kept.
     */
    class PointItem(
        val chargerStateStr: String,//充电状态
        val currentStr: String,//电流
        val dataTime: Long,  //  时间戳
        val dataTimeStr: String,//时间
        val position: String,//点位置
        val dir: Int,
        val driverID: Int,
        val flag: Int,
        val incMileageGPS: String,
        val incMileagePluse: String,
        val latitude: String,
        val lat: String,
        val lng: String,
        val longtitude: String,
        val maxTempStr: String,
        val maxVoltageStr: String,
        val mileage: String,
        val mileagePluse: String,
        val minTempStr: String,
        val minVoltageStr: String,
        val oilLevel: String,
        val oilCost: String,
        val rev: String,
        val socStr: String,
        val speed: String,
        val state: String,//车辆状态
        val stateVehicleStr: String,//车辆状态
        val voltageStr: String,
        val warning: String
    )
}
