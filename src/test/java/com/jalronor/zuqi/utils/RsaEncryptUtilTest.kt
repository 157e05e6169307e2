/*
 * Checks that the output of RsaEncryptUtil.encrypt, once Base64-decoded, splits into 128-byte RSA
 * blocks that the server's private key decrypts, with PKCS#1 padding, back to the original JSON.
 */
package com.jalronor.zuqi.utils

import com.evreza.baselib.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RsaEncryptUtilTest {

    @Test
    fun theServerKeyDecryptsTheRequestParameters() {
        // Long enough for three blocks of 117 bytes, with multi-byte characters.
        val json = """{"username":"管理员","password":"${"p".repeat(200)}","appType":2}"""
        val encrypted = Base64.getDecoder().decode(RsaEncryptUtil.encrypt(json))
        // A 128-byte block leaves 117 bytes of plain text under PKCS#1 v1.5 padding. The JSON is
        // 250 UTF-8 bytes (the three CJK characters take 3 bytes each), so it needs 3 blocks.
        assertEquals(3 * 128, encrypted.size)

        // The path is relative, so the tests must run from the directory that holds stubs/.
        val keyText = File("stubs/server/resources/rsa_private_key.txt").readText().trim()
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(keyText)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val plain = ByteArrayOutputStream()
        // Each 128-byte block is decrypted on its own, and the pieces are joined in block order
        // before being compared.
        for (offset in encrypted.indices step 128) {
            plain.write(cipher.doFinal(encrypted, offset, 128))
        }
        assertEquals(json, plain.toString("UTF-8"))
    }
}
