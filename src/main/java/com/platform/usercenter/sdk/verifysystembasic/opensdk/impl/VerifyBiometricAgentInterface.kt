package com.platform.usercenter.sdk.verifysystembasic.opensdk.impl

import androidx.lifecycle.LiveData
import com.platform.usercenter.sdk.verifysystembasic.biometric.BiometricResult

/** What BiometricAgent delegates to. */
interface VerifyBiometricAgentInterface {
    fun initBiometricStatus()

    fun checkBiometricChange(): LiveData<BiometricResult>

    fun checkBiometricSupport(): LiveData<BiometricResult>

    fun checkBiometricSupportCompat(): LiveData<BiometricResult>

    fun checkDeviceCredentialSupport(): LiveData<BiometricResult>

    fun resetBiometricStatus()
}
