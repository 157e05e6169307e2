/*
 * Holds alarm counts, all as strings: the total, one count for each of the three levels, and
 * electronic-fence alarms.
 */
package com.jalronor.zuqi.data.device

data class AlarmNumWithLevelEntity(
    val alarmNum:String,            //告警总数
    val redNum:String,              //一级告警数量
    val orangeNum:String,           //二级告警数量
    val yellowNum:String,           //三级告警数量
    val areaNum:String              //电子围栏告警数量
)
