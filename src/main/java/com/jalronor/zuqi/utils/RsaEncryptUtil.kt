package com.jalronor.zuqi.utils

import android.util.Base64
import com.evreza.baselib.BaseApplication
import com.sanycrane.eyes.R
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * 请求参数加密: RSA/ECB/PKCS1Padding with the server's public key (string resource rsa_public_key,
 * X.509, Base64). The UTF-8 bytes are encrypted in blocks of 117 bytes, each giving 128 bytes; the
 * joined blocks are sent Base64-encoded.
 */
object RsaEncryptUtil {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    /**
     * The most plain bytes one block of a 1024-bit key holds with PKCS#1 padding.
     */
    private const val MAX_ENCRYPT_BLOCK = 117

    private val publicKey: PublicKey by lazy {
        val encoded = BaseApplication.getInstance().getString(R.string.rsa_public_key)
        val keySpec = X509EncodedKeySpec(Base64.decode(encoded, Base64.DEFAULT))
        KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val data = content.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(MAX_ENCRYPT_BLOCK, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun encryptBy(content: String): String = encrypt(content)

    fun encryptByPublicKey(content: String): String = encrypt(content)
}
