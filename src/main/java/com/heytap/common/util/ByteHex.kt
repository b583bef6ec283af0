/*
 * Converts hexadecimal text to bytes and decodes bytes as UTF-8 text.
 */
package com.heytap.common.util

import java.nio.charset.Charset

fun hexToBytes(src: String): ByteArray? {
        if (src.length < 1) {
            return null
        }

        // Each pair of hex digits makes one byte, so an odd trailing digit is dropped, and a
        // non-hex character throws NumberFormatException from toInt(16).
        val encrypted = ByteArray(src.length / 2)
        for (i in 0 until src.length / 2) {
            val high = src.substring(i * 2, i * 2 + 1).toInt(16)
            val low = src.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            // For "7f" this gives 7*16+15 = 127, while "ff" gives 255, which becomes -1 as a
            // signed Byte.
            encrypted[i] = (high * 16 + low).toByte()
        }
        return encrypted
    }

fun bytesToUtf8(by: ByteArray): String {
    val charset = Charset.forName("utf-8")
    return String(by, charset)
}
