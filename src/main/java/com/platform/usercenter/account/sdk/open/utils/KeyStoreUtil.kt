/*
 * Supplies an AES key kept in the Android Keystore under a given alias, for use with AESUtil.
 * getKeyFromKeyStore opens the keystore and returns the existing key for the alias, or, on the
 * first call, creates one through getKeyGenerator. The generator is set up for CBC with PKCS7
 * padding so that the key accepts AESUtil's transformation. Both functions need API 23, and their
 * checked exceptions pass to the caller unhandled.
 */
package com.platform.usercenter.account.sdk.open.utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyStoreUtil {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    @RequiresApi(Build.VERSION_CODES.M)
    fun getKeyFromKeyStore(alias: String): SecretKey? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore has to be loaded before it can be queried, and null means no load
        // parameters.
        keyStore.load(null)
        return if (!keyStore.containsAlias(alias)) {
            val keyGenerator = getKeyGenerator(alias)
            // Generating with the AndroidKeyStore provider also stores the key under the alias, so
            // later calls take the branch below.
            keyGenerator.generateKey()
        } else {
            // Keystore entries here have no password, hence the null.
            val key = keyStore.getKey(alias, null)
            key as SecretKey
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    @RequiresApi(Build.VERSION_CODES.M)
    fun getKeyGenerator(alias: String): KeyGenerator {
        // Naming the AndroidKeyStore provider makes the key get created and held inside the
        // keystore rather than in app memory.
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(false)
            // 和AESUtil里的PADDING保持一致
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        // The generator is only configured here, and the key is not created until generateKey is
        // called.
        keyGenerator.init(builder.build())
        return keyGenerator
    }
}
