/*
 * Stands in for the backend's approval engine and message centre: processes with their steps,
 * form fields and history, the to-do counts and lists (open and handled), task details, submitting
 * a step (and, once approved, the applicant's receipt confirmation of an enter/exit report),
 * sending a task back a step (from the first step, to the applicant), and the notifications with
 * their unread counts and mark-read. Finishing or returning a process updates the record it is
 * about (enter/exit report, settlement, reimbursement, contract). Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject

/** A form field of a process (ToDoTaskInfoVariableItemEntity), editable at the steps [editableAt]. */
fun field(code: String, name: String, value: String, controlType: String = "input", editableAt: List<Int> = emptyList(),
          required: Boolean = false, hidden: Boolean = false, metaInfoJson: String = "") = obj(
    "fieldCode" to code, "fieldName" to name, "fieldId" to code, "value" to value, "showValue" to value, "defaultValue" to "",
    "controlType" to controlType, "controlTypeName" to controlType, "dataType" to "string", "hidden" to hidden, "system" to false,
    "metaInfoJson" to metaInfoJson, "editableAt" to editableAt, "required" to required, "standard" to "", "modelId" to "", "tenantId" to "1",
    "createDate" to "", "updateDate" to ""
)

/** Starts an approval process about [record] (stored under [kind]) with the opinion, memo and image fields after [fields]. */
fun Routes.startProcess(user: JsonObject, kind: String, record: JsonObject, type: Int, title: String, detail: String,
                        taskType: Int = 1, fields: List<JsonObject> = emptyList()): JsonObject {
    val process = db.add("processes", obj(
        "type" to type, "taskType" to taskType, "title" to title, "detail" to detail, "definition" to "${title}审批",
        "number" to db.newId("LC"), "steps" to listOf("部门经理审批", "总经理审批"), "step" to 0, "ended" to false, "started" to true,
        "kind" to kind, "businessId" to record.s("id"), "startUser" to user.s("userId"), "createTime" to now(), "stepTime" to now(),
        "fields" to fields + listOf(
            field("fileImage", "附件图片", "", "image", listOf(0, 1), metaInfoJson = "{\"prompt\":\"上传图片\",\"imageSize\":6}"),
            field("memo", "备注", "", "textarea", listOf(0, 1)),
            field("handlingOpinions", "审批意见", "", "textarea", listOf(0, 1))),
        "history" to emptyList<Any>()
    ))
    record.put("procInstId", process.s("id"))
    return process
}

/** The id of the process's current task; after the last step, that of the applicant's confirmation. */
private fun taskId(p: JsonObject) = "${p.s("id")}-${p.i("step")}"

private fun ended(p: JsonObject) = p.get("ended").asBoolean

private fun Routes.business(p: JsonObject): JsonObject? = db.byId(p.s("kind"), p.s("businessId"))

private fun Routes.equipmentNoOf(p: JsonObject): String {
    val record = business(p) ?: return ""
    val deviceId = record.s("equipmentId").ifEmpty { p.objs("fields").firstOrNull { it.s("fieldCode") == "equipmentId" }?.s("value") ?: "" }
    return db.byId("devices", deviceId)?.s("equipmentNo") ?: ""
}

private fun Routes.taskItem(p: JsonObject): JsonObject {
    val contract = business(p)?.let { if (p.s("kind") == "contracts") it else db.byId("contracts", it.s("contractId")) }
    return obj(
        "taskId" to taskId(p), "name" to p.s("title"), "taskDetail" to p.s("detail"), "taskTypeNumber" to p.s("number"),
        "taskTypeLabel" to db.label("task_type", p.i("type")), "processDefinitionName" to p.s("definition"),
        "processStatusLabel" to if (!ended(p)) "进行中" else if (p.has("returned")) "已退回" else "已完成",
        "createTime" to p.s("createTime"), "startTime" to p.s("createTime"), "endTime" to p.s("endTime"),
        "equipmentNo" to equipmentNoOf(p), "partyBName" to (contract?.let { contractView(it).s("partyBName") } ?: "")
    )
}

