package com.jalronor.zuqi.server.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher

/** The server stand-in over plain HTTP, with the request shapes the app sends. */
class StubServerHttpTest {
    private lateinit var server: StubServer
    private var cookie: String? = null

    private val publicKey by lazy {
        val text = javaClass.getResource("/rsa_private_key.txt")!!.readText().trim()
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(text))) as RSAPrivateCrtKey
        KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent ?: BigInteger.valueOf(65537)))
    }

    @Before
    fun start() {
        server = StubServer().start(0)
    }

    @After
    fun stop() = server.stop()

    private fun rsa(json: String): String {
        val bytes = json.toByteArray()
        val out = ByteArrayOutputStream()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        for (offset in bytes.indices step 117) {
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            out.write(cipher.doFinal(bytes, offset, minOf(117, bytes.size - offset)))
        }
        return "rsaParam=" + URLEncoder.encode(Base64.getEncoder().encodeToString(out.toByteArray()), "UTF-8")
    }

    private fun post(path: String, body: String, type: String = "application/x-www-form-urlencoded"): JsonObject {
        val connection = URL("http://127.0.0.1:${server.port()}/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        cookie?.let { connection.setRequestProperty("Cookie", it) }
        connection.outputStream.write(body.toByteArray())
        assertEquals(200, connection.responseCode)
        connection.getHeaderField("Set-Cookie")?.let { cookie = it.substringBefore(";") }
        return JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    private fun login(password: String) =
        post("login", rsa("{\"username\":\"field\",\"password\":\"$password\",\"appType\":2,\"cid\":\"\",\"phoneType\":1}"))

    @Test
    fun loginChecksThePasswordAndGuardsTheOtherEndpoints() {
        assertEquals(500, login("wrong").get("code").asInt)
        assertEquals(401, post("remainTask/count", "").get("code").asInt)
        val reply = login("Field@2024")
        assertEquals(200, reply.get("code").asInt)
        val functions = reply.getAsJsonObject("data").getAsJsonArray("privilegeNodeList").map { it.asJsonObject.get("privis").asString }
        assertTrue("app:equipment" in functions && "app:contract" !in functions)
        assertEquals(200, post("zq/rentClud/queryAlarmEventListNum", rsa("{\"vehicleCodes\":\"T9520000010003\"}")).get("code").asInt)
        server.expireSessions()
        assertEquals(401, post("remainTask/count", "").get("code").asInt)
    }

    @Test
    fun deviceListIsPaged() {
        login("Field@2024")
        val page = post("equipment/selectEquipmentListByPage", "pageNum=2&pageSize=2").getAsJsonObject("data")
        assertEquals(5, page.get("total").asInt)
        assertEquals(listOf("D3", "D4"), page.getAsJsonArray("rows").map { it.asJsonObject.get("id").asString })
        assertTrue(page.get("hasNextPage").asBoolean)
    }

    @Test
    fun approvedEnterReportPutsTheDeviceOnTheContractOnceConfirmed() {
        login("Field@2024")
        fun submit(taskId: String, fields: String) = post("remainTask/submitTaskFormOrconfirmReceiptForApp",
            "submitTasklVoStr={\"processInstanceID\":\"P1\",\"taskId\":\"$taskId\",\"fieldList\":[$fields]}").get("code").asInt
        assertEquals(500, submit("P1-0", ""))
        assertEquals(200, submit("P1-0", "{\"fieldCode\":\"equipmentId\",\"value\":\"D3\"},{\"fieldCode\":\"handlingOpinions\",\"value\":\"同意 & 进场\"}"))
        assertEquals(200, submit("P1-1", ""))
        assertEquals(2, server.store.get("inouts", "IO7").i("processState"))
        assertEquals(200, submit("P1-2", ""))
        val device = post("equipment/selectBaseInfo/D3", rsa("{\"param\":\"param\"}")).getAsJsonObject("data")
        assertEquals(2, device.get("leaseStatus").asInt)
        assertEquals("HT-2024-002", device.get("contractNo").asString)
        assertEquals(3, server.store.get("inouts", "IO7").i("processState"))
    }
}
