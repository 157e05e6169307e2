/*
 * Stands in for the backend's contract and people endpoints: contracts of each lease type with
 * their figures computed from their payment plans and devices, counts and sums by state, searches,
 * details and sub-contracts; payment plans, settlements and their devices, reimbursements,
 * bare-rent settle records, enter/leave records; project surveys and daily reports with their
 * attachments; clients, suppliers and operators. Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject

/** A contract with its labels, parties, devices and the sums of its payment plans. */
fun Routes.contractView(c: JsonObject): JsonObject {
    val plans = db.all("plans").filter { it.s("contractId") == c.s("id") }
    val unpaid = plans.filter { it.i("status") != 3 }.sortedBy { it.s("planGatherDate") }
    val overdue = unpaid.filter { daysUntil(it.s("planGatherDate")) < 0 }
    val actual = plans.sumOf { it.d("actualGatherAmount") }
    val due = plans.filter { daysUntil(it.s("planGatherDate")) <= 0 }.sumOf { it.d("planGatherAmount") } - actual
    val devices = db.all("devices").filter { it.s("contractId") == c.s("id") && it.i("leaseStatus") == 2 }
    val partyA = db.byId("customers", c.s("partyA"))
    val partyB = db.byId("customers", c.s("partyB"))
    val started = -daysUntil(c.s("startDate"))
    return c.with(
        "leaseTypeLable" to db.label("contract_lease_type", c.i("leaseType")),
        "contractStateLable" to db.label("contract_state", c.i("contractState")),
        "contractTypeLable" to db.label("contract_lease_type", c.i("leaseType")),
        "payWayLable" to db.label("pay_way", c.i("payWay")), "settleMethodLable" to db.label("settle_method", c.i("settleMethod")),
        "settlementWayLable" to db.label("settle_method", c.i("settlementWay")), "currencyLable" to db.label("currency", c.i("currency")),
        "partyAName" to (partyA?.s("customerName") ?: ""), "partyBName" to (partyB?.s("customerName") ?: ""),
        "businessMgrName" to userName(c.s("businessMgrId")), "businessManageName" to userName(c.s("businessMgrId")),
        "projectMgrName" to userName(c.s("projectMgr")),
        "equipmentCount" to devices.size, "equipmentNo" to devices.joinToString(",") { it.s("equipmentNo") },
        "totalAmount" to c.s("amount"), "totalAmountStr" to c.s("amount"),
        "totalActualAmount" to money(actual), "totalActualAmountStr" to money(actual), "actualAmount" to money(actual),
        "outAmount" to money(c.d("amount") - actual), "totalPaymentDue" to money(maxOf(0.0, due)), "totalPaymentDueStr" to money(maxOf(0.0, due)),
        "overdueAmount" to money(overdue.sumOf { it.d("planGatherAmount") - it.d("actualGatherAmount") }),
        "overdueDays" to (overdue.firstOrNull()?.let { -daysUntil(it.s("planGatherDate")) } ?: 0),
        "planGatherDate" to (unpaid.firstOrNull()?.s("planGatherDate") ?: ""), "planGatherAmount" to (unpaid.firstOrNull()?.s("planGatherAmount") ?: "0.00"),
        "offsetPlanGatherDateDays" to (unpaid.firstOrNull()?.let { daysUntil(it.s("planGatherDate")).toString() } ?: ""),
        "lastPlanGatherDate" to (plans.filter { it.i("status") == 3 }.maxOfOrNull { it.s("actualGatherDate") } ?: ""),
        "currentLeaseTerm" to minOf(c.i("leaseTerm"), maxOf(0, started / 30 + 1)),
        "contractEndDays" to daysUntil(c.s("endDate")), "contractSignDays" to -daysUntil(c.s("signingDate")),
        "contractPlanCounts" to plans.size,
        // the unfinished settlements: those of the current list (clearStates 1, 2)
        "contractClearCounts" to db.all("settlements").count { it.s("contractId") == c.s("id") && it.i("state") in 1..2 },
        "dailyCount" to db.all("dailies").count { it.s("contractId") == c.s("id") },
        "explorationCount" to db.all("surveys").count { it.s("contractId") == c.s("id") },
        "contractCounts" to db.all("subContracts").count { it.s("projectId") == c.s("id") }
    )
}

