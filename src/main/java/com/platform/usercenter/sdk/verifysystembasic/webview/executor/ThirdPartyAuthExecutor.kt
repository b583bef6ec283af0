/*
 * Handles the "thirdPartyAuth" JS API call by reading the "type" field of its arguments and
 * starting the matching third-party authorization through a ThirdPartyAuthObserver. The observer
 * is created on the first call, registered on the hosting activity's lifecycle, and then kept and
 * reused. Each call hands the observer its own callback before launching. Any exception is
 * reported through invokeFailed and logged.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.score.SecurityExecutor
import com.platform.usercenter.account.third.ThirdType
import com.platform.usercenter.sdk.verifysystembasic.observer.ThirdPartyAuthObserver
import com.platform.usercenter.sdk.verifysystembasic.utils.AuthorizeConstants
import com.platform.usercenter.tools.log.UCLogUtil

/**
 * 第三方授权
 */
@JsApi(
    method = "thirdPartyAuth", product = "verify_sys"
)
@SecurityExecutor(permissionType = 3, score = 60)
class ThirdPartyAuthExecutor : BaseJsApiExecutor() {

    var mThirdPartyLoginObserver: ThirdPartyAuthObserver? = null

    override fun handleJsApi(fragment: IJsApiFragment, apiArguments: JsApiObject?, callback: IJsApiCallback?) {
        try {
            val requestJson = apiArguments?.asObject()
            val type = requestJson?.optString("type")
            // The observer is built and added to the lifecycle only once per executor, so repeated
            // calls do not register duplicate observers.
            if (mThirdPartyLoginObserver == null) {
                mThirdPartyLoginObserver = ThirdPartyAuthObserver(fragment.getActivity())
                fragment.getActivity().lifecycle.addObserver(mThirdPartyLoginObserver!!)
            }
            // Set on every call before launching, so the observer is given the callback that came
            // with this request.
            mThirdPartyLoginObserver?.setmCallback(callback)
            // A missing or unrecognized type matches no branch, so nothing is launched and the
            // callback is not invoked here.
            when (type) {
                AuthorizeConstants.AUTH_TYPE_KK -> {
                    mThirdPartyLoginObserver!!.launch(ThirdType.KOU_KOU, AuthorizeConstants.AUTHORIZE_PENGUIN)
                }
                AuthorizeConstants.AUTH_TYPE_WX -> {
                    mThirdPartyLoginObserver!!.launch(ThirdType.WEI_XIN, AuthorizeConstants.AUTHORIZE_WX)
                }
                AuthorizeConstants.AUTH_TYPE_FB -> {
                    mThirdPartyLoginObserver!!.launch(ThirdType.FB, AuthorizeConstants.AUTHORIZE_FB)
                }
                AuthorizeConstants.AUTH_TYPE_GG -> {
                    mThirdPartyLoginObserver!!.launch(ThirdType.GG, AuthorizeConstants.AUTHORIZE_GG)
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing, setting up the observer or launching ends up here.
            invokeFailed(callback)
            UCLogUtil.e(TAG, e)
        }

    }

    companion object {
        const val TAG = "ThirdPartyAuthExecutor"
    }
}
