/*
 * Shows a biometric or device-credential prompt and reports each outcome as a
 * BiometricVerification posted to the dispatch LiveData. create picks the path: on N up to R-1
 * with DEVICE_CREDENTIAL it shows a plain credential prompt; otherwise it asks CryptographyManager
 * for a cipher (encrypt without an IV, decrypt with one) and shows the prompt with that cipher
 * attached. A successful crypto prompt stores the unlocked cipher in cipher, which encryptData and
 * decryptData then use, so those calls only work after a success has been dispatched. Subclasses
 * supply the BiometricPrompt itself.
 */
package com.platform.usercenter.ac.biometric.observer

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.platform.usercenter.ac.biometric.BiometricChange
import com.platform.usercenter.ac.biometric.BiometricOtherError
import com.platform.usercenter.ac.biometric.BiometricSuccess
import com.platform.usercenter.ac.biometric.BiometricUtils
import com.platform.usercenter.ac.biometric.CryptoResult
import com.platform.usercenter.ac.biometric.CryptographyManager
import com.platform.usercenter.ac.biometric.data.BiometricEncryptData
import com.platform.usercenter.ac.biometric.data.BiometricVerification
import com.platform.usercenter.ac.biometric.data.BiometricVerificationFailed
import com.platform.usercenter.ac.biometric.data.BiometricVerificationSuccess
import com.platform.usercenter.ac.biometric.data.PromptInfo
import javax.crypto.Cipher

/**
 * biometric 监听器
 */