/** Contract details: the figures with both parties, the enter/leave reports and the sub-contracts. */
private fun Routes.contractDetails(c: JsonObject): JsonObject {
    val v = contractView(c)
    val a = db.byId("customers", c.s("partyA"))?.let(::customerView)
    val b = db.byId("customers", c.s("partyB"))?.let(::customerView)
    v.put("customerA", a).put("customerB", b)
        .put("ceInoutList", db.all("inouts").filter { it.s("contractId") == c.s("id") }.map(::inoutView))
        .put("subList", db.all("subContracts").filter { it.s("projectId") == c.s("id") }.map(::subContractView))
    // the flat party fields of ContractDetailsEntity
    for ((suffix, party) in listOf("A" to a, "B" to b)) if (party != null) {
        v.put("${suffix}Contact", party.s("contacts")).put("idNumber$suffix", party.s("idNumber")).put("address$suffix", party.s("address"))
            .put("openingBank$suffix", party.s("openingBank")).put("accountName$suffix", party.s("accountName")).put("bankNumber$suffix", party.s("bankNumber"))
    }
    b?.let { v.put("guaName", it.s("guaName")).put("guaContant", it.s("guaContant")).put("guaIdNumber", it.s("guaIdNumber")).put("guaAddress", it.s("guaAddress")) }
    return v
}

private fun Routes.customerView(c: JsonObject) = c.with("customnerTypeLabel" to db.label("customer_type", c.i("customnerType")))

private fun Routes.subContractView(s: JsonObject): JsonObject {
    val project = db.byId("contracts", s.s("projectId"))
    val supplier = db.byId("suppliers", s.s("partyB"))
    return s.with(
        "contractStateLable" to db.label("contract_state", s.i("contractState")), "projectName" to (project?.s("projectName") ?: ""),
        "partyAName" to (project?.let { db.byId("customers", it.s("partyA"))?.s("customerName") } ?: ""),
        "partyBName" to (supplier?.s("supplierName") ?: ""), "businessMgrName" to userName(s.s("businessMrg")),
        "projectMgrName" to userName(project?.s("projectMgr")), "currencyLable" to db.label("currency", s.i("currency")),
        "businessName" to userName(s.s("businessMrg")), "amountBeforeTax" to s.s("amountBeforeTax").ifEmpty { s.s("projectAmount") },
        "projectAddress" to (project?.s("projectAddress") ?: ""), "projectContent" to (project?.s("projectContent") ?: ""),
        "contractTypeLable" to db.label("sub_contract_type", s.i("contractType")), "settleMethodLable" to db.label("settle_method", s.i("settleMethod")),
        "payWayLable" to db.label("pay_way", s.i("payWay"))
    )
}

/** The contract ids of a lease type group: a list, a single type, or the search's type (1 leases, 2 projects). */
private fun leaseTypes(r: Req): List<Int>? =
    r.p.getAsJsonArray("leaseTypeList")?.map { it.asInt } ?: r.i("leaseType")?.let { listOf(it) }

private fun Routes.contracts(r: Req): List<JsonObject> {
    val types = leaseTypes(r)
    return db.all("contracts").filter { types == null || it.i("leaseType") in types }.map(::contractView).filter {
        (r.i("contractState") == null || it.i("contractState") == r.i("contractState")) &&
            (r.s("customerId") == null || it.s("partyB") == r.s("customerId")) &&
            when (r.i("otherCondition")) {
                1 -> it.i("contractState") == 2 && it.i("contractEndDays") in 0..7
                2 -> it.d("overdueAmount") > 0
                3 -> it.i("equipmentCount") == 0
                else -> true
            }
    }.sortedByDescending { it.s("signingDate") }
}

