/*
 * Stands in for the backend's field work endpoints: inspection and maintenance plans with their
 * parts and check items, point checks, device enter and exit reports (which start approval
 * processes, see TaskRoutes), repair records with their costs and files, maintenance records, and
 * the file uploads. Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject
import java.util.UUID

private fun Routes.equipmentOf(deviceId: String?): JsonObject {
    val d = db.byId("devices", deviceId)
    return obj("id" to deviceId, "equipmentNo" to (d?.s("equipmentNo") ?: ""), "name" to (d?.s("name") ?: ""), "plateNo" to (d?.s("plateNo") ?: ""))
}

private fun Routes.checkItems(chkRecId: String) = db.all("checkItems").filter { it.s("chkRecId") == chkRecId }

/** Copies the check results the app sends (result, description, images) onto the stored check items, by itemId or name. */
private fun copyResults(stored: List<JsonObject>, sent: List<JsonObject>) {
    val answers = stored.associateWith { item ->
        sent.firstOrNull { (it.s("itemId").isNotEmpty() && it.s("itemId") == item.s("itemId")) || it.s("name") == item.s("name") }
    }
    answers.entries.firstOrNull { (_, a) -> a != null && a.i("result") == 1 && a.s("description").isEmpty() }
        ?.let { throw Fail("请填写不合规项“${it.key.s("name")}”的检查情况") }
    for ((item, answer) in answers) if (answer != null) {
        item.put("result", answer.i("result")).put("description", answer.s("description")).put("imgUrls", answer.s("imgUrls"))
            .put("status", answer.s("result"))
    }
}

private fun Routes.saveRepair(r: Req, record: JsonObject): Any? {
    db.get("devices", r.need("equipmentId"))
    for (key in listOf("type", "repairTime", "repairUserName", "repairReason", "repairAddress", "equipmentId")) r.p.get(key)?.let { record.add(key, it) }
    record.put("costs", (r.p.getAsJsonArray("costs") ?: record.arr("costs")).mapIndexed { i, c -> c.asJsonObject.with("id" to "${record.s("id")}-$i") })
        .put("updateUser", r.user.s("userId")).put("updateTime", now())
    return null
}

