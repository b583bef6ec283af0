package com.platform.usercenter.sdk.verifysystembasic.biometric

/** Outcome of a biometric or device-credential check, as handed to the verify pages. */
enum class BiometricResult {
    BIOMETRIC_AUTH_SUCCESS,
    BIOMETRIC_AUTH_FAIL,
    BIOMETRIC_AUTH_CANCEL
}