@RequiresApi(Build.VERSION_CODES.N)
abstract class BiometricObserver(private val context: Context, private val keyName: String) :
    LiveData<BiometricVerification>() {

    /**
     * Built only when launch first needs a cipher, then reused for every later request and for
     * encrypt, decrypt and removeKey.
     */
    private val cryptographyManager by lazy {
        CryptographyManager()
    }

    private val mBiometricUtils = BiometricUtils(context)

    /**
     * These negative codes mark failures raised by this class, apart from the error codes the
     * prompt passes to onAuthenticationError.
     */
    private val biometricChange = -1000

    private val biometricOtherError = -1001

    private val biometricIvError = -1002

    private val biometricAndroidN = -1003

    private val biometricAndroidR = -1004

    /**
     * Posted on each rejected attempt in onAuthenticationFailed, without an error string.
     */
    internal val biometricVerifyFail = -1005

    @get:RequiresApi(Build.VERSION_CODES.N)
    private val biometric: BiometricPrompt by lazy {
        // Created once on first use through the subclass, so one callback instance serves both the
        // credential and the crypto prompt.
        getBiometricPrompt(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                dispatch.postValue(
                    BiometricVerificationFailed(
                        errorCode, errString
                    )
                )
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Without a CryptoObject, as on the credential path, this stores null and clears
                // any earlier cipher.
                this@BiometricObserver.cipher = result.cryptoObject?.cipher
                dispatch.postValue(BiometricVerificationSuccess(result.authenticationType))
            }

            override fun onAuthenticationFailed() {
                // The prompt stays open after a rejected attempt, so this may be posted several
                // times before a final success or error.
                dispatch.postValue(BiometricVerificationFailed(biometricVerifyFail))
            }
        })
    }

    /**
     * Holds the cipher unlocked by the last successful authentication; encryptData and decryptData
     * return null while it is null.
     */
    var cipher: Cipher? = null

    /**
     * The same instance is returned by every create call; postValue delivers only the latest value
     * if several are posted before observers run.
     */
    val dispatch: MutableLiveData<BiometricVerification> = MutableLiveData()

    internal abstract fun getBiometricPrompt(authCallback: BiometricPrompt.AuthenticationCallback): BiometricPrompt

    /**
     * @param mode 0 加密, 1 解密
     */
    private fun launch(
        mode: Int, promptInfo: PromptInfo, initializationVector: ByteArray? = null, type: Int,
        launchResult: (PromptInfo, CryptoResult?) -> Unit
    ) {
        // Mode 0 always builds an encryption cipher and ignores any IV; mode 1 with a null IV
        // yields null, which launchReal reports as biometricIvError.
        val cryptoResult = when {
            mode == 0 -> {
                cryptographyManager.getInitializedCipherForEncryption(keyName, type)
            }
            initializationVector == null -> {
                null
            }
            else -> {
                cryptographyManager.getInitializedCipherForDecryption(
                    keyName, initializationVector, type
                )
            }
        }
        launchResult(promptInfo, cryptoResult)
    }


    /**
     * 不支持的版本使用密码开锁
     */
    private fun launchDeviceResult(promptInfo: PromptInfo) {
        // No CryptoObject is attached here, so a success on this path sets cipher to null.
        val biometricInfo = BiometricPrompt.PromptInfo.Builder().setTitle(promptInfo.title).apply {
            promptInfo.subtitle?.let { setSubtitle(it) }
            promptInfo.description?.let { setDescription(it) }
            promptInfo.negativeButtonText?.let { setNegativeButtonText(it) }
        }.setConfirmationRequired(promptInfo.confirmationRequired).apply {
            this.setDeviceCredentialAllowed(true)
        }
        val prompt = biometricInfo.build()
        biometric.authenticate(prompt)
    }


    /**
     * A null result or a failed key check posts a failure at once and shows no prompt; any other
     * CryptoResult type posts nothing.
     */
    private fun launchReal(promptInfo: PromptInfo, cryptoResult: CryptoResult?) {
        when {
            cryptoResult == null -> {
                dispatch.postValue(BiometricVerificationFailed(biometricIvError, "initializationVector is null"))
            }
            cryptoResult is BiometricSuccess -> {
                val biometricInfo = BiometricPrompt.PromptInfo.Builder().setTitle(promptInfo.title).apply {
                    promptInfo.subtitle?.let { setSubtitle(it) }
                    promptInfo.description?.let { setDescription(it) }
                    promptInfo.negativeButtonText?.let { setNegativeButtonText(it) }
                }.setConfirmationRequired(promptInfo.confirmationRequired).apply {
                    setAllowedAuthenticators(
                        if (promptInfo.allowedAuthenticators == -1) {
                            BIOMETRIC_STRONG
                        } else promptInfo.allowedAuthenticators
                    )
                }
                val prompt = biometricInfo.build()
                // Wrapping the cipher lets onAuthenticationSucceeded read it back once the user
                // has unlocked it.
                biometric.authenticate(prompt, BiometricPrompt.CryptoObject(cryptoResult.cipher))
            }
            cryptoResult is BiometricChange -> {
                dispatch.postValue(BiometricVerificationFailed(biometricChange, cryptoResult.errString))
            }
            cryptoResult is BiometricOtherError -> {
                dispatch.postValue(BiometricVerificationFailed(biometricOtherError, cryptoResult.errString))
            }
            else -> {
            }
        }
    }

    /**
     * For example, on SDK 30 with an IV the call goes to launch in mode 1 and prepares a
     * decryption cipher; with no IV it uses mode 0 and prepares an encryption cipher.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun create(
        promptInfo: PromptInfo,
        initializationVector: ByteArray? = null,
        type: Int
    ): MutableLiveData<BiometricVerification> {
        // The device-credential-only path is taken from N up to, but not including, R; on R or
        // later the crypto path is used instead.
        val sdkVersion = Build.VERSION.SDK_INT
        //当androidx 1.0时使用 解锁界面
        if (promptInfo.allowedAuthenticators == DEVICE_CREDENTIAL &&
            sdkVersion < Build.VERSION_CODES.R && sdkVersion >= Build.VERSION_CODES.N
        ) {
            launchDeviceResult(promptInfo)
        } else {
            launch(
                if (initializationVector != null) 1 else 0,
                promptInfo,
                initializationVector,
                type,
                ::launchReal
            )
        }
        // Results arrive later through the callback, so the caller must observe the returned
        // LiveData to learn the outcome.
        return dispatch
    }


    /**
     * The cipher must have been unlocked by a decrypt-mode prompt whose IV matches encryptData.
     */
    fun decryptData(encryptData: String, type: Int): String? {
        cipher?.let {
            val result = cryptographyManager.decryptData(encryptData, it, type)
            return result
        }
        return null
    }


    /**
     * @return BiometricEncryptData
     */
    fun encryptData(srcData: String, type: Int): BiometricEncryptData? {
        // The cipher must have been unlocked by an encrypt-mode prompt, that is, a create call
        // without an IV.
        cipher?.let {
            return cryptographyManager.encryptData(srcData, it, type)
        }
        return null
    }


    /**
     * Uses the keyName given here, not the one passed to the constructor.
     */
    fun checkBiometricChange(keyName: String, type: Int): Int {
        return mBiometricUtils.checkBiometricChange(keyName, type)
    }

    fun hasEnrolledFingerprints(): Boolean {
        // Checks enrolled fingerprints only, not other biometric types.
        return FingerprintManagerCompat.from(context.applicationContext).hasEnrolledFingerprints()
    }

    /**
     * 删除密钥
     */
    fun removeKey(keyName: String = "account_biometric") {
        // The default name may differ from the constructor's keyName, so callers pass keyName
        // explicitly to remove the key this observer uses.
        cryptographyManager.removeKey(keyName)
    }


    /**
     * 判断生物支持
     */
    fun supportBiometric(type: Int): Boolean {
        // Delegates to BiometricUtils with the same type value used by the crypto calls.
        return mBiometricUtils.supportBiometric(type)
    }


}
