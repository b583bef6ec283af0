/*
 * Fragment-hosted variant of the biometric observer. The base class gets the fragment's context
 * through requireContext, which throws if the fragment is not attached, so build this only after
 * attachment.
 */
package com.platform.usercenter.ac.biometric.observer

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.platform.usercenter.basic.core.mvvm.AppExecutors

/* ********************************************************************************************
 * Feature: 用于在Fragment中显示生物识别弹窗
 * ******************************************************************************************** */
/**
 * @property targetFragment Fragment 目标Fragment
 * @constructor
 */
@RequiresApi(Build.VERSION_CODES.N)
    class BiometricFragmentObserver(private val targetFragment: Fragment,
                                    keyName: String) : BiometricObserver(targetFragment.requireContext(), keyName) {

    override fun getBiometricPrompt(authCallback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        // The prompt is tied to the fragment, and its callbacks run on the disk IO executor.
        return BiometricPrompt(targetFragment, AppExecutors.getInstance().diskIO(), authCallback)
    }
}
