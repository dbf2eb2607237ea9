/*
 * Turns a JSON string into a one-entry map whose "data" value is the Base64 text of its AES
 * ciphertext, and turns such a map back into the JSON. Both directions build their cipher from the
 * same fixed key and IV, so the sending and receiving sides must share them.
 */
package com.sw.basiclib.analysis.csj_active

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Encrypted request bodies: `{"data": Base64(AES/CBC/PKCS5Padding(json))}`. */
object CryptoOffsiteUtils {
    /**
     * Its 16 UTF-8 bytes are the AES key, so the cipher runs as AES-128.
     */
    private const val KEY = "swBasicLibAesKey"
    /**
     * CBC needs a 16-byte IV, and this 16-character string gives exactly that.
     */
    private const val IV = "swBasicLibAes_IV"

    /**
     * Lets Java callers reach the object through a static call.
     */
    @JvmStatic
    fun getInstance(): CryptoOffsiteUtils = this

    /**
     * NO_WRAP keeps the Base64 on one line with no trailing newline.
     */
    fun encryptMap(json: String): HashMap<String, Any> = hashMapOf<String, Any>(
        "data" to Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    )

    /** Reverse of encryptMap, for the receiving side; uses the JDK's Base64 (Android 8 and up). */
    fun decryptMap(map: Map<String, Any?>): String = String(
        cipher(Cipher.DECRYPT_MODE).doFinal(java.util.Base64.getDecoder().decode(map["data"] as String)),
        Charsets.UTF_8
    )

    /**
     * A fresh Cipher per call, since a Cipher holds state between init and doFinal.
     */
    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
    }
}
