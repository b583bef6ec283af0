/*
 * Byte helpers: array concatenation, and AES/CBC/PKCS5 encryption with a random IV for each call,
 * returned alongside the ciphertext.
 */
package util

import com.oplus.nearx.track.internal.utils.TrackLogUtil
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

infix fun ByteArray.byteMerger(byte: ByteArray): ByteArray? {
    // The result is this array followed by the argument, e.g. 3 bytes plus 2 bytes gives 5 bytes.
    val result = ByteArray(this.size + byte.size)
    System.arraycopy(this, 0, result, 0, this.size)
    System.arraycopy(byte, 0, result, this.size, byte.size)
    return result
}

/**
 * AES 加密
 */
internal fun ByteArray.getAES(key: String, transformation: String): Pair<ByteArray, String>? {
    // Empty key or data returns an empty pair rather than null, so null signals only a caught
    // exception.
    if (key.isEmpty() || isEmpty()) {
        return Pair(byteArrayOf(), "")
    }
    try {
        val cr = Cipher.getInstance(transformation)

        var keyData = key.toByteArray()
        // Key bytes are fitted to 16: a 3-byte key fills bytes 0–2 and leaves the rest zero, while
        // a 20-byte key keeps only its first 16.
        val buff = ByteArray(16)
        for (i in keyData.indices) {
            if (i < 16) {
                buff[i] = keyData[i]
            }
        }
        keyData = buff

        // SecretKeySpec类：根据字节数组构造一个 SecretKey
        val keySpec = SecretKeySpec(keyData, "AES")
        val iv = ByteArray(16)
        val random = SecureRandom()
        // A fresh IV each call makes equal inputs encrypt differently, and the encoded IV is
        // returned so the caller can decrypt.
        random.nextBytes(iv)
        val paramSpec = IvParameterSpec(iv)

        cr.init(Cipher.ENCRYPT_MODE, keySpec, paramSpec)
        return cr.doFinal(this) to SignUtil.encodeToString(iv)
    } catch (e: Exception) {
        TrackLogUtil.logger().debug("TrackExt", "getAES， ${e.message}")
        return null
    }
}

internal fun ByteArray.getAESWithCBCPKCS5Padding(key: String): Pair<ByteArray, String>? {
    return getAES(key, "AES/CBC/PKCS5Padding")
}
