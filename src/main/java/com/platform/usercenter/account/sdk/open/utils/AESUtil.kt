/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS7 padding. encryptAES returns the
 * IV followed by the ciphertext, and decryptAES expects exactly that layout, so its output can go
 * straight back in with the same key. Both functions log any exception and return null instead of
 * throwing.
 */
package com.platform.usercenter.account.sdk.open.utils

import com.platform.usercenter.common.util.AcLogUtil
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * @desc:AES加密解密工具类
 */

object AESUtil {
    private const val TAG = "AESUtil"
    private const val IV_BLOCK_SIZE = 16

    fun decryptAES(decryptBytes: ByteArray, decryptKey: SecretKey): ByteArray? {
        try {
            // The first 16 bytes are taken as the IV. Input shorter than that throws here and ends
            // up as null.
            val ivBytes = decryptBytes.copyOfRange(0, IV_BLOCK_SIZE)
            val encryptedBytes = decryptBytes.copyOfRange(IV_BLOCK_SIZE, decryptBytes.size)

            val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
            cipher.init(Cipher.DECRYPT_MODE, decryptKey, IvParameterSpec(ivBytes))
            return cipher.doFinal(encryptedBytes)
        } catch (e: Exception) {
            AcLogUtil.e(TAG, "error = ${e.message}")
        }
        return null
    }

    fun encryptAES(encryptBytes: ByteArray, encryptKey: SecretKey): ByteArray? {
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
            // No IV is passed, so the cipher generates one, which is read back from cipher.iv
            // after encryption.
            cipher.init(Cipher.ENCRYPT_MODE, encryptKey)
            val encryptBytes = cipher.doFinal(encryptBytes)
            val ivBytes = cipher.iv
            // For example, 20 bytes of plaintext pad to 32 bytes of ciphertext, so the result is
            // 48 bytes with the IV first.
            return ivBytes + encryptBytes
        } catch (e: Exception) {
            AcLogUtil.e(TAG, "error = ${e.message}")
        }
        return null
    }


}
