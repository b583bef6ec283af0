package util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Encoding, signing and compression of the tracker's upload requests. */
object SignUtil {

    /** Base64 (no line breaks) of the bytes, as sent in request parameters such as the IV. */
    fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /** HMAC-SHA256 of the bytes with the secret, as lower-case hex; null when the secret is empty or signing fails. */
    fun sign(bytes: ByteArray, secret: String): String? {
        if (secret.isEmpty()) return null
        return runCatching {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            mac.doFinal(bytes).joinToString("") { "%02x".format(it) }
        }.getOrNull()
    }

    /** MD5 of the text (UTF-8) as lower-case hex. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The text, UTF-8, gzip-compressed (the request is sent with Content-Encoding: gzip). */
    fun compress(content: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(content.toByteArray(Charsets.UTF_8)) }
        return out.toByteArray()
    }
}
