package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.score.SecurityExecutor
import com.platform.usercenter.sdk.verifysystembasic.utils.RefInvokeUtil
import com.platform.usercenter.tools.log.UCLogUtil
import com.veldatia.alifaceverify.AliFaceVerifyWrapper

import org.json.JSONObject

private const val KEY_META_DATA = "meta_data"

private const val TAG = "AliMetaInfoExecutor"

@JsApi(
    method = "call_meta_task",
    product = "verify_sys"
)
@SecurityExecutor(permissionType = 3, score = 60)
class AliMetaInfoExecutor : BaseJsApiExecutor() {
    override fun handleJsApi(fragment: IJsApiFragment, apiArguments: JsApiObject?, callback: IJsApiCallback?) {
        try {
            UCLogUtil.i(TAG, "AliMetaInfoExecutor done setResult")
            // The face-verify module is optional, so its presence is checked by class name first
            val metaData = if (RefInvokeUtil.createObject("com.veldatia.alifaceverify.AliFaceVerifyWrapper") == null) {
                ""
            } else {
                // Runs only when the reflective lookup of the wrapper class returned an object;
                // when the lookup fails, the page gets an empty meta_data string instead of an
                // error.
                AliFaceVerifyWrapper.initAliMetaData(fragment.activity)
            }
            val json = JSONObject().apply {
                put(KEY_META_DATA, metaData)
            }
            // The result is always a single-key object {"meta_data": ...}, so the page receives a
            // reply even without the face-verify module.
            invokeSuccess(callback, json)
        }catch (e : Exception){
            // Any exception is logged and the page gets an empty meta_data string, as when the
            // face-verify module is absent.
            UCLogUtil.e(TAG, "AliMetaInfoExecutor:$e")
            invokeSuccess(callback, JSONObject().apply { put(KEY_META_DATA, "") })
        }
    }

}
