package com.platform.usercenter.ac.biometric.data

/* ********************************************************************************************
 * Feature: 生物识别验证结果
 * ******************************************************************************************** */
// 验证成功
data class BiometricVerificationSuccess(val authenticationType: Int): BiometricVerification()
