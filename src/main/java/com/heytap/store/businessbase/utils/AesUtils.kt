package com.heytap.store.businessbase.utils

import android.util.Base64
import com.heytap.store.base.core.datastore.EasyDataStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) for strings the script pages hand over: the key is made once per install and kept in
 * EasyDataStore; the result is Base64 of the IV followed by the cipher text.
 */
object AesUtils {
    private const val KEY_NAME = "rn_aes_key"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun key(): SecretKeySpec {
        var encoded = EasyDataStore.getStringData(KEY_NAME, "")
        if (encoded.isEmpty()) {
            val generator = KeyGenerator.getInstance("AES")
            generator.init(128)
            encoded = Base64.encodeToString(generator.generateKey().encoded, Base64.NO_WRAP)
            EasyDataStore.putStringData(KEY_NAME, encoded)
        }
        return SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES")
    }

    fun encrypt(content: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
