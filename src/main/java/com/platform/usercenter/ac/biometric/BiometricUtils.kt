/*
 * Reports whether the biometric key named keyName has been invalidated, as one of three numeric
 * codes. Strong-biometric support is checked first, so the keystore check only runs when the
 * device can authenticate that way.
 */
package com.platform.usercenter.ac.biometric

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager

@RequiresApi(Build.VERSION_CODES.N)
class BiometricUtils(private val context: Context) {
    private val biometricNotSupport = -1006
    private val biometricChange = -1000
    private val biometricNotChange = -1007
    private val cryptographyManager: CryptographyManager by lazy { CryptographyManager() }
    fun checkBiometricChange(keyName: String, type: Int): Int {
        if (!supportBiometric(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            return biometricNotSupport
        }
        // -1000 means the key is invalidated and -1007 means it still initializes.
        return if (cryptographyManager.biometricChange(keyName, type)) {
            biometricChange
        } else {
            biometricNotChange
        }
    }

    fun supportBiometric(type: Int): Boolean {
        return BiometricManager.from(context.applicationContext).canAuthenticate(type) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }
}