fun Routes.inoutView(io: JsonObject): JsonObject {
    val device = db.byId("devices", io.s("equipmentId"))
    val contract = db.byId("contracts", io.s("contractId"))
    val operator = db.byId("operators", io.s("operatorId"))
    return io.with(
        "inOutLable" to if (io.i("inOut") == 1) "进场" else "退场",
        "processStateLabel" to db.label("process_state", io.i("processState")),
        "equipmentNo" to (device?.s("equipmentNo") ?: ""), "equipmentName" to (device?.s("name") ?: ""), "plateNo" to (device?.s("plateNo") ?: ""),
        "equipmentType" to (device?.i("type") ?: io.i("equipmentType")), "equipmentModel" to (device?.i("model") ?: io.i("equipmentModel")),
        "equipmentTypeLable" to db.label("equipment_type", device?.i("type") ?: io.i("equipmentType")),
        "equipmentModelLable" to db.label("equipment_model", device?.i("model") ?: io.i("equipmentModel")),
        "contractNo" to (contract?.s("contractNo") ?: ""), "contractName" to (contract?.s("contractName") ?: ""),
        "leaseType" to (contract?.i("leaseType") ?: io.i("leaseType")), "leaseTypeLable" to db.label("contract_lease_type", contract?.i("leaseType") ?: io.i("leaseType")),
        "operatorName" to (operator?.s("name") ?: ""), "operatorPhone" to (operator?.s("phone") ?: ""),
        "allowedEquipmentOut" to if (io.i("inOut") == 1 && io.i("processState") == 3 && device?.s("contractId") == io.s("contractId")) 1 else 0
    )
}

