/*
 * Manages an AES/CTR/NoPadding key held in the Android keystore under a caller-chosen name. The
 * key requires user authentication and is invalidated when new biometrics are enrolled. Callers
 * first get an initialized cipher from getInitializedCipherForEncryption, which creates the key on
 * first use, or from getInitializedCipherForDecryption, which needs the IV saved at encryption.
 * Once the user has authenticated, that cipher is passed to encryptData or decryptData. Key
 * invalidation is reported as BiometricChange, other failures as BiometricOtherError or null.
 * removeKey deletes the entry, so the next encryption setup generates a fresh key.
 */
package com.platform.usercenter.ac.biometric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import com.platform.usercenter.ac.biometric.data.BiometricEncryptData
import com.platform.usercenter.tools.log.UCLogUtil
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@RequiresApi(Build.VERSION_CODES.N)
internal class CryptographyManagerImpl : CryptographyManager {
    private val androidKeystore = "AndroidKeyStore"

    /**
     * Failures are swallowed, so removeKey gives no sign of whether the entry was actually
     * deleted.
     */
    private fun deleteSecretKey(keyName: String) {
        try {
            val keyStore = KeyStore.getInstance(androidKeystore)
            keyStore.load(null)
            keyStore.deleteEntry(keyName)
        } catch (e: Exception) {
            // 删除失败时忽略
        }
    }

    private fun getOrCreateSecretKey(keyName: String, type: Int): SecretKey {
        // 如果密钥已经存在，就返回
        val keyStore = KeyStore.getInstance(androidKeystore)
        keyStore.load(null) // 密钥库已经加载!

        // An existing key is returned unchanged, so type only matters at generation; a key made
        // with one type keeps its authentication rules when later requested with another.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        // 未找到，因此创建它......
        val paramsBuilder = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).run {
            // 设置密钥的块模式
            // CTR模式可以执行加密和解密，而不需要填充。

            setBlockModes(encryptionBlockMode)
            setEncryptionPaddings(encryptionPadding)
            setUserAuthenticationRequired(true)
            // Enrolling a new biometric permanently invalidates the key, which the cipher getters
            // and biometricChange detect as KeyPermanentlyInvalidatedException.
            setInvalidatedByBiometricEnrollment(true)

            // Below API R, or for any type other than the two matched, no authentication
            // parameters are set and the builder's defaults apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 超时为0：每次使用密钥都需要用户认证
                when (type) {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG -> {
                        setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                    }
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL -> {
                        setUserAuthenticationParameters(
                            0,
                            KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
                        )
                    }
                }
            }

            build()
        }
        val keyGenerator =
            KeyGenerator.getInstance(encryptionAlgorithm, androidKeystore).apply {
                init(paramsBuilder)
            }
        return keyGenerator.generateKey()
    }

    /**
     * Because the key is created when missing, a first call on a device with no key generates one
     * and returns false. Only the two invalidation exceptions map to true; any other failure also
     * returns false.
     */
    override fun biometricChange(keyName: String, type: Int): Boolean {
        try {
            // 密钥失效时初始化cipher会抛出异常
            val cipher = getCipher()
            val key = getOrCreateSecretKey(keyName, type)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return false
        } catch (e: Exception) {
            return when (e) {
                is KeyPermanentlyInvalidatedException -> true
                is UnrecoverableKeyException -> true
                else -> false
            }
        }
    }

    /**
     * Expects Base64 text as produced by encryptData; any decode or cipher failure yields null.
     */
    override fun decryptData(encryptData: String, cipher: Cipher, type: Int): String? {
        return try {
            val plaintext: ByteArray =
                cipher.doFinal(Base64.decode(encryptData, Base64.DEFAULT))
            String(plaintext, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The IV returned with the ciphertext is generated at cipher init and must be stored for
     * decryption. With no padding, 5 input bytes such as "hello" give 5 cipher bytes, or 8 Base64
     * characters.
     */
    override fun encryptData(srcData: String, cipher: Cipher, type: Int): BiometricEncryptData? {
        try {
            val cipherText =
                cipher.doFinal(srcData.toByteArray(StandardCharsets.UTF_8))
            if (cipherText != null) {
                return BiometricEncryptData(
                    Base64.encodeToString(
                        cipherText,
                        Base64.DEFAULT
                    ),
                    cipher.iv
                )
            }
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e)
        }
        return null
    }

    override fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray,
        type: Int
    ): CryptoResult {
        return try {
            val cipher = getCipher()
            val keyStore = KeyStore.getInstance(androidKeystore)
            keyStore.load(null)
            // Unlike encryption, decryption never creates a key: a missing entry gives
            // BiometricOtherError rather than BiometricChange.
            val secretKey = keyStore.getKey(keyName, null) as? SecretKey
                ?: return BiometricOtherError("key not found")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(initializationVector)
            )
            BiometricSuccess(cipher)
        } catch (e: Exception) {
            // Both invalidation exceptions mean the biometric set changed; every other failure
            // becomes a generic error.
            when (e) {
                is KeyPermanentlyInvalidatedException -> BiometricChange(e.message ?: "error")
                is UnrecoverableKeyException -> BiometricChange(e.message ?: "error")
                else -> BiometricOtherError(e.message ?: "error")
            }
        }
    }

    override fun getInitializedCipherForEncryption(
        keyName: String,
        type: Int
    ): CryptoResult {
        return try {
            val cipher = getCipher()
            cipher.init(
                Cipher.ENCRYPT_MODE,
                getOrCreateSecretKey(keyName, type)
            )
            BiometricSuccess(cipher)
        } catch (e: Exception) {
            when (e) {
                is KeyPermanentlyInvalidatedException -> BiometricChange(e.message ?: "error")
                is UnrecoverableKeyException -> BiometricChange(e.message ?: "error")
                else -> BiometricOtherError(e.message ?: "error")
            }
        }
    }

    private fun getCipher(): Cipher {
        // Built from the interface's algorithm, block mode and padding, for example
        // "AES/CTR/NoPadding", which key generation also uses.
        val transformation = "${encryptionAlgorithm}/${encryptionBlockMode}/$encryptionPadding"
        return Cipher.getInstance(transformation)
    }

    /**
     * Errors from the keystore are ignored here.
     */
    override fun removeKey(keyName: String) {
        deleteSecretKey(keyName)
    }
}