internal fun Routes.workRoutes() {
    // ---- inspection (schemaType 1) and maintenance (2) plans ----
    on("checkRecord/schema2App") { r ->
        db.all("checkRecords").filter {
            it.i("schemaType") == (r.i("schemaType") ?: 1) && (r.s("equipmentId") == null || it.s("equipmentId") == r.s("equipmentId")) &&
                (r.s("SearchDate") == null || it.s("startDate").startsWith(r.need("SearchDate")))
        }.sortedByDescending { it.s("startDate") }.map { record ->
            val items = checkItems(record.s("chkRecId"))
            obj("equipment" to equipmentOf(record.s("equipmentId")),
                "record" to record.with("progress" to items.count { it.i("status") == 1 }.toString(), "totalProgress" to items.size.toString()))
        }
    }
    on("checkItemRecord/listItemRecords") { r -> checkItems(r.need("chkRecId")) }
    on("checkItemRecord/detailItemRecord/*") { r -> db.get("checkItems", r.arg, "itemRecId") }
    on("checkItemRecord/saveItemRecordApp") { r ->
        val sent = r.json("checkItemRecord")?.asJsonObject ?: throw Fail("缺少检查记录")
        val item = db.get("checkItems", sent.s("itemRecId"), "itemRecId")
        val record = db.get("checkRecords", item.s("chkRecId"), "chkRecId")
        if (record.i("status") == 2) throw Fail("该计划已完成")
        copyResults(item.objs("cqList"), sent.objs("cqList"))
        item.put("status", 1).put("checkLoc", sent.s("checkLoc")).put("lng", sent.s("lng")).put("lat", sent.s("lat"))
        record.put("status", 1)
        null
    }
    on("checkRecord/saveRecordFromApp") { r ->
        val record = db.get("checkRecords", r.need("chkRecId"), "chkRecId")
        if (checkItems(record.s("chkRecId")).any { it.i("status") != 1 }) throw Fail("还有未检查的部位")
        record.put("status", 2).put("checkLoc", r.s("checkLoc")).put("lng", r.s("lng")).put("lat", r.s("lat"))
            .put("checkDate", now()).put("checkName", r.user.s("userName"))
        null
    }
    on("checkRecord/detail2App") { r ->
        val record = db.get("checkRecords", r.need("chkRecId"), "chkRecId")
        val device = db.byId("devices", record.s("equipmentId"))
        obj("equipment" to equipmentOf(record.s("equipmentId")),
            "record" to record.with("deviceModel" to db.label("equipment_model", device?.i("model"))))
    }
    // the inspection lists of DeviceRepository.listCheckDevices and listDeviceChecks, read from the finished inspections
    on("equipment/selectInspectionEquipmentList") { r ->
        page(db.all("devices").filter { d -> db.all("checkRecords").any { it.s("equipmentId") == d.s("id") && it.i("schemaType") == 1 } }.map { d ->
            val done = db.all("checkRecords").filter { it.s("equipmentId") == d.s("id") && it.i("schemaType") == 1 }
            deviceView(d).with("inspectionStartDate" to done.minOf { it.s("startDate") }, "inspectionEndDate" to done.maxOf { it.s("checkDate").ifEmpty { it.s("startDate") } })
        }, r)
    }
    on("equipmentInspection/list") { r ->
        page(db.all("checkRecords").filter { it.s("equipmentId") == r.need("divId") && it.i("schemaType") == 1 && it.i("status") == 2 }
            .sortedByDescending { it.s("checkDate") }.map { record ->
                val faults = checkItems(record.s("chkRecId")).flatMap { it.objs("cqList") }.filter { it.s("result") == "1" }
                obj("id" to record.s("chkRecId"), "divId" to record.s("equipmentId"), "checkPerson" to record.s("checkName"),
                    "startDate" to record.s("startDate"), "endDate" to record.s("checkDate"), "updateTime" to record.s("checkDate"),
                    "resultsDescription" to if (faults.isEmpty()) "全部合规" else faults.joinToString("；") { it.s("name") + "：" + it.s("description") })
            }, r)
    }

    // ---- point checks ----
    on("checkRecord/dschema2App") { r ->
        val status = r.i("status") ?: 0
        db.all("pointChecks").filter { if (status == 2) it.i("status") == 2 else it.i("status") != 2 }.sortedByDescending { it.s("updateDate") }.map { pc ->
            val device = db.byId("devices", pc.s("equipmentId"))
            pc.with("equipmentNo" to (device?.s("equipmentNo") ?: ""),
                "partyBName" to (db.byId("contracts", device?.s("contractId"))?.let { contractView(it).s("partyBName") } ?: ""))
        }
    }
    on("checkschema/listDSchemas") { db.all("schemas") }
    on("checkRecord/detailDRecord") { r ->
        val pc = db.get("pointChecks", r.need("chkRecId"), "chkRecId")
        val device = db.byId("devices", pc.s("equipmentId"))
        val items = pc.objs("itemRecords")
        obj("chkRecId" to pc.s("chkRecId"), "status" to pc.i("status"), "equipmentNo" to (device?.s("equipmentNo") ?: ""),
            "equipmentName" to (device?.s("name") ?: ""), "itemRecord" to items.firstOrNull(), "itemRecords" to items)
    }
    on("checkRecord/savedschemaFromApp") { r ->
        val pc = db.get("pointChecks", r.need("chkRecId"), "chkRecId")
        if (pc.i("status") == 2) throw Fail("该点检已完成")
        val item = pc.objs("itemRecords").firstOrNull { it.s("itemRecId") == r.need("itemRecId") } ?: throw Fail("点检项不存在")
        copyResults(item.objs("cqList"), r.json("questionList")?.asJsonArray?.map { it.asJsonObject } ?: emptyList())
        item.put("checkLoc", r.s("checkLoc")).put("lng", r.s("lng")).put("lat", r.s("lat"))
        pc.put("status", 2).put("updateDate", now()).put("checkName", r.user.s("userName"))
        null
    }
    on("checkRecord/detailDRecordApp") { r ->
        val pc = db.get("pointChecks", r.need("chkRecId"), "chkRecId")
        val device = db.byId("devices", pc.s("equipmentId"))
        val enter = db.all("inouts").filter { it.s("equipmentId") == pc.s("equipmentId") && it.i("inOut") == 1 && it.i("processState") == 3 }
            .maxByOrNull { it.s("inFactoryDate") }?.let(::inoutView)
        obj("equipmentNo" to (device?.s("equipmentNo") ?: ""), "equipmentName" to (device?.s("name") ?: ""),
            "inDate" to (enter?.s("inFactoryDate") ?: ""), "location" to (enter?.s("location") ?: device?.s("address") ?: ""),
            "inOperator" to (enter?.s("operatorName") ?: ""), "inOperatorPhone" to (enter?.s("operatorPhone") ?: ""),
            // the device was handed over by the one who filed its enter report
            "outOperator" to userName(enter?.s("userId")), "outOperatorPhone" to (db.byId("users", enter?.s("userId"), "userId")?.s("telephone") ?: ""))
    }

    // ---- enter and exit reports ----
    on("contractEquipment/selectEquipmentInOutListForAppByProcState") { r ->
        page(db.all("inouts").filter { it.i("inOut") == r.i("inOut") && it.i("processState") == r.i("processState") }
            .sortedByDescending { it.s("createDate") }.map(::inoutView), r)
    }
    on("contractEquipment/equipmentInOutListsForApp") { r ->
        page(db.all("inouts").filter { it.s("contractId") == r.need("contractId") && (r.s("equipmentId") == null || it.s("equipmentId") == r.s("equipmentId")) }
            .sortedByDescending { it.s("createDate") }.map(::inoutView), r)
    }
    on("contractEquipment/equipmetInForApp", "contractEquipment/equipmetOutForApp") { r ->
        val enter = r.p.has("inFactoryTime")
        val contract = db.get("contracts", r.need("contractId"))
        val report = r.s("id")?.let { db.get("inouts", it) }?.also { if (it.i("processState") != 1) throw Fail("该申请正在审批中") }
            ?: db.add("inouts", obj("inOut" to if (enter) 1 else 2, "userId" to r.user.s("userId"), "createDate" to now()))
        if (!enter) {
            val device = db.get("devices", r.need("equipmentId"))
            if (device.s("contractId") != contract.s("id") || device.i("leaseStatus") != 2) throw Fail("该设备不在此合同上")
            report.put("equipmentId", device.s("id")).put("outFactoryDate", r.need("outFactoryTime")).put("claim", r.s("claim"))
        } else {
            report.put("inFactoryDate", r.need("inFactoryTime")).put("equipmentType", r.i("equipmentType")).put("equipmentModel", r.i("equipmentModel"))
        }
        report.put("contractId", contract.s("id")).put("leaseType", contract.i("leaseType")).put("location", r.p.s("location"))
            .put("remark", r.s("remark") ?: "").put("processState", 2).put("updateTime", now())
        if (report.s("procInstId").isNotEmpty()) report.put("procInstIdHistory", report.s("procInstId"))
        val fields = if (enter) listOf(
            field("equipmentType", "设备类型", report.s("equipmentType"), "select"), field("equipmentModel", "设备型号", report.s("equipmentModel"), "select"),
            field("equipmentId", "进场设备", "", "select", editableAt = listOf(0), required = true),
            field("operatorId", "操作手", "", "select", editableAt = listOf(0)),
            field("temp_task_def_key", "", "step0", hidden = true)
        ) else listOf(field("equipmentId", "退场设备", report.s("equipmentId"), "select"))
        startProcess(r.user, "inouts", report, 6, if (enter) "设备进场" else "设备退场",
            "${contract.s("contractNo")} ${report.s("location")}", if (enter) 0 else 27, fields)
        null
    }

    // ---- repairs ----
    on("equipmentRepairRecord/getEquipmentRepairPage4App", "equipmentRepairRecord/getEquipmentRepairPage") { r ->
        page(db.all("repairs").map(::repairView).filter {
            like(it, r.s("simpleQueryKey"), "equipmentNo", "equipmentName", "equipmentPlateNo", "repairReason") &&
                (r.s("equipmentId") == null || it.s("equipmentId") == r.s("equipmentId") || it.s("equipmentNo") == r.s("equipmentId"))
        }.sortedByDescending { it.s("repairTime") }, r)
    }
    on("equipmentRepairRecord/getRepairDetail") { r -> repairView(db.get("repairs", r.need("id"))) }
    on("equipmentRepairRecord/addEquipmentRepair") { r ->
        db.get("devices", r.need("equipmentId"))
        if (db.byId("repairs", r.s("id")) != null) throw Fail("记录已存在")
        saveRepair(r, db.add("repairs", obj("id" to (r.s("id") ?: UUID.randomUUID().toString()), "createUser" to r.user.s("userId"), "createTime" to now())))
    }
    on("equipmentRepairRecord/edit4App") { r -> saveRepair(r, db.get("repairs", r.need("id"))) }
    on("equipmentRepairRecordFile/list") { r -> page(db.all("attachments").filter { it.s("fId") == r.need("fId") }, r) }
    on("equipmentRepairRecordFile/uploadFile") { r ->
        r.uploads.map { db.add("attachments", saveUpload(r, it).with("fId" to r.need("fId"))) }.firstOrNull() ?: throw Fail("没有文件")
    }
    on("equipmentRepairRecordFile/delete/*") { r ->
        val file = db.get("attachments", r.arg)
        db.all("attachments").remove(file)
        db.files.remove(file.s("path"))
        "删除成功"
    }
    on("contract/uuid") { UUID.randomUUID().toString().replace("-", "") }

    // ---- maintenance records ----
    on("equipmentMaintenance/list") { r ->
        page(db.all("maintenances").filter { it.s("divId") == r.need("divId") }.sortedByDescending { it.s("processDate") }.map {
            it.with("processDateStr" to it.s("processDate"), "serviceTypeLable" to db.label("service_type", it.i("serviceType")),
                "serviceProjectLable" to db.label("service_project", it.i("serviceProject")), "currencyLable" to db.label("currency", it.i("currency")))
        }, r)
    }
    on("equipment/selectMaintenanceEquipmentList") { r ->
        page(db.all("devices").mapNotNull { d ->
            val last = db.all("maintenances").filter { it.s("divId") == d.s("id") }.maxOfOrNull { it.s("processDate") } ?: return@mapNotNull null
            deviceView(d).with("maintenanceProcessDate" to last)
        }, r)
    }

    // ---- uploads ----
    on("checkSchemaFile/uploadFile") { r -> saveUpload(r, r.uploads.firstOrNull() ?: throw Fail("没有文件")).s("path") }
    on("remainTask/uploadTaskFile") { r -> saveUpload(r, r.uploads.firstOrNull() ?: throw Fail("没有文件")) }
}

private fun Routes.repairView(repair: JsonObject): JsonObject {
    val device = db.byId("devices", repair.s("equipmentId"))
    val costs = repair.objs("costs").map { it.with("typeLabel" to db.label("repair_cost_type", it.i("type"))) }
    return repair.with(
        "typeLabel" to db.label("repair_type", repair.i("type")), "costs" to costs, "totalMoney" to money(costs.sumOf { it.d("money") }),
        "equipmentNo" to (device?.s("equipmentNo") ?: ""), "deviceCode" to (device?.s("equipmentNo") ?: ""), "equipmentName" to (device?.s("name") ?: ""),
        "equipmentPlateNo" to (device?.s("plateNo") ?: ""), "equipmentType" to (device?.s("type") ?: ""),
        "equipmentTypeLabel" to db.label("equipment_type", device?.i("type")), "equipmentModel" to db.label("equipment_model", device?.i("model")),
        "equipmentBrand" to (device?.s("equipmentBrand") ?: ""), "equipmentBrandLabel" to db.label("equipment_brand", device?.i("equipmentBrand")),
        "createUserName" to userName(repair.s("createUser"))
    )
}