/**
 * ToDoTaskDetailsEntity (and EnterExitDetailsEntity) of the process's current step; "started" marks the applicant's
 * own task (the receipt confirmation after approval), which the to-do form offers no return for.
 */
private fun Routes.taskDetails(p: JsonObject): JsonObject {
    val steps = p.arr("steps").map { it.asString }
    val open = !ended(p)
    val record = business(p)
    val details = obj(
        "processInstanceID" to p.s("id"), "taskId" to taskId(p), "taskDefinitionKey" to "step${p.i("step")}", "taskType" to p.i("taskType"),
        "name" to steps, "taskName" to steps[minOf(p.i("step"), steps.size - 1)], "end" to !open, "started" to !open,
        "contractId" to (if (p.s("kind") == "contracts") p.s("businessId") else record?.s("contractId") ?: ""),
        "processFieldVo" to p.objs("fields").map { f ->
            f.with("editable" to (open && p.i("step") in f.arr("editableAt").map { it.asInt }))
        },
        "equipmentDJCheckRecordList" to emptyList<Any>()
    )
    if (p.s("kind") == "settlements") details.put("contractClearDetailList", db.all("settlementDevices").filter { it.s("businessId") == p.s("businessId") }.map {
        it.with("clearId" to it.s("businessId"), "equipmentNo" to (db.byId("devices", it.s("equipmentId"))?.s("equipmentNo") ?: ""), "money" to it.s("planAmount"))
    })
    if (p.s("kind") == "reimbursements") details.put("contractReimburseDetailList", listOfNotNull(record?.with("reimburseId" to record.s("id"))))
    return details
}

private fun Routes.historyEntry(p: JsonObject, name: String, user: JsonObject, opinion: String, returned: Boolean = false) {
    p.arr("history").add(obj(
        "id" to db.newId("H"), "name" to name, "assignee" to user.s("userId"), "userName" to user.s("userName"), "loginName" to user.s("loginName"),
        "createTime" to p.s("stepTime"), "endTime" to now(), "opinion" to opinion, "taskDefinitionKey" to "step${p.i("step")}",
        "deleteReason" to if (returned) "退回" else ""
    ))
    p.put("stepTime", now())
}

/** The reply of remainTask/getHisTaskListBy: ToDoTaskProcessItemEntity per handled step. */
private fun Routes.historyView(p: JsonObject) = p.objs("history").map { h ->
    obj("id" to h.s("id"), "name" to h.s("name"), "assignee" to h.s("assignee"), "owner" to h.s("assignee"), "createTime" to h.s("createTime"),
        "startTime" to h.s("createTime"), "endTime" to h.s("endTime"), "processInstanceId" to p.s("id"), "executionId" to p.s("id"),
        "taskDefinitionKey" to h.s("taskDefinitionKey"), "deleteReason" to h.s("deleteReason"), "tenantId" to "1",
        "durationInMillis" to (millis(h.s("endTime")) - millis(h.s("createTime"))).toString(),
        "processVariables" to obj("handlingOpinions" to h.s("opinion"), "memo" to h.s("opinion"), "equipmentNo" to equipmentNoOf(p)),
        "taskLocalVariables" to obj("userId" to h.s("assignee"), "userName" to h.s("userName"), "loginName" to h.s("loginName")))
}

