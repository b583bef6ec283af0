/*
 * Adapts the biometric agent interface to a BiometricTaskApi object loaded by class name at
 * construction, and forwards each call to it. Status setup is skipped when no task object exists,
 * but the check and reset calls need one.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk.impl

import androidx.lifecycle.LiveData
import com.platform.usercenter.sdk.verifysystembasic.biometric.BiometricResult
import com.platform.usercenter.sdk.verifysystembasic.biometric.BiometricTaskApi
import com.platform.usercenter.sdk.verifysystembasic.utils.RefInvokeUtil
import com.platform.usercenter.tools.log.UCLogUtil

class BiometricImpl : VerifyBiometricAgentInterface {

    private var mBiometricTaskApi: BiometricTaskApi? = createBiometricTaskApi()

    private fun createBiometricTaskApi(): BiometricTaskApi? {
        val biometricTaskApi = RefInvokeUtil.createObject("com.platform.usercenter.sdk.verifysystembiometric.BiometricTask")
        // The is check also rejects null, so a failed or mismatched reflective creation leaves
        // mBiometricTaskApi null instead of failing here.
        return if (biometricTaskApi is BiometricTaskApi) {
            biometricTaskApi
        } else {
            null
        }
    }

    override fun initBiometricStatus() {
        UCLogUtil.i("initBiometricStatus")
        mBiometricTaskApi?.initBiometricStatus()
    }

    override fun checkBiometricChange(): LiveData<BiometricResult> {
        // The !! throws NullPointerException when the task object is absent or returns null, and
        // the other check methods below do the same.
        return mBiometricTaskApi?.checkBiometricChange()!!
    }

    override fun checkBiometricSupport(): LiveData<BiometricResult> {
        return mBiometricTaskApi?.checkBiometricSupport()!!
    }

    override fun checkBiometricSupportCompat(): LiveData<BiometricResult> {
        return mBiometricTaskApi?.checkBiometricSupportCompat()!!
    }

    override fun checkDeviceCredentialSupport(): LiveData<BiometricResult> {
        return mBiometricTaskApi?.checkDeviceCredentialSupport()!!
    }

    override fun resetBiometricStatus() {
        mBiometricTaskApi!!.resetBiometricStatus()
    }

}
