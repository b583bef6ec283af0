/*
 * Answers a web page's applicationIsEnabled request by reporting, for four third-party apps,
 * whether each package is present on the device. handleJsApi builds one JSON object keyed by the
 * AuthorizeConstants auth types. Each value comes from ApkInfoHelper.isExistPackage with the
 * matching package constant, and the object is passed to the callback as a success.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.score.SecurityExecutor
import com.platform.usercenter.sdk.verifysystembasic.utils.AuthorizeConstants
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil
import org.json.JSONObject

@JsApi(method = "applicationIsEnabled", product = "verify_sys")
@SecurityExecutor(permissionType = 3, score = 60)
class ApplicationIsEnabledExecutor : BaseJsApiExecutor() {

    /**
     * apiArguments is never read, so the answer depends only on which packages are installed.
     */
    override fun handleJsApi(fragment: IJsApiFragment, apiArguments: JsApiObject?, callback: IJsApiCallback?) {
        try {
            val result = JSONObject()
            // fragment.activity is the context for all four lookups.
            result.put(AuthorizeConstants.AUTH_TYPE_KK, ApkInfoHelper.isExistPackage(fragment.activity, AuthorizeConstants.PKG_KK))
            result.put(AuthorizeConstants.AUTH_TYPE_WX, ApkInfoHelper.isExistPackage(fragment.activity, AuthorizeConstants.PKG_WX))
            result.put(AuthorizeConstants.AUTH_TYPE_FB, ApkInfoHelper.isExistPackage(fragment.activity, AuthorizeConstants.PKG_FB))
            result.put(AuthorizeConstants.AUTH_TYPE_GG, ApkInfoHelper.isExistPackage(fragment.activity, AuthorizeConstants.PKG_GG))
            // The callback receives the whole object at once, with all four keys filled in.
            invokeSuccess(callback, result)
        } catch (e: Exception) {
            // All four checks share one try block. An exception in any of them discards the
            // partial object, the page gets a failure with no data, and the error is logged after
            // the callback.
            invokeFailed(callback)
            UCLogUtil.e(TAG, e)
        }
    }

    companion object {
        /**
         * Log entries from this executor use this tag.
         */
        const val TAG = "ThirdPartyAuthExecutor"
    }
}
