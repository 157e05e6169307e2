/*
 * Holds the state of a device capture task, built either from typed values or from a string-keyed
 * map decoded by Gson.
 */
package com.jalronor.zuqi.data.device

import com.google.gson.internal.LinkedTreeMap
import com.evreza.baselib.util.NumberUtils

/**
 * 拍摄
 */
data class VideoTaskStateEntity(
    val ret: String,
    val retDesc: String,
    val seqId: String,
    val snapCount: String,
    val snapTime: String,
    val state: Int,
    val stateDesc: String,
    val taskCode: Int,
    val taskTime: String,
    val terminalId: String
) {
    /**
     * Each value is turned to text, so a missing key gives the text "null"; only state and
     * taskCode then go through NumberUtils.toInt.
     */
    constructor(map: LinkedTreeMap<String, *>) : this(
        map["ret"].toString(),
        map["retDesc"].toString(),
        map["seqId"].toString(),
        map["snapCount"].toString(),
        map["snapTime"].toString(),
        NumberUtils.toInt(map["state"].toString()),
        map["stateDesc"].toString(),
        NumberUtils.toInt(map["taskCode"].toString()),
        map["taskTime"].toString(),
        map["terminalId"].toString(),
    )
}
