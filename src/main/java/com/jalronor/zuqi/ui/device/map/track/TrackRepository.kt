/*
 * Builds track queries for a vehicle and sends them through DeviceApi. Each fetch method puts its
 * parameters in a map and serializes the map to JSON with fastjson. It passes that JSON string
 * through RsaEncryptUtil.encryptByPublicKey and gives the result to the API call. The call's
 * stream is composed with RxUtils.applySchedulers and delivered to the caller's observer.
 */
package com.jalronor.zuqi.ui.device.map.track

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.HttpObserver
import com.evreza.baselib.net.RxUtils
import com.jalronor.zuqi.data.api.DeviceApi
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil

class TrackRepository {
    /**
     * Created on first use and shared by both fetch methods.
     */
    private val deviceApi by lazy { ApiFactory.create(DeviceApi::class.java) }

    /**
     * 获取设备运行行程的时间列表
     */
    fun fetchTimeList(dayStr :String, vehicleCode :String, observer: HttpObserver<BaseData<List<String>>>) {
        // dayStr is turned into a whole-day range, from 00:00:00 to 23:59:59, by plain string
        // concatenation, so dayStr must already use the date format the server expects.
        val startStr = "$dayStr 00:00:00"
        val endStr = "$dayStr 23:59:59"
        val map = HashMap<String, Any>(6)
        map["fromDateStr"] = startStr
        map["toDateStr"] = endStr
        map["vehicleCode"] = vehicleCode
        map["overSpeed"] = 1
        map["openSpeed"] = 1
        map["isZoomIn"] = 1
        val jsonString = JSON.toJSONString(map)
        deviceApi.doDeviceTrackTimeList(RsaEncryptUtil.encryptByPublicKey(jsonString))
            .compose(RxUtils.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取指定时间的轨迹点
     */
    fun fetchTrackPoints(vehicleCode :String, fromTimeStr: String, endTimeStr: String, observer: HttpObserver<BaseData<DeviceTrackPointEntity>>) {
        val map = HashMap<String, Any>(6)
        map["fromDateStr"] = fromTimeStr
        map["toDateStr"] = endTimeStr
        map["vehicleCode"] = vehicleCode
        // The time-list request sends 1 here, while this point request sends 40; the other flags
        // are the same.
        map["overSpeed"] = 40
        map["openSpeed"] = 1
        map["isZoomIn"] = 1
        val jsonString = JSON.toJSONString(map)
        deviceApi.doDeviceTrackPointList(RsaEncryptUtil.encryptByPublicKey(jsonString))
            .compose(RxUtils.applySchedulers())
            .subscribe(observer)
    }
}
