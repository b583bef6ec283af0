package com.platform.usercenter.ac.biometric

import javax.crypto.Cipher

/**
 * 生物识别成功
 * @property cipher Cipher
 */
data class BiometricSuccess(
    val cipher: Cipher
) : CryptoResult()
