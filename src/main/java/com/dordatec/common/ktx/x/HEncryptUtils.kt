/*
 * RSA public-key encryption of byte data of any length, returned as Base64 bytes. The key is
 * parsed from X.509 form, the cipher is looked up by its transformation, and the input is
 * encrypted chunk by chunk with the outputs joined.
 */
package com.dordatec.common.ktx.x

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object HEncryptUtils {

    /**
     * RSA-encrypts [data] with the X.509 public [key] and returns the cipher text in Base64 (null on
     * failure). Data longer than one block is encrypted block by block (PKCS#1: keySize / 8 - 11
     * bytes each).
     */
    fun encryptRSA2Base64(data: ByteArray, key: ByteArray, keySize: Int, transformation: String): ByteArray? {
        // Empty data or an empty key gives null without touching the crypto classes.
        if (data.isEmpty() || key.isEmpty()) return null
        return try {
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
            val cipher = try {
                Cipher.getInstance(transformation)
            } catch (e: NoSuchAlgorithmException) {
                // Plain Java providers know RSA's "None" mode only as "ECB" (same thing for RSA).
                Cipher.getInstance(transformation.replace("/None/", "/ECB/", true))
            }
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // For a 2048-bit key this is 2048 / 8 - 11 = 245 plaintext bytes per block.
            val block = keySize / 8 - 11
            val out = ByteArrayOutputStream()
            var start = 0
            while (start < data.size) {
                // The last block may be short: 600 bytes with 245-byte blocks go as 245, 245 and
                // 110, and each gives one full 256-byte cipher block.
                out.write(cipher.doFinal(data, start, minOf(block, data.size - start)))
                start += block
            }
            Base64.encode(out.toByteArray(), Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            null
        }
    }
}
