package app.signing

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/** Request signing of the store API (sign_type RSA2: SHA256withRSA over the sorted parameters). */
object SignUtils {

    /** The content that is signed: the non-empty parameters as key=value, sorted by key, joined by &. */
    fun buildSignContent(params: Map<String, String?>): String =
        params.entries.filter { !it.value.isNullOrEmpty() }.sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }

    /**
     * The Base64 RSA2 signature of content with the Base64 PKCS#8 private key; empty when the app has no key
     * (a build without signing keys sends its requests unsigned).
     */
    fun sign(content: String, privateKey: String, charset: String): String {
        if (privateKey.isBlank()) return ""
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(key)
        signature.update(content.toByteArray(charset(charset)))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
