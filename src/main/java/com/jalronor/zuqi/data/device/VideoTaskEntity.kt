/*
 * Describes one recorded video task for a vehicle channel, which can be built by Gson field
 * mapping or from a generic LinkedTreeMap. The JSON key "when" is mapped to whenTime because when
 * is a Kotlin keyword. It extends VideoPartEntity and replaces the time range and size text with
 * formatted versions.
 */
package com.jalronor.zuqi.data.device

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.NumberUtils

/**
 * 简述：视频任务实体类
 */
data class VideoTaskEntity(
    val alarmMark: Int,
    val alarmMarkDesc: String,
    override val beginTime: String,
    val carId: String,
    val carNo: String,
    val channelId: Int,
    override val endTime: String,
    val eventCode: String,
    val id: String,
    val name: String,
    val resourceType: Int,
    val resourceTypeStr: String,
    val simNo: String,
    val size: String,
    val sizeStr: String,
    val storeType: Int,
    val storeTypeStr: String,
    val streamType: Int,
    val streamTypeStr: String,
    val terID: String,
    @SerializedName("when")
    val whenTime: String,
    val whenStr: String
) : VideoPartEntity(beginTime, endTime) {

    /**
     * Reads each value from an untyped Gson map by its JSON key. Calling toString on a missing
     * key's null gives the text "null", so an absent field becomes that string instead of
     * throwing.
     */
    constructor(map: LinkedTreeMap<String, *>) : this(NumberUtils.toInt(map["alarmMark"].toString()),
        map["alarmMarkDesc"].toString(),
        map["beginTime"].toString(),
        map["carId"].toString(),
        map["carNo"].toString(),
        NumberUtils.toInt(map["channelId"].toString()),
        map["endTime"].toString(),
        map["eventCode"].toString(),
        map["id"].toString(),
        map["name"].toString(),
        NumberUtils.toInt(map["resourceType"].toString()),
        map["resourceTypeStr"].toString(),
        map["simNo"].toString(),
        map["size"].toString(),
        map["sizeStr"].toString(),
        NumberUtils.toInt(map["storeType"].toString()),
        map["storeTypeStr"].toString(),
        NumberUtils.toInt(map["streamType"].toString()),
        map["streamTypeStr"].toString(),
        map["terID"].toString(),
        map["when"].toString(),
        map["whenStr"].toString())

    override val time: String
        get() {
            // Parses each timestamp and keeps only hours and minutes, so the range reads like
            // 08:05~08:30.
            val beginTime = DateUtils.formatT21(DateUtils.getTime(beginTime), "HH:mm")
            val endTime = DateUtils.formatT21(DateUtils.getTime(endTime), "HH:mm")
            return "$beginTime~$endTime"
        }

    override val videoSize: String
        get() {
            // The raw size is divided by 1024 before conversion, so a size of "5120" is passed on
            // as 5.0; the same scaled value also picks the unit suffix.
            val convertSize = NumberUtils.convertFileSize(NumberUtils.toDouble(size) / 1024)
            return NumberUtils.formatTwoDecimals(convertSize) + NumberUtils.getFileSizeUnit(NumberUtils.toDouble(size) / 1024)
        }
}