internal fun Routes.contractRoutes() {
    on("contract/selectContractsByPage") { r -> page(contracts(r), r) }
    on("contract/selectListForClear") { r ->
        // a new settlement starts where the contract's last one ended, or at the contract's start
        page(contracts(r).filter { it.i("contractState") == 2 }.map { c ->
            c.with("clearStartDate" to (db.all("settlements").filter { it.s("contractId") == c.s("id") }.maxOfOrNull { it.s("endDate") } ?: c.s("startDate")))
        }, r)
    }
    on("projectContract/list") { r -> page(db.all("contracts").filter { it.i("leaseType") == 5 }, r) }
    on("contract/selectContractListLike") { r ->
        val types = when (r.i("type")) { 1 -> listOf(1, 2, 3, 4); 2 -> listOf(5); else -> null }
        db.all("contracts").filter { types == null || it.i("leaseType") in types }.map(::contractView)
            .filter { like(it, r.need("searchStr"), "contractNo", "contractName", "partyBName", "businessMgrName") }
    }
    on("contract/selectInByLeaseType") { r -> contracts(r).filter { it.i("contractState") == 1 || it.i("contractState") == 2 } }
    on("contract/selectOutByLeaseType") { r -> contracts(r).filter { it.i("equipmentCount") > 0 } }
    on("contract/selectContractAmountByLeaseTypeAndContractState") { r ->
        val list = contracts(r)
        db.dict("contract_state").map { state ->
            val of = list.filter { it.s("contractState") == state.s("dictvalue") }
            obj("contractStateLable" to state.s("dictname"), "contractCounts" to of.size, "equipmentCount" to of.sumOf { it.i("equipmentCount") },
                "totalAmount" to money(of.sumOf { it.d("totalAmount") }), "totalActualAmount" to money(of.sumOf { it.d("totalActualAmount") }),
                "outAmount" to money(of.sumOf { it.d("outAmount") }), "overdueAmount" to money(of.sumOf { it.d("overdueAmount") }))
        }
    }
    on("contract/selectContractCountsByLeaseTypeAndContractState") { r ->
        r.p.getAsJsonArray("leaseTypes").map { group ->
            val types = group.asJsonArray.map { it.asInt }
            val list = db.all("contracts").filter { it.i("leaseType") in types }.map(::contractView)
            obj("name" to if (5 in types) "工程合同" else if (4 in types) "租售合同" else "租赁合同", "contractCounts" to list.size,
                "endInSevenDaysContractCounts" to list.count { it.i("contractState") == 2 && it.i("contractEndDays") in 0..7 },
                "overdueContractCounts" to list.count { it.d("overdueAmount") > 0 },
                "withoutEquipmentContractCounts" to list.count { it.i("equipmentCount") == 0 },
                "Type1Name" to "7天内到期", "Type2Name" to "已逾期", "Type3Name" to if (4 in types) "未关联设备" else "待进场")
        }
    }
    on("contract/selectContractAmounts") {
        val list = db.all("contracts").map(::contractView)
        val total = list.sumOf { it.d("totalAmount") }
        val actual = list.sumOf { it.d("totalActualAmount") }
        val due = list.sumOf { it.d("totalPaymentDue") }
        obj("totalAmount" to money(total), "totalAmountStr" to money(total), "totalActualAmount" to money(actual),
            "totalActualAmountStr" to money(actual), "totalPaymentDue" to money(due), "totalPaymentDueStr" to money(due))
    }
    on("contract/selectContractBaseInfoById") { r -> contractDetails(db.get("contracts", r.need("contractId"))) }
    on("contract/detail/*") { r -> contractDetails(db.get("contracts", r.arg)) }
    on("equipment/selectHistoryContractList") { r ->
        val ids = db.all("inouts").filter { it.s("equipmentId") == r.need("equipmentId") && it.i("inOut") == 1 && it.i("processState") == 3 }.map { it.s("contractId") }
        page(db.all("contracts").filter { it.s("id") in ids }.map(::contractView), r)
    }
    on("projectSubContract/detailForApp/*") { r ->
        val sub = db.get("subContracts", r.arg)
        val project = db.get("contracts", sub.s("projectId"))
        val supplier = db.get("suppliers", sub.s("partyB"))
        subContractView(sub).with(
            "customerA" to db.byId("customers", project.s("partyA"))?.let(::customerView),
            "customerB" to obj("id" to supplier.s("id"), "name" to supplier.s("supplierName"), "shortName" to supplier.s("supplierShortName"),
                "typeLabel" to db.label("supplier_type", supplier.i("supplierType")), "legalPersoner" to supplier.s("supplierLegalPerson"),
                "contacts" to supplier.s("supplierContact"), "contactsInfo" to supplier.s("supplierPhone"), "cardId" to supplier.s("supplierIdNum"),
                "address" to supplier.s("supplierAddress"), "openBank" to supplier.s("supplierOpenBank"), "accountName" to supplier.s("supplierAccountName"),
                "accountBank" to supplier.s("supplierBankNumber"))
        )
    }

    // ---- money of a contract ----
    on("contractPlan/list") { r ->
        val list = db.all("plans").filter {
            (r.s("contractId") == null || it.s("contractId") == r.s("contractId")) && (r.s("id") == null || it.s("id") == r.s("id") || it.s("clearId") == r.s("id"))
        }.sortedBy { it.s("planGatherDate") }.map { plan ->
            val contract = db.byId("contracts", plan.s("contractId"))
            val finished = plan.i("status") == 3
            plan.with("statusLable" to db.label("plan_status", plan.i("status")), "isFinish" to finished,
                "isOverDue" to (!finished && daysUntil(plan.s("planGatherDate")) < 0), "contractCode" to (contract?.s("contractNo") ?: ""),
                "contractName" to (contract?.s("contractName") ?: ""),
                "outAmount" to money(plan.d("planGatherAmount") - plan.d("actualGatherAmount")),
                "overdueAmount" to money(if (!finished && daysUntil(plan.s("planGatherDate")) < 0) plan.d("planGatherAmount") - plan.d("actualGatherAmount") else 0.0))
        }
        page(list, r)
    }
    on("contractReimburse/selectListByContractIdAndState") { r ->
        val states = r.list("reimburseStates")
        page(db.all("reimbursements").filter { it.s("contractId") == r.need("contractId") && (states == null || it.s("state") in states) }.map {
            val contract = db.byId("contracts", it.s("contractId"))
            it.with("stateLable" to db.label("reimburse_state", it.i("state")), "categoryLable" to db.label("reimburse_category", it.i("category")),
                "contractNo" to (contract?.s("contractNo") ?: ""), "contractName" to (contract?.s("contractName") ?: ""),
                "applicantsName" to userName(it.s("applicants")), "equipmentNo" to (db.byId("devices", it.s("equipmentId"))?.s("equipmentNo") ?: ""),
                "leaseWayLable" to db.label("contract_lease_type", contract?.i("leaseType")))
        }, r)
    }
    on("contractClear/selectList") { r ->
        val states = r.list("clearStates")
        page(db.all("settlements").filter { it.s("contractId") == r.need("contractId") && (states == null || it.s("state") in states) }
            .sortedByDescending { it.s("startDate") }.map(::settlementView), r)
    }
    on("rentRecordDetailDeviceMoney/zeroAndCharterRent/list") { r ->
        page(db.all("settlementDevices").filter { it.s("businessId") == r.need("businessId") }.map {
            it.with("equipmentNo" to (db.byId("devices", it.s("equipmentId"))?.s("equipmentNo") ?: ""))
        }, r)
    }
    on("contractEquipment/equipmentInList") { r ->
        page(db.all("inouts").filter { it.s("contractId") == r.need("contractId") && it.i("inOut") == 1 && it.i("processState") == 3 }
            .mapNotNull { io ->
                val device = db.byId("devices", io.s("equipmentId"))?.takeIf { it.s("contractId") == io.s("contractId") } ?: return@mapNotNull null
                obj("equipmentNo" to device.s("equipmentNo"), "equipmentId" to device.s("id"), "contractEquipmentInoutId" to io.s("id"),
                    "price" to (db.byId("contracts", io.s("contractId"))?.s("monthRent") ?: ""))
            }, r)
    }
    on("contractClear/saveClearAndAddTask") { r ->
        val clear = r.json("clear")?.asJsonObject ?: throw Fail("缺少结算信息")
        val contract = db.get("contracts", clear.s("contractId"))
        val details = clear.objs("clearDetails")
        if (details.isEmpty()) throw Fail("请选择结算设备")
        val settlement = db.add("settlements", obj("contractId" to contract.s("id"), "name" to clear.s("name"), "clearNo" to db.newId("JS"),
            "startDate" to clear.s("startDate"), "endDate" to clear.s("endDate"), "planGatherDate" to clear.s("planGatherDate"),
            "receivableAmount" to clear.s("receivableAmount"), "clearAmount" to clear.s("receivableAmount"), "collectorMgr" to clear.s("collectorMgr"),
            "state" to 1, "userId" to r.user.s("userId"), "updateTime" to now()))
        for (d in details) db.add("settlementDevices", obj("businessId" to settlement.s("id"), "contractId" to contract.s("id"),
            // the app sends the device number under equipmentId
            "equipmentId" to (db.all("devices").firstOrNull { it.s("equipmentNo") == d.s("equipmentId") }?.s("id") ?: d.s("equipmentId")), "planAmount" to d.s("money"), "planGatherDate" to clear.s("planGatherDate"), "createDate" to now()))
        startProcess(r.user, "settlements", settlement, TYPE_OF_LEASE[contract.i("leaseType")] ?: 5, "租赁结算", settlement.s("name"))
        null
    }
    on("nakedRentSettleRecord/listForApp") { r -> page(rentRecords(r, exit = false), r) }
    on("nakedRentExitSettleRecord/listForApp") { r -> page(rentRecords(r, exit = true), r) }

    // ---- project surveys and daily reports ----
    for ((name, kind) in listOf("projectContractExploration" to "surveys", "projectContractDaily" to "dailies")) {
        on("$name/list") { r ->
            page(db.all(kind).filter { r.s("contractId") == null || it.s("contractId") == r.s("contractId") }.map(::projectRecordView), r)
        }
        on("$name/save") { r ->
            val record = obj(*listOf("explorationDate", "person", "content", "details", "remark", "dateWork", "weather", "reporter", "planMorrow",
                "coordination").filter { r.p.has(it) }.map { it to r.s(it) }.toTypedArray())
            record.put("contractId", db.get("contracts", r.need("contractId")).s("id")).put("createUser", r.user.s("userId"))
                .put("createTime", now()).put("updateTime", now())
            projectRecordView(db.add(kind, record))
        }
        on("${name}File/list") { r -> page(db.all("attachments").filter { it.s("fId") == r.need("fId") }, r) }
        on("${name}File/uploadLoadFile") { r ->
            db.get(kind, r.need("fId"))
            r.uploads.forEach { db.add("attachments", saveUpload(r, it).with("fId" to r.s("fId"))) }
            null
        }
    }

    // ---- people ----
    on("customerResearch/list") { r ->
        page(db.all("customers").filter { it.i("customnerType") != 0 && like(it, r.s("customerName"), "customerName", "customerShortName") }.map(::customerView), r)
    }
    on("customerResearch/getContractCountById") { r ->
        db.all("contracts").filter { it.s("partyB") == r.need("id") }.groupBy { it.i("leaseType") }.map { (type, list) ->
            obj("contractLeaseType" to type, "contractLeaseTypeLabel" to db.label("contract_lease_type", type), "contractCount" to list.size)
        }
    }
    on("supplier/selectList") { r ->
        page(db.all("suppliers").filter { like(it, r.s("supplierName"), "supplierName", "supplierShortName") }
            .map { it.with("supplierTypeLabel" to db.label("supplier_type", it.i("supplierType"))) }, r)
    }
    on("operator/operatorList", "operator/list") { r ->
        page(db.all("operators").filter { (r.i("workFlg") == null || it.i("workFlg") == r.i("workFlg")) && like(it, r.s("name"), "name", "phone") }.map {
            it.with("typeLable" to db.label("operator_type", it.i("type")), "workerType" to it.i("type"), "workerTypeLabel" to db.label("operator_type", it.i("type")),
                "operatorUser" to it.s("name"), "certificateReviewStr" to if (it.s("certificateReview") == "1") "已审核" else "未审核")
        }, r)
    }
}

