package com.platform.usercenter.ac.biometric

import android.os.Build
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import com.platform.usercenter.ac.biometric.data.BiometricEncryptData
import javax.crypto.Cipher

/**
 * 加密、解密和获取KeyStore密钥
 */
@RequiresApi(Build.VERSION_CODES.N)
interface CryptographyManager {

    /**
     * 这个函数的目的是让你了解生物识别登录到密钥是否有效，
     * 也就是说，是否有用户改变了他们的生物识别凭据。
     * @param keyName String
     * @param type Int
     * @return Boolean
     */
    fun biometricChange(
        keyName: String,
        type: Int
    ): Boolean {
        // The default reports no change; CryptographyManagerImpl overrides this with a keystore
        // check.
        return false
    }

    /**
     * AES/CTR/NoPadding: CTR works as a stream mode, so plaintext of any length needs no padding.
     */
    val encryptionBlockMode: String
        get() = KeyProperties.BLOCK_MODE_CTR
    val encryptionAlgorithm: String
        get() = KeyProperties.KEY_ALGORITHM_AES
    val encryptionPadding: String
        get() = KeyProperties.ENCRYPTION_PADDING_NONE

    /**
     * 解密
     * @param encryptData String
     * @param cipher Cipher
     * @return String?
     */
    fun decryptData(encryptData: String, cipher: Cipher, type: Int): String?

    /**
     * 加密
     * @param srcData String
     * @param cipher Cipher
     * @return BiometricEncryptData?
     */
    fun encryptData(srcData: String, cipher: Cipher, type: Int): BiometricEncryptData?

    /**
     * 初始化一个cipher
     * Use [CryptoResult] to access the resulting [Cipher].
     * @param keyName String
     * @return CryptoResult
     */
    fun getInitializedCipherForEncryption(
        keyName: String = KEY_NAME,
        type: Int
    ): CryptoResult

    /**
     * 解密函数。首先，从keystore获得cipher密钥。
     * 然后传递iv，使它可以解密数据。
     *
     * 使用[CryptoResult]访问生成的[Cipher]。
     * @param keyName String
     * @param initializationVector ByteArray
     * @return CryptoResult
     */
    fun getInitializedCipherForDecryption(
        keyName: String = KEY_NAME,
        initializationVector: ByteArray,
        type: Int
    ): CryptoResult

    /**
     * Deletes the keystore entry. The next getInitializedCipher call then creates a fresh key, so
     * data encrypted earlier can no longer be decrypted.
     */
    fun removeKey(keyName: String = KEY_NAME)
}