/** The reply of getTaskListByProcInstIdAndProcInstIdHistory for one process: the application, then each handled step. */
private fun Routes.enterExitRecords(p: JsonObject): List<JsonObject> {
    val starter = db.byId("users", p.s("startUser"), "userId") ?: JsonObject()
    fun user(id: String, name: String, login: String, memo: String) =
        obj("userIdStart" to starter.s("userId"), "loginNameStart" to starter.s("loginName"), "userNameStart" to starter.s("userName"),
            "userName" to name, "memo" to memo, "userId" to id, "loginName" to login)
    return listOf(obj("name" to "提交申请", "createTime" to p.s("createTime"), "endTime" to p.s("createTime"),
        "taskLocalVariables" to user(starter.s("userId"), starter.s("userName"), starter.s("loginName"), ""))) +
        p.objs("history").map { h ->
            obj("name" to h.s("name"), "createTime" to h.s("createTime"), "endTime" to h.s("endTime"),
                "taskLocalVariables" to user(h.s("assignee"), h.s("userName"), h.s("loginName"), h.s("opinion")))
        }
}

/** The process of a task id, a process id, or a business record's procInstId. */
private fun Routes.process(id: String?): JsonObject = db.byId("processes", id?.substringBefore('-')) ?: throw Fail("流程不存在")

/** The approval is over: the record takes the form's values and its next state. */
private fun Routes.finish(p: JsonObject) {
    val record = business(p) ?: return
    val values = p.objs("fields").associate { it.s("fieldCode") to it.s("value") }
    when (p.s("kind")) {
        "inouts" -> {
            values["equipmentId"]?.takeIf { it.isNotEmpty() }?.let { record.put("equipmentId", it) }
            values["operatorId"]?.takeIf { it.isNotEmpty() }?.let { record.put("operatorId", it) }
            values["fileImage"]?.let { record.put("groupImg", it) }
        }
        "settlements", "reimbursements" -> record.put("state", 3)
        "contracts" -> record.put("contractState", 1)
    }
}

/** The applicant confirms an approved enter/exit report: the device goes onto or off the contract. */
private fun Routes.confirm(p: JsonObject, user: JsonObject) {
    val report = business(p)
    if (p.s("kind") != "inouts" || report == null || report.i("processState") != 2) throw Fail("流程已结束")
    val device = db.get("devices", report.s("equipmentId").ifEmpty { null })
    if (report.i("inOut") == 1) {
        if (device.i("leaseStatus") == 2) throw Fail("设备${device.s("equipmentNo")}已在合同上")
        device.put("leaseStatus", 2).put("contractId", report.s("contractId"))
        db.byId("contracts", report.s("contractId"))?.let { if (it.i("contractState") == 1) it.put("contractState", 2) }
    } else {
        device.put("leaseStatus", 1).put("contractId", "")
    }
    device.put("address", report.s("location"))
    report.put("processState", 3).put("updateTime", now())
    historyEntry(p, "确认", user, "")
}