private fun Routes.settlementView(s: JsonObject): JsonObject {
    val contract = db.byId("contracts", s.s("contractId"))
    val devices = db.all("settlementDevices").filter { it.s("businessId") == s.s("id") }
    val gathered = devices.sumOf { it.d("actualAmount") }
    return s.with(
        "contractClearStateLable" to db.label("clear_state", s.i("state")), "contractNo" to (contract?.s("contractNo") ?: ""),
        "contractName" to (contract?.s("contractName") ?: ""), "collectorMgrName" to userName(s.s("collectorMgr")),
        "leMethod" to db.label("contract_lease_type", contract?.i("leaseType")), "installNum" to devices.size.toString(),
        "actualGatherAmount" to money(gathered), "totalActualGatherAmount" to money(gathered), "totalActualGatherAmountStr" to money(gathered),
        "remainMount" to money(s.d("receivableAmount") - gathered),
        // one rent record for the settled period; its device amounts are the settlement's devices (businessId = the record's id)
        "rentRecordList" to listOf(obj("id" to s.s("id"), "businessId" to s.s("id"), "contractId" to s.s("contractId"), "contractNo" to (contract?.s("contractNo") ?: ""),
            "deviceCode" to devices.joinToString(",") { d -> db.byId("devices", d.s("equipmentId"))?.s("equipmentNo") ?: "" }, "type" to 1,
            "totalBalanceAmount" to money(devices.sumOf { it.d("planAmount") }), "totalActualAmount" to money(gathered),
            "startDate" to s.s("startDate"), "balanceDate" to s.s("endDate")))
    )
}

