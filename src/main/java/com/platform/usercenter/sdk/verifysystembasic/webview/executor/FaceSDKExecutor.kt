/*
 * Serves the call_face_task JS API by passing face verification to TeFaceVerifyWrapper when
 * AuthenticateUtil reports the TENCENT_YUN supplier. handleJsApi copies seven string arguments
 * from the page into a TencentFaceVerifyParam and adds the screen orientation from isCurOriLand.
 * It starts verification only when all seven strings are non-empty. Every answer, input and
 * supplier errors included, goes through invokeSuccess with a {code, msg} object from
 * faceResultData. invokeFailed is used only when an exception escapes the synchronous part.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import android.content.Context
import android.content.res.Configuration
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.score.SecurityExecutor
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.tools.log.UCLogUtil
import com.veldatia.tefaceverify.TeFaceVerifyWrapper
import org.json.JSONObject

/**
 * @Description 其他人脸识别SDK
 */
@SecurityExecutor(permissionType = 3, score = 60)//安全域名
@JsApi(product = "verify_sys", method = "call_face_task")//验证系统的api
class FaceSDKExecutor : BaseJsApiExecutor() {
    /**
     * For valid input the callback fires later, once for each result that the verification
     * observable emits on the activity.
     */
    override fun handleJsApi(fragment: IJsApiFragment, apiArguments: JsApiObject?, callback: IJsApiCallback?) {
        UCLogUtil.i(TAG, "$TAG done setResult")
        try {
            val jsonObject = apiArguments?.asObject()
            // argument values carry signing data and licence keys, so only their names are logged
            UCLogUtil.d(TAG, "argumentJsonObject:${jsonObject?.keys()?.asSequence()?.toList()}")
            // Only the TENCENT_YUN supplier is handled. For any other supplier the call fails at
            // once with code 9999.
            if (AuthenticateUtil.getFaceSupplier() == TENCENT_TYPE) {
                val faceVerifyParam = TeFaceVerifyWrapper.TencentFaceVerifyParam()
                // JSON names differ from the field names: orderNo fills agreementNo and sdkSign
                // fills openApiSign. optString returns an empty string for a missing key, and the
                // safe call gives null when there are no arguments, so either case fails the check
                // below.
                faceVerifyParam.faceId = jsonObject?.optString("faceId")
                faceVerifyParam.agreementNo = jsonObject?.optString("orderNo")
                faceVerifyParam.openApiAppId = jsonObject?.optString("wbAppId")
                faceVerifyParam.openApiNonce = jsonObject?.optString("nonce")
                faceVerifyParam.openApiUserId = jsonObject?.optString("userId")
                faceVerifyParam.openApiSign = jsonObject?.optString("sdkSign")
                faceVerifyParam.keyLicence = jsonObject?.optString("keyLicence")
                faceVerifyParam.landscape = isCurOriLand(fragment.activity)
                // If any one check fails, the page gets {"code":"9999","msg":"INPUT_DATA_ERROR"}
                // and verification is never started.
                if (!faceVerifyParam.faceId.isNullOrEmpty()
                    && !faceVerifyParam.agreementNo.isNullOrEmpty()
                    && !faceVerifyParam.openApiAppId.isNullOrEmpty()
                    && !faceVerifyParam.openApiNonce.isNullOrEmpty()
                    && !faceVerifyParam.openApiUserId.isNullOrEmpty()
                    && !faceVerifyParam.openApiSign.isNullOrEmpty()
                    && !faceVerifyParam.keyLicence.isNullOrEmpty()
                ) {
                    TeFaceVerifyWrapper.startFaceVerify(fragment.activity, faceVerifyParam).observe(fragment.activity) {
                        // The wrapper's code and msg are passed to the page unchanged.
                        invokeSuccess(callback, faceResultData(it.code!!, it.msg!!))
                    }
                } else {
                    invokeSuccess(callback, faceResultData(VERIFY_FAILED_CODE, TE_VERIFY_FAILED_MESSAGE))
                }
            } else {
                // Any other supplier gets the same 9999 code, with CERTIFY_ID_ERROR as msg.
                invokeSuccess(callback, faceResultData(VERIFY_FAILED_CODE, ALI_VERIFY_FAILED_MESSAGE))
            }
        } catch (e: Exception) {
            UCLogUtil.e(TAG, "$TAG:" + e)
            invokeFailed(callback)
        }
    }

    private fun faceResultData(code: String, msg: String): JSONObject {
        val jsonObject = JSONObject().apply {
            put(KEY_RESULT_FACE_CODE, code)
            put(KEY_RESULT_FACE_MSG, msg)
        }
        return jsonObject
    }

    /**
     * Returns false only for ORIENTATION_PORTRAIT. Landscape, an undefined orientation or an
     * exception while reading the configuration all give true.
     */
    fun isCurOriLand(context: Context): Boolean {
        var isLand = true
        try {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLand = false
            }
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e)
        }
        return isLand
    }
}

private const val TAG = "FaceSDKExecutor"
private const val TENCENT_TYPE = "TENCENT_YUN"
private const val ALI_TYPE = "ALI_YUN"
private const val TE_VERIFY_FAILED_MESSAGE = "INPUT_DATA_ERROR"
private const val ALI_VERIFY_FAILED_MESSAGE = "CERTIFY_ID_ERROR"
private const val KEY_RESULT_FACE_CODE = "code"
private const val KEY_RESULT_FACE_MSG = "msg"
/**
 * Both synchronous failure replies share this code, so the page tells them apart by msg.
 */
private const val VERIFY_FAILED_CODE = "9999"
