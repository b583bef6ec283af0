package com.platform.usercenter.ac.biometric

/**
 * 生物识别是否变更
 * @property errString String
 */
data class BiometricChange(val errString: String) : CryptoResult()