private fun Routes.rentRecords(r: Req, exit: Boolean) =
    db.all("rentRecords").filter { it.s("contractId") == r.need("contractId") && (it.i("exitType") > 0) == exit }.map {
        val contract = db.byId("contracts", it.s("contractId"))
        it.with("contractNo" to (contract?.s("contractNo") ?: ""), "deviceCode" to (db.byId("devices", it.s("equipmentId"))?.s("equipmentNo") ?: ""),
            "rentRecordTypeLable" to if (exit) "退场结算" else "租金结算",
            "remainExitAmount" to money(it.d(if (exit) "totalExitAmount" else "totalBalanceAmount") - it.d("totalActualAmount")))
    }.sortedByDescending { it.s("balanceDate") }

private fun Routes.projectRecordView(record: JsonObject): JsonObject {
    val contract = db.byId("contracts", record.s("contractId"))
    return record.with("projectName" to (contract?.s("projectName") ?: ""), "projectNo" to (contract?.s("projectNo") ?: ""),
        "createUserName" to userName(record.s("createUser")), "updateUser" to record.s("createUser"))
}

/** Keeps an uploaded file under upload/ and describes it as FileUploadResultEntity and the attachment entities (url relative to the base URL). */
fun Routes.saveUpload(r: Req, upload: Upload): JsonObject {
    val id = db.newId("F")
    val path = "upload/$id/${upload.name}"
    db.files[path] = upload.bytes
    val image = upload.name.substringAfterLast('.').lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    return obj("id" to id, "name" to upload.name, "path" to path, "prefix" to r.url(""), "url" to path, "isImg" to if (image) 1 else 0)
}

/** The to-do type of a lease type's processes (4 zero rent, 3 charter, 2 bare rent, 1 lease with sale, 5 project). */
val TYPE_OF_LEASE = mapOf(1 to 4, 2 to 3, 3 to 2, 4 to 1, 5 to 5)