internal fun Routes.taskRoutes() {
    fun open() = db.all("processes").filter { !ended(it) }
    on("remainTask/count") {
        val counts = (1..6).map { type -> obj("type" to type, "num" to open().count { it.i("type") == type }) } +
            obj("type" to 9, "num" to db.all("pointChecks").count { it.i("status") != 2 })
        obj("data" to counts, "count" to counts.sumOf { it.i("num") })
    }
    on("remainTask/getRemainTaskPageListByUserForApp") { r ->
        page(open().filter { r.i("type") == null || it.i("type") == r.i("type") }.sortedByDescending { it.s("stepTime") }.map(::taskItem), r)
    }
    on("remainTask/getHisProcessListByUserForApp") { r ->
        val me = r.user.s("userId")
        page(db.all("processes").filter { p ->
            (r.i("type") == null || p.i("type") == r.i("type")) && (p.s("startUser") == me || p.objs("history").any { it.s("assignee") == me })
        }.sortedByDescending { it.s("stepTime") }.map(::taskItem), r)
    }
    on("remainTask/getTaskById/*") { r -> taskDetails(process(r.arg)) }
    on("remainTask/getTaskByProcInstIdAndTenantId/*") { r -> taskDetails(process(r.arg)) }
    on("remainTask/getHisTaskListBy") { r -> historyView(process(r.need("processInstanceId"))) }
    on("remainTask/getTaskListByProcInstIdAndProcInstIdHistory") { r ->
        listOfNotNull(r.s("procInstIdHistory"), r.s("procInstId")).mapNotNull { db.byId("processes", it) }.map(::enterExitRecords)
    }
    on("remainTask/submitTaskFormOrconfirmReceiptForApp") { r ->
        val sent = r.json("submitTasklVoStr")?.asJsonObject ?: throw Fail("缺少任务信息")
        val p = process(sent.s("processInstanceID"))
        if (sent.s("taskId") != taskId(p)) throw Fail("该任务已被处理")
        if (ended(p)) {
            confirm(p, r.user)
            return@on null
        }
        val values = sent.objs("fieldList").associate { it.s("fieldCode") to it.s("value") }
        for (f in p.objs("fields").filter { p.i("step") in it.arr("editableAt").map { i -> i.asInt } }) {
            val value = values[f.s("fieldCode")] ?: f.s("value")
            if (value.isEmpty() && f.get("required").asBoolean) throw Fail("请填写${f.s("fieldName")}")
            f.put("value", value).put("showValue", value)
        }
        for (sentItem in sent.objs("contractClearDetailList")) {
            db.byId("settlementDevices", sentItem.s("id"))?.let { d ->
                for (key in listOf("actualAmount", "badDebt", "claim", "slotAmount", "actualGatherDate")) sentItem.get(key)?.let { d.add(key, it) }
            }
        }
        val steps = p.arr("steps")
        historyEntry(p, steps[p.i("step")].asString, r.user, values["handlingOpinions"] ?: "")
        p.put("step", p.i("step") + 1)
        if (p.i("step") >= steps.size()) {
            p.put("ended", true).put("endTime", now())
            finish(p)
        }
        null
    }
    on("remainTask/rollbackTaskBySubmitTasklVo") { r ->
        val p = process(r.need("processInstanceID"))
        val record = business(p)
        val awaitingReceipt = ended(p) && p.s("kind") == "inouts" && record?.i("processState") == 2
        if (r.s("taskId") != taskId(p) || (ended(p) && !awaitingReceipt)) throw Fail("该任务已被处理")
        val opinion = r.p.getAsJsonArray("fieldList")?.map { it.asJsonObject }?.firstOrNull { it.s("fieldCode") == "handlingOpinions" }?.s("value") ?: ""
        historyEntry(p, if (awaitingReceipt) "确认" else p.arr("steps")[p.i("step")].asString, r.user, opinion, returned = true)
        // a later step goes back to the one before it; the first step (or the receipt) goes back to the applicant
        if (!ended(p) && p.i("step") > 0) {
            p.put("step", p.i("step") - 1)
            return@on null
        }
        p.put("ended", true).put("returned", true).put("endTime", now())
        when (p.s("kind")) {
            "inouts" -> record?.put("processState", 1)
            "settlements", "reimbursements" -> record?.put("state", 4)
        }
        null
    }

    // ---- notifications ----
    fun mine(r: Req) = db.all("messages").filter { it.s("userId").isEmpty() || it.s("userId") == r.user.s("userId") }
    on("notificationCenter/list") { r ->
        page(mine(r).filter { (r.i("type") == null || it.i("type") == r.i("type")) && (r.i("read") == null || it.i("read") == r.i("read")) }
            .sortedByDescending { it.s("time") }, r)
    }
    on("notificationCenter/summaryData") { r ->
        listOf(2, 3, 5, 6).map { type -> obj("name" to type, "value" to mine(r).count { it.i("type") == type && it.i("read") == 0 }.toString()) }
    }
    on("notificationCenter/updates") { r ->
        val ids = r.list("ids") ?: emptyList()
        mine(r).filter { it.s("id") in ids }.forEach { it.put("read", 1).put("updateTime", now()) }
        null
    }
}
