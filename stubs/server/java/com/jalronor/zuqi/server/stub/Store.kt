/*
 * Stands in for the backend's database: the records of server_seed.json (users, devices, contracts,
 * people, plans, reports, tasks, messages, dictionaries, files), held in memory, read and changed
 * by the endpoints. Dates in the seed are written relative to today ("$D-3" is the day three days
 * ago) so that the data stays current. Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class Store private constructor(private val root: JsonObject) {
    /** Served files by relative path: the seed's and the uploaded ones. */
    val files = ConcurrentHashMap<String, ByteArray>()
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private var nextId = 1000

    init {
        for ((name, value) in root.entrySet()) {
            if (value.isJsonArray) tables[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
        for (file in all("files")) files[file.s("path")] = Base64.getDecoder().decode(file.s("base64"))
    }

    /** The records of one kind, e.g. "devices"; changes to the list are kept. */
    fun all(name: String): MutableList<JsonObject> = tables.getOrPut(name) { ArrayList() }

    fun byId(name: String, id: String?, key: String = "id"): JsonObject? = all(name).firstOrNull { it.s(key) == id }

    fun get(name: String, id: String?, key: String = "id"): JsonObject = byId(name, id, key) ?: throw Fail("记录不存在")

    /** Adds [record] to [name], giving it a new id under [key] when it has none. */
    fun add(name: String, record: JsonObject, key: String = "id"): JsonObject {
        if (record.s(key).isEmpty()) record.addProperty(key, newId(name.take(2).uppercase()))
        all(name).add(0, record)
        return record
    }

    fun newId(prefix: String): String = prefix + (nextId++)

    /** The options of a dictionary, e.g. "equipment_type": objects with dictvalue and dictname. */
    fun dict(code: String): List<JsonObject> = root.getAsJsonObject("dicts")?.getAsJsonArray(code)?.map { it.asJsonObject } ?: emptyList()

    /** The name of [value] in dictionary [code], "" when it has none. */
    fun label(code: String, value: Any?): String =
        dict(code).firstOrNull { it.s("dictvalue") == value.toString() }?.s("dictname") ?: ""

    companion object {
        fun load(): Store {
            val text = Store::class.java.getResource("/server_seed.json")!!.readText()
            val day = SimpleDateFormat("yyyy-MM-dd")
            val resolved = Regex("\\\$D([+-]\\d+)?").replace(text) {
                val offset = it.groupValues[1].ifEmpty { "0" }.toLong()
                day.format(Date(System.currentTimeMillis() + offset * 86_400_000L))
            }
            return Store(JsonParser.parseString(resolved).asJsonObject)
        }
    }
}

// ---- small helpers over Gson's JSON tree, used by every route ----

private val gson = Gson()

/** The value of [key] as text; "" when absent or null. */
fun JsonObject.s(key: String): String {
    val v = get(key)
    return if (v == null || v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString()
}

fun JsonObject.i(key: String): Int = s(key).toDoubleOrNull()?.toInt() ?: 0

fun JsonObject.d(key: String): Double = s(key).toDoubleOrNull() ?: 0.0

fun JsonObject.arr(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }

fun JsonObject.objs(key: String): List<JsonObject> = (get(key) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()

/** Sets [key] to any value: text, number, boolean, JSON, list, map or null. */
fun JsonObject.put(key: String, value: Any?): JsonObject {
    add(key, json(value))
    return this
}

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    else -> gson.toJsonTree(value)
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { put(it.first, it.second) } }

/** A copy of this record with [pairs] set on it. */
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().apply { pairs.forEach { put(it.first, it.second) } }

fun jsonArray(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(json(it)) } }

/** Amounts are kept as text with two decimals, as the backend sends them. */
fun money(value: Double): String = String.format("%.2f", value)
