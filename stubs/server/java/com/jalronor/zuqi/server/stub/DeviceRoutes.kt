/*
 * Stands in for the backend's device endpoints: the device lists, searches, filters, details and
 * counts, the dictionaries, and those of the condition/alarm/video service (the "zq/" root):
 * tracks, working conditions, alarms, car information, live and recorded video. Test class path
 * only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject
import java.util.UUID

/** A device with its labels, its supplier and its current contract's figures, as the device entities read it. */
fun Routes.deviceView(device: JsonObject): JsonObject {
    val v = device.with(
        "typeLabel" to db.label("equipment_type", device.i("type")),
        "modelLabel" to db.label("equipment_model", device.i("model")),
        "belongLabel" to db.label("equipment_belong", device.i("belong")),
        "leaseStatusLabel" to db.label("lease_status", device.i("leaseStatus")),
        "equipmentBrandLabel" to db.label("equipment_brand", device.i("equipmentBrand")),
        "supplierName" to (db.byId("suppliers", device.s("supplierId"))?.s("supplierName") ?: ""),
        "currentDate" to today(),
        "lettingRate" to lettingRate(device),
        "unusedDays" to if (device.i("leaseStatus") == 2) 0 else maxOf(0, -daysUntil(lastExit(device) ?: device.s("procurementDate"))),
        "vehicleCode" to device.s("equipmentNo"), "carVin" to device.s("equipmentNo"), "actualSimNo" to device.s("simNo"),
        "channelNumTotal" to device.i("channelNum") + device.i("channelNum2"), "deviceName" to device.s("name")
    )
    val contract = db.byId("contracts", device.s("contractId"))
    if (contract != null && device.i("leaseStatus") == 2) {
        val c = contractView(contract)
        v.put("contractNo", c.s("contractNo")).put("contractVo", c.s("contractName")).put("contractState", c.i("contractState"))
            .put("contractStateLable", c.s("contractStateLable")).put("contractEndDate", c.s("endDate"))
            .put("contractLeaseType", c.i("leaseType")).put("contractLeaseTypeLable", c.s("leaseTypeLable"))
            .put("overdueStateLable", if (c.d("overdueAmount") > 0) "已逾期" else "未逾期")
        for (key in listOf("overdueAmount", "planGatherDate", "planGatherAmount", "lastPlanGatherDate", "currentLeaseTerm", "leaseTerm",
            "amount", "totalAmount", "outAmount", "partyBName", "businessMgrName", "signingDate")) v.add(key, c.get(key))
        v.put("actualReceipts", c.s("totalActualAmount")).put("balance", c.s("outAmount"))
            .put("currentLeaseTermLable", "${c.s("currentLeaseTerm")}/${c.s("leaseTerm")}").put("term", c.s("leaseTerm"))
    } else {
        v.put("contractId", "").put("contractNo", "").put("contractVo", "").put("contractStateLable", "").put("contractEndDate", "")
            .put("overdueStateLable", "").put("overdueAmount", "0.00").put("planGatherDate", "").put("lastPlanGatherDate", "")
    }
    return v
}

/** The day the device last left a contract, from the confirmed exit reports. */
private fun Routes.lastExit(device: JsonObject): String? =
    db.all("inouts").filter { it.s("equipmentId") == device.s("id") && it.i("inOut") == 2 && it.i("processState") == 3 }
        .maxOfOrNull { it.s("outFactoryDate") }

/** The percentage of the last 365 days the device spent on contracts (a number), from its confirmed enter and exit reports. */
private fun Routes.lettingRate(device: JsonObject): String {
    val reports = db.all("inouts").filter { it.s("equipmentId") == device.s("id") && it.i("processState") == 3 }
    var leased = 0
    for (enter in reports.filter { it.i("inOut") == 1 }) {
        val exit = reports.filter { it.i("inOut") == 2 && it.s("contractId") == enter.s("contractId") && it.s("outFactoryDate") >= enter.s("inFactoryDate") }
            .minOfOrNull { it.s("outFactoryDate") }
        val from = maxOf(-365, daysUntil(enter.s("inFactoryDate")))
        leased += maxOf(0, (exit?.let { daysUntil(it) } ?: 0) - from)
    }
    return money(minOf(100.0, leased * 100.0 / 365))
}

