package com.platform.usercenter.sdk.verifysystembasic.biometric

/**
 * What the verify flow learned about the device's biometrics and lock screen, and the keys the
 * server handed out (AES secret, random code, face-verify supplier) for the biometric answer.
 */
object AuthenticateUtil {
    @JvmStatic
    @get:JvmName("deviceIdValue")
    @set:JvmName("deviceIdValue")
    var deviceId: String? = null

    @JvmStatic
    var supportBiometric = false

    @JvmStatic
    var supportLockScreen = false

    /** Neither fingerprint nor face is enrolled. */
    @JvmStatic
    var notInPutBiometric = false

    @JvmStatic
    var isNotChangedBiometric = false

    /** No biometric is enrolled on the device. */
    @get:JvmName("biometricClear")
    val isBiometricClear: Boolean
        get() = notInPutBiometric

    /** The device has no secure lock screen. */
    @get:JvmName("lockScreenClear")
    val isLockScreenClear: Boolean
        get() = !supportLockScreen

    private var aesSec: String? = null
    private var randomCode: String? = null
    private var faceSupplier: String? = null

    @JvmStatic
    fun isBiometricClear(): Boolean = isBiometricClear

    @JvmStatic
    fun isLockScreenClear(): Boolean = isLockScreenClear

    @JvmStatic
    fun getDeviceId(): String? = deviceId

    @JvmStatic
    fun getAesSec(): String? = aesSec

    @JvmStatic
    fun setAesSec(value: String?) {
        aesSec = value
    }

    @JvmStatic
    fun getRandomCode(): String? = randomCode

    @JvmStatic
    fun setRandomCode(value: String?) {
        randomCode = value
    }

    @JvmStatic
    fun getFaceSupplier(): String? = faceSupplier

    @JvmStatic
    fun setFaceSupplier(value: String?) {
        faceSupplier = value
    }
}
