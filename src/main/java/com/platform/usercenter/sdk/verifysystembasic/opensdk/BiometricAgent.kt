/*
 * Exposes biometric and device-credential checks as LiveData and forwards each call to one lazily
 * created BiometricImpl. The three support checks first call initBiometricStatus, whose
 * AtomicBoolean gate lets only the caller that wins compareAndSet run the delegate's
 * initialization. checkBiometricChange and resetBiometricStatus skip that step and call the
 * delegate directly.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.sdk.verifysystembasic.biometric.BiometricResult
import com.platform.usercenter.sdk.verifysystembasic.opensdk.impl.BiometricImpl

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Description : 生物特征API类
 */
@Keep
object BiometricAgent {

    /**
     * Starts false and is flipped to true only by compareAndSet in this object.
     */
    @JvmField
    internal val hasInit = AtomicBoolean(false)

    /**
     * by lazy is synchronized by default, so concurrent first calls share a single BiometricImpl.
     */
    private val mAgentDelegate: BiometricImpl by lazy { BiometricImpl() }
    /**
     * 初始化生物信息状态，只执行一次
     */
    @JvmStatic
    internal fun initBiometricStatus() {
        //保证初始化动作幂等且原子性，防止并发引起的状态错误
        if (hasInit.compareAndSet(false, true)) {
            // A thread that loses the compareAndSet race returns at once, which can be before the
            // winner's initialization has finished.
            mAgentDelegate.initBiometricStatus()
        }
    }

    @MainThread
    fun checkBiometricSupport(): LiveData<BiometricResult> {
        initBiometricStatus()
        return mAgentDelegate.checkBiometricSupport()
    }

    @MainThread
    fun checkBiometricSupportCompat(): LiveData<BiometricResult> {
        initBiometricStatus()
        return mAgentDelegate.checkBiometricSupportCompat()
    }


    /**
     * 检查设备凭据支持
     */
    @MainThread
    fun checkDeviceCredentialSupport(): LiveData<BiometricResult> {
        initBiometricStatus()
        return mAgentDelegate.checkDeviceCredentialSupport()
    }
    /**
     * 探针检测生物信息改变
     */
    @MainThread
    fun checkBiometricChange(): LiveData<BiometricResult> {
        // Unlike the support checks, this does not call initBiometricStatus first.
        return mAgentDelegate.checkBiometricChange()
    }
    /**
     * 重置生物信息监听
     */
    @MainThread
    fun resetBiometricStatus() {
        mAgentDelegate.resetBiometricStatus()
    }

}
