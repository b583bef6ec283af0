/*
 * Serves the call_biometric_task JS API: the page sends a JSON argument whose "type" picks one of
 * five actions. These actions show or hide the host activity's window, run a strong-biometric
 * prompt or a device-credential prompt, or report device and enrolment status. Both prompt flows
 * build a BiometricFragmentActivityObserver, observe its results on the activity and answer
 * through the same callback. Failures go through createFailAuthData, sometimes with an error
 * dialog. Successes go through entryAndSendSucData, which encrypts AuthenticateUtil's random code
 * and returns the ciphertext and IV through createSucAuthData. The top-level biometricEncryptData
 * keeps the observer's latest encryption result.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.util.Base64
import android.view.View
import androidx.biometric.BiometricManager
import app.popup.LoadingAlertDialogBuilder
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.score.SecurityExecutor
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.biometric.data.BiometricEncryptData
import com.platform.usercenter.ac.biometric.data.BiometricVerificationFailed
import com.platform.usercenter.ac.biometric.data.BiometricVerificationSuccess
import com.platform.usercenter.ac.biometric.data.PromptInfo
import com.platform.usercenter.ac.biometric.observer.BiometricFragmentActivityObserver
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.biometric.BiometricResult
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.UCOSVersionUtil
import com.platform.usercenter.tools.security.AESUtilTest
import java.security.SecureRandom
import org.json.JSONObject

/**
 * @Description 人脸识别、指纹
 */
@SecurityExecutor(permissionType = 3, score = 60)
@JsApi(product = "verify_sys", method = "call_biometric_task")//验证系统的api
class BiometricExecutor : BaseJsApiExecutor() {