private fun Routes.deviceByNo(no: String?) = db.all("devices").firstOrNull { it.s("equipmentNo") == no || it.s("terminalId") == no }

internal fun Routes.deviceRoutes() {
    on("equipment/selectEquipmentCounts") {
        val all = db.all("devices")
        obj("allEquipmentCounts" to all.size, "rentingEquipmentCounts" to all.count { it.i("leaseStatus") == 2 },
            "unusedEquipmentCounts" to all.count { it.i("leaseStatus") == 1 })
    }
    on("equipment/selectEquipmentListByPage") { r ->
        val list = db.all("devices").matching(r, "equipmentNo", "cityCode", "dataPermissionType")
            .filter { like(it, r.s("equipmentNo"), "equipmentNo", "name", "plateNo") }
            .filter { d -> r.s("cityCode").let { it == null || d.s("cityCode") == it || d.s("provinceCode") == it } }
        page(list.map(::deviceView), r)
    }
    on("equipment/selectBaseInfo/*") { r -> deviceView(db.get("devices", r.arg)) }
    on("equipment/selectEquipmentByEquipmentNo") { r ->
        val numbers = r.json("equipmentSearchVo")?.asJsonObject?.getAsJsonArray("equipmentNos")?.map { it.asString } ?: emptyList()
        numbers.mapNotNull { deviceByNo(it) }.map(::deviceView)
    }
    on("equipment/selectEquipmentListLike") { r ->
        db.all("devices").matching(r, "searchStr", "dataPermissionType").filter { like(it, r.need("searchStr"), "equipmentNo", "name", "plateNo") }
    }
    on("equipmentoverview/queryEquipements") { db.all("devices").map { deviceView(it).with("typeTabel" to db.label("equipment_type", it.i("type"))) } }
    // one path, two readings: brands for the alarm filter, and devices by lease state ("0" free, "1" on lease) and belonging for to-do forms
    on("equipment/selectList") { r ->
        val belong = r.list("belongParam")
        val list = db.all("devices").filter { d ->
            (belong == null || d.s("belong") in belong) &&
                when (r.s("leaseStatus")) { null -> true; "0" -> d.i("leaseStatus") != 2; else -> d.i("leaseStatus") == 2 }
        }
        page(list.map(::deviceView), r)
    }
    on("equipment/selectOutEquipmentListByContractId") { r ->
        db.all("devices").filter { it.s("contractId") == r.need("contractId") && it.i("leaseStatus") == 2 }.map(::deviceView)
    }
    on("equipment/selectEquipmentDistData") {
        listOf("equipment_type" to "type", "equipment_model" to "model", "lease_status" to "leaseStatus", "equipment_belong" to "belong").map { (code, field) ->
            obj("distCode" to code, "distName" to db.label("dict_names", code), "searchName" to field,
                "distList" to db.dict(code).map { it.with("checked" to false) })
        }
    }
    on("distData/selectOptions") { r -> db.dict(r.need("dictCode")) }
    on("operator/selectOperatorDetailForApp") { r ->
        val ids = r.list("equipmentids") ?: emptyList()
        db.all("devices").filter { it.s("id") in ids }.map(::deviceView)
    }
    on("supplierEquipment/getEquipmentCountById") { r ->
        db.all("devices").filter { it.s("supplierId") == r.need("id") }.groupBy { it.i("type") }.map { (type, list) ->
            obj("equipmentType" to type, "equipmentTypeLabel" to db.label("equipment_type", type), "equipmentCount" to list.size)
        }
    }
    on("cars/queryCarByVehicleCodeList") { r ->
        val codes = r.list("vehicleCodes") ?: emptyList()
        codes.mapNotNull { deviceByNo(it) }.map {
            deviceView(it).with("carId" to it.s("id"), "carModelName" to db.label("equipment_model", it.i("model")), "addr" to it.s("address"),
                "onlineSimNo" to it.s("simNo"))
        }
    }

    // ---- tracks ----
    on("rentClud/queryHisTrackTimeList") { r ->
        trips(r).map { "${it.s("beginTime")},${it.s("endTime")}" }
    }
    on("historytrack/queryHistoryTrackDetail") { r ->
        val trips = trips(r)
        val device = deviceByNo(r.need("vehicleCode")) ?: throw Fail("设备不存在")
        // the engine and oil readings of the device's working conditions, its address as the position
        val condition = db.byId("conditions", device.s("equipmentNo"), "vehicleCode")
        val points = trips.flatMap { trip ->
            val raw = trip.arr("points").map { it.asJsonArray }
            val begin = millis(trip.s("beginTime"))
            val step = if (raw.size > 1) (millis(trip.s("endTime")) - begin) / (raw.size - 1) else 0
            raw.mapIndexed { i, p ->
                val time = begin + i * step
                obj("dataTime" to time, "dataTimeStr" to java.text.SimpleDateFormat(Routes.TIME).format(java.util.Date(time)),
                    "lng" to p[0].asString, "lat" to p[1].asString, "longtitude" to p[0].asString, "latitude" to p[1].asString,
                    "speed" to p[2].asString, "dir" to 0, "state" to "1", "stateVehicleStr" to "行驶", "position" to device.s("address"), "mileage" to "",
                    "rev" to (condition?.s("rev") ?: ""), "oilLevel" to (condition?.s("oilLevel") ?: ""))
            }
        }
        if (points.isEmpty()) throw Fail("该时间段没有轨迹")
        obj("beginTime" to points.first().get("dataTime"), "beginTimeStr" to points.first().s("dataTimeStr"),
            "endTime" to points.last().get("dataTime"), "endTimeStr" to points.last().s("dataTimeStr"),
            "terminalID" to device.s("terminalId"), "mileageGPS" to trips.sumOf { it.d("mileage") }.toString(), "listPoint" to points)
    }

    // ---- working conditions and alarms ----
    on("converge/getWorkConditionDataMap") { r ->
        val device = deviceByNo(r.s("vehicleCode") ?: r.s("terminalId")) ?: throw Fail("设备不存在")
        condition(device).with("terminalId" to device.s("terminalId"), "lat" to device.s("lat"), "lng" to device.s("lng"),
            "latitude" to device.s("lat"), "longitude" to device.s("lng"), "latlng" to "${device.s("lat")},${device.s("lng")}", "addr" to device.s("address"))
            .apply { remove("rate") }
    }
    on("rentClud/getOilAndWorkRateMOM") { r ->
        val device = deviceByNo(r.need("vehicleCode")) ?: throw Fail("设备不存在")
        (condition(device).getAsJsonObject("rate") ?: JsonObject()).with("vehicleCode" to device.s("equipmentNo"), "terminalId" to device.s("terminalId"))
    }
    on("rentClud/queryAlarmEventList") { r -> page(alarms(r).map { alarmView(it, r) }, r) }
    on("rentClud/queryAlarmEventListNum") { r ->
        val list = alarms(r, byLevel = false)
        obj("alarmNum" to list.size.toString(), "redNum" to list.count { it.i("rentAlarmLevel") == 3 }.toString(),
            "orangeNum" to list.count { it.i("rentAlarmLevel") == 2 }.toString(), "yellowNum" to list.count { it.i("rentAlarmLevel") == 1 }.toString(),
            "areaNum" to list.count { it.i("alarmFrom") == 5 }.toString())
    }
    on("rentClud/queryAlarmEventByRedis") { r -> alarms(r, byLevel = false).count { it.i("rentAlarmLevel") == 3 } }
    on("rentClud/queryAlarmCarlevelByVehicleCodes") { r ->
        val codes = r.list("vehicleCodes") ?: emptyList()
        // in the order of the request: the app pairs them with its rows by position
        codes.mapNotNull { deviceByNo(it) }.map { d ->
            val top = db.all("alarms").filter { it.s("vehicleCode") == d.s("equipmentNo") && it.s("handleState") != "2" }.maxByOrNull { it.i("rentAlarmLevel") }
            obj("vehicleCode" to d.s("equipmentNo"), "alarmLevel" to (top?.s("rentAlarmLevel") ?: ""), "alarmName" to (top?.s("alarmName") ?: ""),
                "lat" to d.s("lat"), "lng" to d.s("lng"), "gpsTime" to d.s("locationTime"), "time" to d.s("locationTime"),
                "deviceState" to if (d.s("isOnline") == Routes.ONLINE) "1" else "0", "deviceStateStr" to d.s("isOnline"))
        }
    }

    // ---- video ----
    on("converge/getVideoChannelState") { r -> (deviceByNo(r.need("terminalId")) ?: throw Fail("终端不存在")).arr("channelState") }
    on("videoClient/videoPlay", "videoClient/videoHisPlay") { r ->
        val device = deviceByNo(r.need("terminalId")) ?: throw Fail("终端不存在")
        if (device.s("isOnline") != Routes.ONLINE) throw Fail("终端不在线")
        val heartId = UUID.randomUUID().toString()
        db.add("streams", obj("id" to heartId, "terminalId" to device.s("terminalId"), "channel" to r.s("channel"),
            "beginTime" to r.s("beginTime"), "endTime" to r.s("endTime"), "beat" to now()))
        // a recorded part is its own stream, named by its begin and end
        val span = listOfNotNull(r.s("beginTime"), r.s("endTime")).joinToString("") { "-" + it.filter(Char::isDigit) }
        "0|${r.url("video/${device.s("terminalId")}/${r.s("channel")}$span.flv")}|$heartId"
    }
    on("videoClient/flashHeartBeat") { r -> db.get("streams", r.need("streamingMediaUId")).put("beat", now()); null }
    on("videoReplay/sendVideoListTask") { r ->
        val seqId = db.newId("SEQ")
        db.add("videoTasks", obj("seqId" to seqId, "terminalId" to r.need("terminalID"), "channel" to r.s("channelNo"),
            "fromDate" to r.s("fromDate"), "toDate" to r.s("toDate"), "state" to 1), "seqId")
        obj("seqId" to seqId, "terminalId" to r.s("terminalID"), "state" to 1, "stateDesc" to "已下发", "taskCode" to 0, "taskTime" to now(),
            "ret" to "0", "retDesc" to "成功", "snapCount" to "0", "snapTime" to "")
    }
    // the terminal works a task off over the polls: issued (1), then searching its recordings (2), then done (3) with the list
    on("videoReplay/getVideoListApp") { r ->
        val seqId = r.need("videoArray").split(",").getOrNull(1)
        val task = db.get("videoTasks", seqId, "seqId")
        task.put("state", minOf(3, task.i("state") + 1))
        val state = obj("seqId" to seqId, "terminalId" to task.s("terminalId"), "state" to task.i("state"), "stateDesc" to if (task.i("state") == 3) "已完成" else "执行中",
            "taskCode" to 0, "taskTime" to now(), "ret" to "0", "retDesc" to "成功", "snapCount" to "0", "snapTime" to now())
        if (task.i("state") < 3) return@on listOf(listOf(state))
        val device = deviceByNo(task.s("terminalId"))
        val files = db.all("recordings").filter {
            it.s("terminalId") == task.s("terminalId") && it.s("channelId") == r.s("channel") &&
                it.s("beginTime") >= task.s("fromDate") && it.s("endTime") <= task.s("toDate")
        }.map {
            it.with("id" to it.s("beginTime"), "terID" to it.s("terminalId"), "carNo" to (device?.s("carNo") ?: ""), "simNo" to (device?.s("simNo") ?: ""),
                "when" to it.s("beginTime"), "whenStr" to it.s("beginTime"), "name" to "通道${it.s("channelId")}", "eventCode" to "",
                "alarmMark" to 0, "alarmMarkDesc" to "", "resourceType" to 0, "resourceTypeStr" to "音视频", "storeType" to 0, "storeTypeStr" to "主存储",
                "streamType" to 1, "streamTypeStr" to "主码流", "sizeStr" to money(it.d("size") / 1048576) + "MB", "carId" to (device?.s("id") ?: ""))
        }
        listOf(listOf(state.put("snapCount", files.size.toString()), files))
    }
    on("videoYSY/getVideoUrl") { r ->
        val device = deviceByNo(r.need("devNo")) ?: throw Fail("设备不存在")
        val parts = device.arr("hyParts").map { it.asString }
        if (parts.isEmpty()) obj("status" to 0, "msg" to "该设备未安装视频", "data" to emptyList<Any>())
        else obj("status" to 1, "msg" to "成功", "data" to parts.map {
            obj("partsSn" to it, "ptz" to "0", "url" to r.url("video/hy/$it.m3u8"), "hdurl" to r.url("video/hy/$it-hd.m3u8"), "recurl" to r.url("video/hy/rec.m3u8?partsSn=$it"))
        })
    }
}

