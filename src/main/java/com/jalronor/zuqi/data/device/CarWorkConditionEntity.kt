/*
 * Holds one record of readings, mostly as nullable strings with two nullable Int status fields,
 * and turns chosen readings into label and value pairs for display. getDownCarInfo and
 * getUpCarInfo each build a fresh list of nine LeftAndRightTextEntity rows. Each row pairs a label
 * looked up through ResourceUtils.getString with one field. The two methods share no state and can
 * be called in any order.
 */
package com.jalronor.zuqi.data.device

import com.evreza.baselib.util.ResourceUtils
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.sanycrane.eyes.R

/**
 * Every property is nullable and kept as given, so numeric readings such as speed or mileage stay
 * text, and this class does no parsing or unit handling.
 */
data class CarWorkConditionEntity(
    val carModelName: String?,
    val terminalId: String?,
    val gpsDataTime: String?,
    val latitude: String?,
    val overLoadCount: String?,
    val speed: String?,
    val armLength1: String?,
    val actualWeight: String?,
    val amplitude: String?,
    val oilPre: String?,
    val switchDataTime: String?,
    val workCond: String?,
    val angle: String?,
    val enOilCost: String?,
    val addr: String?,
    val openTime: String?,
    val lat: String?,
    val longitude: String?,
    val mileage: String?,
    val cAOSPressure: String?,
    val rev: String?,
    val engineTemp: String?,
    val lng: String?,
    val craneLoadCount: String?,
    val baseDownDataTime: String?,
    val switch91: String?,
    val workOilCost: String?,
    val torquePct: String?,
    val workTime: String?,
    val workCondDataTime: String?,
    val cAOBPressure: String?,
    val ratedWeight: String?,
    val engOilLevel: String?,
    val brakePre1: String?,
    val brakePre2: String?,
    val bigTorquePct: String?,
    val lockSignStatisFlag: String?,
    val latlng: String?,
    val ratio: String?,
    val carStatusTag: String?,
    val carStatus: Int?,
    val downDataTime: String?,
    val oilLevel: String?,
    val statsDataTime: String?,
    val actualWeightState: Int?
){
    /**
     * Rows come out in the order the arguments are written, so reordering them reorders the rows:
     * rev is always first and mileage ninth.
     */
    fun getDownCarInfo():List<LeftAndRightTextEntity>{
        // A null field is handed to LeftAndRightTextEntity unchanged. Labels are looked up again
        // on every call rather than cached.
        return listOf(
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.engine_speed),rev),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.car_speed),speed),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.car_voltage),switch91),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.brake_pressure_1),brakePre1),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.brake_pressure_2),brakePre2),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.oil_pressure),oilPre),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.engine_water_temperature),engineTemp),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.oil_line),engOilLevel),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.total_mileage),mileage),
        )
    }

    /**
     * Builds the second nine-row list from a separate set of fields, with none shared with
     * getDownCarInfo.
     */
    fun getUpCarInfo():List<LeftAndRightTextEntity>{
        // As in getDownCarInfo, nulls pass straight through, so whatever shows these rows must
        // cope with a missing value itself. ratedWeight leads the list and cAOSPressure closes it.
        return listOf(
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.forehead_weight),ratedWeight),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.actual_weight),actualWeight),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.moment_ratio),torquePct),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.arm_length),armLength1),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.work_extent),amplitude),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.magnification),ratio),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.angle),angle),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.big_accent_pressure),cAOBPressure),
            LeftAndRightTextEntity(ResourceUtils.getString(R.string.little_accent_pressure),cAOSPressure),
        )
    }
}