    /**
     * Applies a theme by OS version first: codes below 12 get Theme_MaterialComponents, codes 12
     * to 15 get AppBaseTheme, and 16 or higher keep the current theme. It then dispatches on the
     * argument's type. Null arguments or an unrecognised type match no branch, so the callback is
     * never invoked. For the two prompt types the callback fires after this method returns, once
     * for each result the observer emits.
     */
    override fun handleJsApi(fragment: IJsApiFragment, apiArguments: JsApiObject?, callback: IJsApiCallback?) {
        if (UCOSVersionUtil.getOSVersionCode() < 12) {
            fragment.activity.setTheme(R.style.Theme_MaterialComponents);
        } else if (UCOSVersionUtil.getOSVersionCode() < 16) {
            fragment.activity.setTheme(R.style.AppBaseTheme)
        }

        // An exception thrown while dispatching is only logged, and the caller gets no callback.
        // Code inside the observer lambdas runs later and is outside this try.
        try {
            val argumentJsonObject = apiArguments?.asObject()
            UCLogUtil.i("$TAG done setResult")
            when (argumentJsonObject?.optString(KEY_TYPE)) {
                KEY_SHOW_WEBVIEW -> {
                    // Shows the window and echoes the type back, e.g. {"type":"show_webview"}.
                    fragment.activity.window.decorView.visibility = View.VISIBLE
                    val jsonObject = JSONObject().apply {
                        put(KEY_TYPE, KEY_SHOW_WEBVIEW)
                    }
                    invokeSuccess(callback, jsonObject)

                }
                KEY_HIDE_WEBVIEW -> {
                    // INVISIBLE rather than GONE, so the view keeps its layout while hidden.
                    fragment.activity.window.decorView.visibility = View.INVISIBLE
                    val jsonObject = JSONObject().apply {
                        put(KEY_TYPE, KEY_HIDE_WEBVIEW)
                    }
                    invokeSuccess(callback, jsonObject)
                }
                START_BIOMETRIC_AUTHENTICATE -> {
                    // The window is hidden before the prompt appears. Every failure branch except
                    // ERROR_DIY_AUTH_FAILED makes it visible again, while the success path does
                    // not change visibility.
                    fragment.activity.window.decorView.visibility = View.INVISIBLE
                    val biometricObserver = BiometricFragmentActivityObserver(fragment.activity, "account_biometric")
                    // The prompt allows only BIOMETRIC_STRONG and labels its negative button with
                    // verify_sys_more. The observer is keyed "account_biometric", a different key
                    // from the lock-screen flow's.
                    biometricObserver
                        .create(
                            PromptInfo(
                                BaseApp.mContext.getString(R.string.verify_sys_verify_id),
                                null,
                                null,
                                BaseApp.mContext.getString(R.string.verify_sys_more),
                                false
                            ),
                            null,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                        )
                        .observe(fragment.activity) {
                            when (it) {
                                is BiometricVerificationSuccess -> {
                                    entryAndSendSucData(biometricObserver, it, callback, BiometricManager.Authenticators.BIOMETRIC_STRONG)
                                }
                                is BiometricVerificationFailed -> {
                                    when (it.errCode) {
                                        // Lockout and ERROR_BIOMETRIC_OTHER restore the window,
                                        // show the error text in a dialog and report
                                        // BIOMETRIC_AUTH_CANCEL with that text as msg.
                                        ERROR_LOCKOUT, ERROR_BIOMETRIC_OTHER -> {
                                            fragment.activity.window.decorView.visibility = View.VISIBLE
                                            createBiometricErrorDialog(fragment.activity, it.errString.toString())
                                            invokeSuccess(
                                                callback,
                                                createFailAuthData(
                                                    START_BIOMETRIC_AUTHENTICATE,
                                                    it.errString.toString(),
                                                    BiometricResult.BIOMETRIC_AUTH_CANCEL
                                                )
                                            )
                                        }
                                        // The negative and cancel buttons report
                                        // BIOMETRIC_AUTH_FAIL without a dialog. The callback is
                                        // sent before the window is shown again.
                                        ERROR_NEGATIVE_BUTTON, ERROR_CANCEL_BUTTON -> {
                                            invokeSuccess(
                                                callback,
                                                createFailAuthData(
                                                    START_BIOMETRIC_AUTHENTICATE,
                                                    it.errString.toString(),
                                                    BiometricResult.BIOMETRIC_AUTH_FAIL
                                                )
                                            )
                                            fragment.activity.window.decorView.visibility = View.VISIBLE
                                        }
                                        // The window also stays invisible for this code.
                                        ERROR_DIY_AUTH_FAILED -> {
                                            // nothing is reported for this error
                                        }
                                        else -> {
                                            // Every other error code is treated like lockout: the
                                            // window is restored, the dialog is shown and
                                            // BIOMETRIC_AUTH_CANCEL is reported.
                                            fragment.activity.window.decorView.visibility = View.VISIBLE
                                            createBiometricErrorDialog(fragment.activity, it.errString.toString())
                                            invokeSuccess(
                                                callback,
                                                createFailAuthData(
                                                    START_BIOMETRIC_AUTHENTICATE,
                                                    it.errString.toString(),
                                                    BiometricResult.BIOMETRIC_AUTH_CANCEL
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
                START_DEVICE_CREDENTIAL_AUTHENTICATE -> {
                    fragment.activity.window.decorView.visibility = View.INVISIBLE
                    // Built like the biometric flow, but only DEVICE_CREDENTIAL is allowed and
                    // PromptInfo gets its allowed authenticators by name. Any failure, whatever
                    // its code, restores the window and reports BIOMETRIC_AUTH_CANCEL with no
                    // dialog.
                    val biometricLockScreenObserver = BiometricFragmentActivityObserver(fragment.activity, "account_lock_screen")
                    biometricLockScreenObserver
                        .create(
                            PromptInfo(
                                BaseApp.mContext.getString(R.string.verify_sys_verify_id),
                                allowedAuthenticators = BiometricManager.Authenticators.DEVICE_CREDENTIAL
                            ),
                            null,
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        )
                        .observe(fragment.activity) {
                            when (it) {
                                is BiometricVerificationSuccess -> {
                                    entryAndSendSucData(biometricLockScreenObserver, it, callback, BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                                }
                                is BiometricVerificationFailed -> {
                                    fragment.activity.window.decorView.visibility = View.VISIBLE
                                    // The reply's type is startBiometricAuthenticate here as well,
                                    // so the page sees the same type from both prompt flows.
                                    invokeSuccess(
                                        callback,
                                        createFailAuthData(
                                            START_BIOMETRIC_AUTHENTICATE,
                                            it.errString.toString(),
                                            BiometricResult.BIOMETRIC_AUTH_CANCEL
                                        )
                                    )
                                }
                            }

                        }
                }
                // Answers at once, with no prompt. Unlike the other replies this one has no "type"
                // field: it carries deviceId, biometricStatus, lockScreenStatus and
                // validateSdkVersion "2.0.2".
                KEY_BIOMETRIC_INFO -> {
                    val jsonObject = JSONObject().apply {
                        put(KEY_BIOMETRIC_DEVICEID, AuthenticateUtil.deviceId)
                        put(KEY_BIOMETRIC_STATUS, AuthenticateUtil.isBiometricClear)
                        put(KEY_LOCKSCREEN_STATUS, AuthenticateUtil.isLockScreenClear)
                        put(KEY_SDK_VERSION, "2.0.2")
                    }
                    invokeSuccess(callback, jsonObject)
                    UCLogUtil.i(TAG, KEY_BIOMETRIC_INFO)
                }
            }
        } catch (e: Exception) {
            UCLogUtil.i(TAG, "$TAG:" + e)
        }
    }

    /**
     * 创建验证失败弹框
     */
    private fun createBiometricErrorDialog(activity: Activity, errorMsg: String) {

        // The one positive button dismisses the dialog, makes the window visible again and reports
        // the click to AutoTrackHelper.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            activity.window.decorView.visibility = View.VISIBLE
            AutoTrackHelper.trackDialog(dialog, which)
        }
        // Title and button text come from the application context, while the message is the
        // prompt's error string.
        val alertDialog = LoadingAlertDialogBuilder(activity)
        alertDialog.setTitle(BaseApp.mContext.getString(R.string.verify_sys_verify_id_failed))
            .setMessage(errorMsg)
            .setPositiveButton(BaseApp.mContext.getString(R.string.verify_sys_get), listener)
            .create().show()
    }


    /**
     * 组成返回给jsApi的json串 ：失败
     */
    private fun createFailAuthData(
        type: String,
        errorMsg: String,
        biometricResult: BiometricResult
    ): JSONObject {
        // Example: errorMsg "Too many attempts" with BIOMETRIC_AUTH_CANCEL gives
        // {"type":"startBiometricAuthenticate","msg":"Too many attempts","code":…}, where code
        // holds the BiometricResult object as passed to JSONObject.put.
        val jsonObject = JSONObject().apply {
            put(KEY_TYPE, type)
            put(KEY_BIOMETRIC_MSG, errorMsg)
            put(KEY_BIOMETRIC_CODE, biometricResult)
        }
        return jsonObject
    }

    /**
     * 组成返回给jsApi的json串 ：成功
     */
    private fun createSucAuthData(
        type: String,
        auth: Int,
        biometricResult: BiometricResult,
        encryptData: String,
        iv: String
    ): JSONObject {
        // Here the "msg" key carries the numeric authentication type, not a message. "code" holds
        // the success result, and "encrypted" and "iv" hold the two Base64 strings built in
        // entryAndSendSucData.
        val jsonObject = JSONObject().apply {
            put(KEY_TYPE, type)
            put(KEY_BIOMETRIC_CODE, biometricResult)
            put(KEY_BIOMETRIC_MSG, auth)
            put(KEY_BIOMETRIC_AUTH, encryptData)
            put(KEY_BIOMETRIC_DATA, iv)
        }
        return jsonObject
    }

    /**
     * 组装加密数据并回调给jsApi
     */
    private fun entryAndSendSucData(
        biometricObserver: BiometricFragmentActivityObserver,
        it: BiometricVerificationSuccess,
        callback: IJsApiCallback?,
        type: Int
    ) {
        // In every case other than credentials below R, the IV comes from the observer's
        // encryptData result instead of SecureRandom. That covers every biometric prompt and
        // credentials on R and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && type == BiometricManager.Authenticators.DEVICE_CREDENTIAL) {
            // below Android 11 the lock screen credential uses a freshly generated IV
            val ivBytes = ByteArray(LOCK_SCREEN_IV_LENGTH).also { SecureRandom().nextBytes(it) }
            // 16 bytes encode to 24 Base64 characters, and the DEFAULT flags also append a
            // newline, so the page receives 25 characters.
            val iv = Base64.encodeToString(ivBytes, Base64.DEFAULT)
            // Both branches encrypt the same random code with the same key from getAesSec. Only
            // the source of the IV differs.
            val encryptData = AESUtilTest.aesEncryptWithPassKey(
                AuthenticateUtil.getRandomCode(),
                AuthenticateUtil.getAesSec(), ivBytes
            )
            invokeSuccess(
                callback,
                createSucAuthData(
                    START_BIOMETRIC_AUTHENTICATE,
                    it.authenticationType,
                    BiometricResult.BIOMETRIC_AUTH_SUCCESS,
                    encryptData,
                    iv
                )
            )
        } else {
            // Overwrites the shared biometricEncryptData with a new result. The random code goes
            // in as its string form, together with the authenticator type that was allowed.
            biometricEncryptData = biometricObserver.encryptData(AuthenticateUtil.getRandomCode().toString(), type)
            val encryptData = AESUtilTest.aesEncryptWithPassKey(
                AuthenticateUtil.getRandomCode(),
                AuthenticateUtil.getAesSec(), biometricEncryptData?.initializationVector
            )
            // Encoded with the same DEFAULT flags as the other branch, so both branches send the
            // IV in one format.
            val iv = Base64.encodeToString(biometricEncryptData?.initializationVector, Base64.DEFAULT)
            invokeSuccess(
                callback,
                createSucAuthData(
                    START_BIOMETRIC_AUTHENTICATE,
                    it.authenticationType,
                    BiometricResult.BIOMETRIC_AUTH_SUCCESS,
                    encryptData,
                    iv
                )
            )
        }
    }
}

private const val TAG = "BiometricExecutor"
private const val KEY_BIOMETRIC_ERROR = "biometric_error"
private const val KEY_BIOMETRIC_INFO = "biometric_info"
private const val START_DEVICE_CREDENTIAL_AUTHENTICATE = "startDeviceCredentialAuthenticate"
private const val START_BIOMETRIC_AUTHENTICATE = "startBiometricAuthenticate"
private const val KEY_TYPE = "type"
private const val KEY_BIOMETRIC_DEVICEID = "deviceId"
private const val KEY_BIOMETRIC_STATUS = "biometricStatus"
private const val KEY_LOCKSCREEN_STATUS = "lockScreenStatus"
private const val KEY_SDK_VERSION = "validateSdkVersion"
/**
 * Length in bytes of the IV generated for credentials below R, equal to the 16-byte AES block
 * size.
 */
private const val LOCK_SCREEN_IV_LENGTH = 16
private const val KEY_BIOMETRIC_CODE = "code"
private const val KEY_BIOMETRIC_MSG = "msg"
private const val KEY_BIOMETRIC_AUTH = "encrypted"
private const val KEY_BIOMETRIC_DATA = "iv"
private const val KEY_SHOW_WEBVIEW = "show_webview"
private const val KEY_HIDE_WEBVIEW = "hide_webview"

/**
 * Package-wide mutable state. In this file only entryAndSendSucData writes it, once for each
 * success outside the below-R credential case.
 */
internal var biometricEncryptData: BiometricEncryptData? = null
/**
 * Compared with BiometricVerificationFailed.errCode only in the strong-biometric flow. The
 * device-credential flow does not look at the code.
 */
internal const val ERROR_LOCKOUT = 7//锁定
internal const val ERROR_NEGATIVE_BUTTON = 13
internal const val ERROR_CANCEL_BUTTON = 10
internal const val ERROR_DIY_AUTH_FAILED = -1005
internal const val ERROR_BIOMETRIC_OTHER = -1001