/** The trips of the request's vehicle that start between fromDateStr and toDateStr. */
private fun Routes.trips(r: Req) = db.all("tracks").filter {
    it.s("vehicleCode") == r.need("vehicleCode") && it.s("endTime") >= r.need("fromDateStr") && it.s("beginTime") <= r.need("toDateStr")
}.sortedBy { it.s("beginTime") }

private fun Routes.condition(device: JsonObject): JsonObject =
    db.byId("conditions", device.s("equipmentNo"), "vehicleCode") ?: throw Fail("暂无工况数据")

/** Alarms of the request's vehicles and time span; by level (alaLevel) and source (alaFrom) unless [byLevel] is false for counts. */
private fun Routes.alarms(r: Req, byLevel: Boolean = true): List<JsonObject> {
    val codes = r.list("vehicleCodes")
    return db.all("alarms").filter {
        (codes == null || it.s("vehicleCode") in codes) &&
            (r.s("startTime") == null || it.s("beginTime") >= r.need("startTime")) && (r.s("endTime") == null || it.s("beginTime") <= r.need("endTime")) &&
            (!byLevel || ((r.i("alaLevel") == null || it.i("rentAlarmLevel") == r.i("alaLevel")) && (r.i("alaFrom") == null || it.i("alarmFrom") == r.i("alaFrom"))))
    }.sortedByDescending { it.s("beginTime") }
}

