/*
 * Groups the request and response shapes for a verification-completion call. Request signs itself
 * during construction: UCSignHelper.signWithAnnotation turns the instance into a string,
 * SignatureUtil signs it, and MD5Util hex-encodes the result into sign. Result and ErrorData are
 * mutable holders filled from the response.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.NoSign
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.sdk.verifysystembasic.opensdk.VerifyAgent
import com.platform.usercenter.sdk.verifysystembasic.utils.SignatureUtil
import com.platform.usercenter.tools.algorithm.MD5Util
import com.platform.usercenter.tools.algorithm.UCSignHelper

@Keep
class VerifyCompleteBean {
    @Keep
    data class Request(private val mspBizK: String?,
                       private val mspBizSec: String?,
                       private val appId: String?,
                       private val businessId: String?,
                       private val deviceId: String?,
                       private val userToken: String?,
                       private val processToken: String?,
                       private val captchaCode: String?,
                       private val envParam: String?,
                       private val duid: String? = VerifyAgent.DUID) {
        /**
         * Kotlin runs property initializers and init blocks in declaration order. These three must
         * therefore stay above init, or they would still be null when signed.
         */
        private var source: String? = "app"
        private var bizk: String? = "BIZ_KEY_PLACEHOLDER"
        /**
         * The timestamp is taken per construction, so two Requests built from identical arguments
         * still differ in timestamp and sign.
         */
        private var timestamp: Long? = System.currentTimeMillis()
        @NoSign
        private var sign: String? = null

        /**
         * copy() on this data class calls the constructor again, so a copy gets a fresh timestamp
         * and signature.
         */
        init {
            val signStr = UCSignHelper.signWithAnnotation(this)
            sign = MD5Util.md5Hex(SignatureUtil.sign(signStr))
        }
    }


    @Keep
    class Result {
        var error: CoreResponse.ErrorResp? = null
        var nextProcessToken: String? = null
        var completeExistCode: String? = null
        var verificationUrl: String? = null
        var errorData: ErrorData? = null
    }

    @Keep
    class ErrorData {
        var captchaHtml: String? = null
    }
}
