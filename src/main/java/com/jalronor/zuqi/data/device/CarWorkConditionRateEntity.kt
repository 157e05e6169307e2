package com.jalronor.zuqi.data.device

import com.evreza.baselib.BaseApplication
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.sanycrane.eyes.R
import java.io.Serializable

/**
 * 获取设备工况-倍率
 * @param intervalMileage 时间周期内总里程
 * @param intervalMileageMOM 时间周期内总里程环比
 * @param intervalOil 时间周期内总油耗
 * @param intervalOilMOM 时间周期内总油耗环比
 * @param intervalWork 时间周期内总工时
 * @param intervalWorkMOM 时间周期内总工时环比
 * @param mileage 当前里程
 * @param mileageAvg 日平均里程
 * @param mileageAvgMOM 日平均里程环比
 * @param mileageDay 时间周期内日平均里程
 * @param mileageDayMOM 时间周期内日平均里程环比
 * @param mileageMOMRatio 当前里程环比
 * @param mileageMOMStatus 当前里程环比状态
 * @param mileageTotal 当期累计里程
 * @param oilAvg 日平均油耗
 * @param oilAvgMOM 日平均油耗环比
 * @param oilCost 当前油耗
 * @param oilCostTotal 累计油耗
 * @param oilDay 时间周期内日平均油耗
 * @param oilDayMOM 时间周期内日平均油耗环比
 * @param oilMOMRatio 当前油耗环比
 * @param oilMOMStatus 当前油耗环比状态
 * @param work 当前工时
 * @param workAvg 日平均工时
 * @param workAvgMOM 日平均工时环比
 * @param workDay 时间周期内日平均工时
 * @param workDayMOM 时间周期内日平均工时环比
 * @param workMOMRatio 当前工时环比
 * @param workMOMStatus 当前工时环比状态
 * @param workTotal 累计工时
 * **/
data class CarWorkConditionRateEntity(
    val intervalOil: String?,
    val intervalOilMOM: String?,
    val intervalWork: String?,
    val intervalWorkMOM: String?,
    val oilAvg: String?,
    val oilAvgMOM: String?,
    val oilCost: String?,
    val oilCostTotal: String?,
    val oilDay: String?,
    val oilDayMOM: String?,
    val oilMOMRatio: String?,
    val oilMOMStatus: Int?,
    val work: String?,
    val workAvg: String?,
    val workAvgMOM: String,
    val workDay: String?,
    val workDayMOM: String?,
    val workMOMRatio: String?,
    val workMOMStatus: Int?,
    val workTotal: String?,
    val intervalMileage: String?,
    val intervalMileageMOM: String?,
    val mileage: String?,
    val mileageAvg: String?,
    val mileageAvgMOM: String?,
    val mileageDay: String?,
    val mileageDayMOM: String?,
    val mileageMOMRatio: String?,
    val mileageMOMStatus: Int?,
    val mileageTotal: String?
): CarBasicEntity(),Serializable{


    /**
     * Builds the mileage card with the cumulative total on top, the period total in the middle and
     * the daily average at the bottom. Labels are read through BaseApplication.app() on every
     * call, so they follow the locale in force at that moment.
     */
    fun getWorkConditionWithMile(): DeviceWorkingConditionEntity{
        // The unit is appended with no space, so a mileageTotal of "1200" gives "1200km". A null
        // field gives "nullkm", because a Kotlin string template prints null as "null".
        val unit = "km"
        val totalMileage =  LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.total_mileage), rightStr = "$mileageTotal$unit"
        )
        val sevenDayTravel = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.seven_day_travel_mileage), rightStr = "$intervalMileage$unit"
        )
        val averageDayTravel = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.average_day_travel_mileage), rightStr = "$mileageAvg$unit"
        )
        // All three builders fill top, middle and bottom in the same total, period, average order.
        // Keep them aligned when adding a row.
        return DeviceWorkingConditionEntity(
            bgRes =  R.mipmap.ic_bg_mileage,
            line1 = totalMileage,
            line2 = sevenDayTravel,
            line3 = averageDayTravel
        )
    }

    /**
     * This uses the same layout as the mileage card, for oil in litres: cumulative, period total,
     * then daily average.
     */
    fun getWorkConditionWithOil(): DeviceWorkingConditionEntity{
        val unit = "L"
        val totalOil =  LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.current_device_total_oil), rightStr = "${oilCostTotal}$unit"
        )
        val sevenDayOil = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.seven_day_total_oil), rightStr = "${intervalOil}$unit"
        )
        val averageDayOil = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.average_day_oil), rightStr = "$oilAvg$unit"
        )
        return DeviceWorkingConditionEntity(
            bgRes =  R.mipmap.ic_bg_oil,
            line1 = totalOil,
            line2 = sevenDayOil,
            line3 = averageDayOil
        )
    }

    /**
     * This uses the same layout for working hours. The middle row reads intervalWork, the period
     * total.
     */
    fun getWorkConditionWithTime(): DeviceWorkingConditionEntity{
        val unit = "h"
        val totalTime =  LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.add_up_work_time), rightStr = "${workTotal}$unit"
        )
        val sevenWorkTime = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.seven_day_work_time), rightStr = "${intervalWork}$unit"
        )
        val averageDayTime = LeftAndRightTextEntity(
            leftStr = BaseApplication.app().getString(R.string.average_day_work_time), rightStr = "$workAvg$unit"
        )
        return DeviceWorkingConditionEntity(
            bgRes =  R.mipmap.ic_bg_duration,
            line1 = totalTime,
            line2 = sevenWorkTime,
            line3 = averageDayTime
        )
    }
}