private fun Routes.alarmView(alarm: JsonObject, r: Req): JsonObject {
    val device = deviceByNo(alarm.s("vehicleCode"))
    val files = { key: String -> alarm.objs(key).map { it.with("urlPrefix" to r.url(""), "terminalId" to (device?.s("terminalId") ?: "")) } }
    return alarm.with(
        "imagettachList" to files("imagettachList"), "videoAttachList" to files("videoAttachList"),
        "alarmLev" to alarm.s("rentAlarmLevel"), "alarmLevStr" to db.label("alarm_level", alarm.i("rentAlarmLevel")),
        "alarmFromStr" to db.label("alarm_from", alarm.i("alarmFrom")), "beginTimeStr" to alarm.s("beginTime"), "endTimeStr" to alarm.s("endTime"),
        "handleStateStr" to db.label("alarm_handle_state", alarm.i("handleState")), "carNo" to (device?.s("carNo") ?: ""),
        "carId" to (device?.s("id") ?: ""), "terminalId" to (device?.s("terminalId") ?: ""), "simNo" to (device?.s("simNo") ?: ""),
        "vehicleCodeNew" to alarm.s("vehicleCode"), "curLat" to alarm.s("lat"), "curLng" to alarm.s("lng"), "lngLat" to "${alarm.s("lng")},${alarm.s("lat")}",
        "carLocation" to alarm.s("alaLocation"), "address" to alarm.s("alaLocation")
    )
}
