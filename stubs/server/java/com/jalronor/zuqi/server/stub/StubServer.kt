/*
 * Stands in for the app's HTTP backend, both of its base URLs on one loopback port: the main root
 * and the condition/alarm/video root under the path prefix "zq/". It does what the backend does for
 * every request: the login and its JSESSIONID session cookie, the unauthorized reply, the session
 * refresh, the rsaParam field (RSA/ECB/PKCS1Padding, 128-byte blocks, Base64) and the other request
 * shapes (form, query, JSON body, multipart), the BaseData reply, and the files it serves. The
 * endpoints themselves are in Routes and its parts. Test class path only.
 */
package com.jalronor.zuqi.server.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher

/** A failed request: the reply carries [code] and the reason in msg. */
class Fail(msg: String, val code: Int = 500) : RuntimeException(msg)

/** One uploaded file of a multipart request. */
class Upload(val field: String, val name: String, val bytes: ByteArray)

/** What a handler gets: the path argument (the last segment of "x/{id}" paths), the merged parameters, the user. */
class Req(val arg: String?, val p: JsonObject, val user: JsonObject, val uploads: List<Upload>, val host: String) {
    /** The value as text; null when absent or empty. */
    fun s(key: String): String? = p.s(key).ifEmpty { null }
    fun i(key: String): Int? = s(key)?.toDoubleOrNull()?.toInt()
    fun need(key: String): String = s(key) ?: throw Fail("缺少参数$key")
    /** A value that is itself JSON text (searchVo, clear, questionList...), parsed. */
    fun json(key: String): JsonElement? = s(key)?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
    /** A comma-separated value, or a JSON array, as a list of texts. */
    fun list(key: String): List<String>? {
        val v = p.get(key) ?: return null
        if (v.isJsonArray) return v.asJsonArray.map { it.asString }
        return s(key)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
    }
    /** The absolute URL of a path this server serves. */
    fun url(path: String) = "http://$host/$path"
}

