/*
 * Binds the shared biometric observer logic to a FragmentActivity. The base class gets the
 * activity as its context plus a key alias, and this subclass supplies only the prompt, hosted by
 * that activity.
 */
package com.platform.usercenter.ac.biometric.observer

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.platform.usercenter.basic.core.mvvm.AppExecutors

/* ********************************************************************************************
 * Feature: 用于FragmentActivity调用生物识别弹窗
 * ******************************************************************************************** */
/**
 * @property targetActivity FragmentActivity 目标Activity
 * @param keyName String SecretKey别名
 * @constructor
 */
@RequiresApi(Build.VERSION_CODES.N)
class BiometricFragmentActivityObserver(private val targetActivity: FragmentActivity,
                                        keyName: String): BiometricObserver(targetActivity, keyName) {

    override fun getBiometricPrompt(authCallback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        // Callbacks arrive through the shared disk IO executor rather than the prompt's default
        // main-thread executor.
        return BiometricPrompt(targetActivity, AppExecutors.getInstance().diskIO(), authCallback)
    }
}
