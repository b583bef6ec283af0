package com.platform.usercenter.ac.biometric

/**
 * 生物识别其他错误
 * @property errString String
 */
data class BiometricOtherError(val errString: String) : CryptoResult()
