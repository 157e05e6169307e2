/*
 * Stands in for the backend's endpoint table: which handler answers which path (a path ending in "/" plus "*" takes
 * its last segment as its argument), the paging and matching every list uses, and the account
 * endpoints (login reply, password, home functions, bound devices, cities, app versions, report
 * columns, users). The other endpoints are in DeviceRoutes, ContractRoutes, WorkRoutes and
 * TaskRoutes. Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

class Routes(val db: Store) {
    private val table = HashMap<String, (Req) -> Any?>()

    fun on(vararg paths: String, handler: (Req) -> Any?) = paths.forEach { table[it] = handler }

    fun find(path: String): Pair<(Req) -> Any?, String?>? {
        table[path]?.let { return it to null }
        return table[path.substringBeforeLast('/') + "/*"]?.let { it to path.substringAfterLast('/') }
    }

    init {
        accountRoutes()
        deviceRoutes()
        contractRoutes()
        workRoutes()
        taskRoutes()
    }

    // ---- shared by all routes ----

    /** PageEntity of [items] for the request's pageNum and pageSize (0 or absent: everything). */
    fun page(items: List<Any>, r: Req): JsonObject {
        val size = r.i("pageSize") ?: 0
        val num = maxOf(1, r.i("pageNum") ?: 1)
        val rows = if (size <= 0) items else items.drop((num - 1) * size).take(size)
        return obj("rows" to rows, "list" to rows, "total" to items.size, "hasNextPage" to (size > 0 && num * size < items.size))
    }

    fun like(record: JsonObject, text: String?, vararg fields: String) =
        text.isNullOrEmpty() || fields.any { record.s(it).contains(text, ignoreCase = true) }

    /** Keeps the records whose fields equal the request's parameters of the same name; [free] names are not compared. */
    fun List<JsonObject>.matching(r: Req, vararg free: String) = filter { record ->
        r.p.entrySet().all { (k, v) ->
            k in free || k == "pageNum" || k == "pageSize" || !record.has(k) || v.isJsonNull || !v.isJsonPrimitive || v.asString.isEmpty() ||
                record.s(k) == v.asString
        }
    }

    fun now(): String = SimpleDateFormat(TIME).format(Date())
    fun today(): String = SimpleDateFormat(DAY).format(Date())
    fun millis(time: String): Long = runCatching { SimpleDateFormat(if (time.length > 10) TIME else DAY).parse(time)!!.time }.getOrDefault(0L)
    /** Whole days from today to [day] (negative when it is past). */
    fun daysUntil(day: String): Int = ((millis(day.take(10)) - millis(today())) / 86_400_000L).toInt()

    /** The user as the app's UserInfoEntity: everything but the password. */
    fun userView(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password"); remove("functions") }

    fun userName(id: String?) = db.byId("users", id, "userId")?.s("userName") ?: ""

    // ---- account ----

    /** The login reply: the user, its functions as the backend's privilege tree, the system settings. */
    fun loginEntity(user: JsonObject) = obj(
        "user" to userView(user),
        "privilegeNodeList" to privilegeTree(user),
        "sysConfigList" to db.all("sysConfig")
    )

    /** Each top function ("app:...") of the user with the user's functions of its group as children. */
    private fun privilegeTree(user: JsonObject): List<JsonObject> {
        val granted = user.arr("functions").map { it.asString }.toSet()
        val mine = db.all("functions").filter { "*" in granted || it.s("privis") in granted }
        fun node(f: JsonObject, parent: String, children: List<JsonObject>) = obj(
            "check" to true, "chkDisabled" to false, "menuModel" to "app", "name" to f.s("name"), "parent" to parent,
            "privis" to f.s("privis"), "privisId" to f.s("id"), "routerPath" to "", "children" to children
        )
        return mine.filter { it.s("group").isEmpty() }.map { top ->
            node(top, "0", mine.filter { it.s("group") == top.s("privis") }.map { node(it, top.s("id"), emptyList()) })
        }
    }

    private fun accountRoutes() {
        on("userCenter/editUserPwd") { r ->
            if (r.s("oldPassword") != r.user.s("password")) throw Fail("原密码错误")
            val password = r.need("newPwd")
            if (password != r.s("newPwd2")) throw Fail("两次输入的新密码不一致")
            val strong = password.length in 8..16 && password.any { it.isDigit() } && password.any { it.isUpperCase() } && password.any { it.isLowerCase() }
            r.user.put("password", password).put("isUpdatePwd", if (strong) 0 else 1)
            null
        }
        on("appHomepageFunc/selectFuncList") { r ->
            privilegeTree(r.user).map { top ->
                obj("id" to top.s("privisId"), "funcName" to top.s("name"), "funcImg" to "", "language" to "zh",
                    "appFuncList" to top.objs("children").map { obj("id" to it.s("privisId"), "funcName" to it.s("name"), "funcImg" to "", "appFuncList" to emptyList<Any>()) })
            }
        }
        on("user/selectUserMsgAndEquipmentCount") { r ->
            val devices = db.all("devices")
            fun count(type: Int, online: Boolean) = devices.count { it.i("type") == type && (!online || it.s("isOnline") == ONLINE) }
            userView(r.user).with(
                "buyCount" to devices.count { it.i("belong") == 1 }, "rentCount" to devices.count { it.i("belong") == 2 },
                "saleCount" to devices.count { it.i("belong") == 3 }, "totalEquipmentCount" to devices.size,
                "onlineCarCount" to count(1, true), "totalCarCount" to count(1, false),
                "onlineTrackCount" to count(2, true), "totalTrackCount" to count(2, false),
                "onlineTowerCount" to count(3, true), "totalTowerCount" to count(3, false),
                "onlineSupportCount" to count(4, true), "totalSupportCount" to count(4, false)
            )
        }
        on("cities") { db.all("cities") }
        on("userList") { db.all("users").map(::userView) }
        on("appVersion/list") { r -> page(versions(r.i("phoneType") ?: 1), r) }
        on("appVersion/selectAppVersionDetail") { r ->
            val latest = versions(1).firstOrNull() ?: throw Fail("没有版本信息")
            latest.with("isUpdate" to if (compareVersions(latest.s("version"), r.s("appVersion") ?: "0") > 0) 1 else 0)
        }
        // report columns: per device and report name, or shared by name alone; a report kept shared (the HY channel
        // names, which GET gridColumn/{id} reads by name alone) takes the saves of every device
        on("gridColumn", "videoChannel/saveVideoChannel") { r ->
            val gridName = r.need("gridName")
            val record = db.all("reports").firstOrNull { it.s("gridName") == gridName && it.s("equipmentNo") == (r.s("equipmentNo") ?: "") }
                ?: db.all("reports").firstOrNull { it.s("gridName") == gridName && it.s("equipmentNo").isEmpty() }
                ?: db.add("reports", obj("gridName" to gridName, "equipmentNo" to (r.s("equipmentNo") ?: "")))
            for (key in listOf("fields", "names", "flags")) r.s(key)?.let { record.put(key, it) }
            null
        }
        on("gridColumn/*") { r -> report(null, r.arg!!) }
        on("videoChannel/queryVideoChannel") { r -> report(r.need("equipmentNo"), r.need("gridName")) }
    }

    private fun report(equipmentNo: String?, gridName: String): JsonObject =
        db.all("reports").firstOrNull { it.s("gridName") == gridName && it.s("equipmentNo") == (equipmentNo ?: "") }
            ?: obj("equipmentNo" to equipmentNo, "gridName" to gridName, "fields" to "", "names" to "", "flags" to "")

    private fun versions(phoneType: Int) =
        db.all("appVersions").filter { it.i("phoneType") == phoneType }.sortedWith { a, b -> compareVersions(b.s("version"), a.s("version")) }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    companion object {
        const val TIME = "yyyy-MM-dd HH:mm:ss"
        const val DAY = "yyyy-MM-dd"
        const val ONLINE = "在线"
    }
}