class StubServer {
    val store: Store = Store.load()
    private val routes = Routes(store)
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val privateKey by lazy {
        val text = javaClass.getResource("/rsa_private_key.txt")!!.readText().trim()
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)))
    }
    private var http: HttpServer? = null

    private class Session(val userId: String, var expires: Long)

    /** Listens on the loopback port [port]; 0 takes a free one (see [port]). */
    fun start(port: Int = Integer.getInteger("stub.server.port", 0)): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        return this
    }

    fun port(): Int = http!!.address.port

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Ends every session, as the backend does when they time out. */
    fun expireSessions() = sessions.clear()

    private fun handle(exchange: HttpExchange) {
        var path = URLDecoder.decode(exchange.requestURI.rawPath, "UTF-8").trimStart('/')
        if (path.startsWith("zq/")) path = path.substring(3)
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${port()}"
        store.files[path]?.let { return send(exchange, 200, "application/octet-stream", it) }
        val found = routes.find(path)
        if (found == null && path != "login" && path != "refreshSession") {
            return send(exchange, 404, "text/plain", "no such endpoint: $path".toByteArray())
        }
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val uploads = ArrayList<Upload>()
        val params = readParams(exchange.requestURI.rawQuery, body, contentType, uploads)
        val reply = JsonObject()
        try {
            val data: Any? = when (path) {
                "login" -> login(params, exchange)
                else -> {
                    val session = session(exchange) ?: throw Fail("登录已过期", 401)
                    val user = store.byId("users", session.userId, "userId") ?: throw Fail("登录已过期", 401)
                    if (path == "refreshSession") {
                        session.expires = System.currentTimeMillis() + TTL
                        exchange.responseHeaders.add("Set-Cookie", cookie(exchange))
                        null
                    } else {
                        found!!.first(Req(found.second, params, user, uploads, host))
                    }
                }
            }
            reply.addProperty("code", 200)
            reply.addProperty("msg", "操作成功")
            if (data != null) reply.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        } catch (e: Fail) {
            reply.addProperty("code", e.code)
            reply.addProperty("msg", e.message)
        }
        send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(reply).toByteArray())
    }

    private fun login(p: JsonObject, exchange: HttpExchange): JsonObject {
        val user = store.all("users").firstOrNull { it.s("loginName") == p.s("username") }
        if (user == null || user.s("password") != p.s("password")) throw Fail("用户名或密码错误")
        val id = UUID.randomUUID().toString().replace("-", "")
        sessions[id] = Session(user.s("userId"), System.currentTimeMillis() + TTL)
        exchange.responseHeaders.add("Set-Cookie", "JSESSIONID=$id; Path=/; HttpOnly")
        if (p.s("cid").isNotEmpty()) user.addProperty("cid", p.s("cid"))
        return routes.loginEntity(user)
    }

    private fun session(exchange: HttpExchange): Session? {
        val id = sessionId(exchange) ?: return null
        val session = sessions[id] ?: return null
        if (session.expires < System.currentTimeMillis()) {
            sessions.remove(id)
            return null
        }
        return session
    }

    private fun sessionId(exchange: HttpExchange): String? =
        exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("JSESSIONID=") }?.substringAfter("=")

    private fun cookie(exchange: HttpExchange) = "JSESSIONID=${sessionId(exchange)}; Path=/; HttpOnly"

    /** Query, form, JSON or multipart fields in one object; rsaParam decrypted and searchVo opened into it. */
    private fun readParams(query: String?, body: ByteArray, contentType: String, uploads: MutableList<Upload>): JsonObject {
        val p = JsonObject()
        form(query, p)
        val text = String(body, Charsets.UTF_8)
        when {
            contentType.startsWith("multipart/") -> multipart(body, contentType.substringAfter("boundary=").trim('"'), p, uploads)
            text.startsWith("submitTasklVoStr=") -> p.addProperty("submitTasklVoStr", text.substringAfter("=").let {
                if (it.startsWith("{")) it else URLDecoder.decode(it, "UTF-8")
            })
            contentType.contains("json") || text.trimStart().startsWith("{") ->
                JsonParser.parseString(text).asJsonObject.entrySet().forEach { p.add(it.key, it.value) }
            else -> form(text, p)
        }
        p.remove("rsaParam")?.let { merge(p, JsonParser.parseString(decrypt(it.asString)).asJsonObject) }
        val searchVo = p.get("searchVo")
        if (searchVo != null && searchVo.isJsonPrimitive) {
            runCatching { JsonParser.parseString(searchVo.asString).asJsonObject }.getOrNull()?.let { merge(p, it) }
        }
        return p
    }

    private fun merge(into: JsonObject, from: JsonObject) = from.entrySet().forEach { into.add(it.key, it.value) }

    private fun form(text: String?, p: JsonObject) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split("&")) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore("="), "UTF-8")
            p.addProperty(key, URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8"))
        }
    }

    private fun decrypt(base64: String): String {
        val bytes = Base64.getDecoder().decode(base64.replace(" ", "+"))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            out.write(cipher.doFinal(bytes, offset, minOf(128, bytes.size - offset)))
            offset += 128
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }

    private fun multipart(body: ByteArray, boundary: String, p: JsonObject, uploads: MutableList<Upload>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName == null) p.addProperty(name, String(content, Charsets.UTF_8))
            else uploads.add(Upload(name, String(fileName.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8), content))
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** How long a session lasts without a request to refreshSession. */
        val TTL: Long = java.lang.Long.getLong("stub.server.sessionMinutes", 30) * 60_000

        /** Runs the stand-in alone until killed: port from -Dstub.server.port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(Integer.getInteger("stub.server.port", 8080))
            println("server stand-in on http://127.0.0.1:${server.port()}/ (and /zq/)")
        }
    }
}
