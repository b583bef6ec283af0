package com.platform.usercenter.sdk.verifysystembasic.biometric

import androidx.lifecycle.LiveData

/** The optional biometric module's task (loaded by class name when the module is present). */
interface BiometricTaskApi {
    fun initBiometricStatus()

    fun checkBiometricChange(): LiveData<BiometricResult>

    fun checkBiometricSupport(): LiveData<BiometricResult>

    fun checkBiometricSupportCompat(): LiveData<BiometricResult>

    fun checkDeviceCredentialSupport(): LiveData<BiometricResult>

    fun resetBiometricStatus()
}
