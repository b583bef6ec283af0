/*
 * Describes the verification-config request and the shapes of its reply. Request takes
 * caller-supplied identity, token and environment fields, adds fixed source and key fields plus a
 * creation timestamp, and signs itself once during construction. Result and ErrorData are plain
 * mutable holders whose fields all start null.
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
class VerifyConfigBean {
    @Keep
    data class Request(
        private var mspBizK: String?,
        private var mspBizSec: String?,
        private var appId: String?,
        private var ssoId: String?,// 全局id
        private var businessId: String?,// 业务id
        private var deviceId: String?,// 设备id
        private var userToken: String?,
        private var processToken: String?,
        private var captchaCode: String?,
        private var envParam: String?,
        private var isBiometricClear: Boolean?,
        private var isLockScreenClear: Boolean?,
        private var validateSdkVersion: String?,
        private var duid: String? = VerifyAgent.DUID
    ) {
        /**
         * These initializers must stay above the init block, because Kotlin runs property
         * initializers and init blocks in declaration order; moving the block up would sign the
         * object before these fields are set.
         */
        private var source: String? = "app"
        private var bizk: String? = "YOUR_BIZ_KEY"
        private var timestamp: Long? = System.currentTimeMillis()

        /**
         * Marked NoSign so the signature field is left out of the string it is computed from.
         */
        @NoSign
        private var sign: String? = null


        init {
            sign = signInit()
        }

        /**
         * UCSignHelper.signWithAnnotation builds a string from this object, SignatureUtil.sign
         * transforms it, and MD5Util turns the result into hex. Since copy() calls the primary
         * constructor, a copy gets a fresh timestamp and signature.
         */
        private fun signInit(): String? {
            return MD5Util.md5Hex(SignatureUtil.sign(UCSignHelper.signWithAnnotation(this)))
        }
    }

    @Keep
    class Result {
        var aesSec: String? = null
        var randomCode: String? = null
        var error: CoreResponse.ErrorResp? = null
        var verificationUrl: String? = null
        var nextProcessToken: String? = null
        var errorData: ErrorData? = null
        var ticketNo: String? = null
        var faceProviderType: String? = null
    }

    @Keep
    class ErrorData {
        var captchaHtml: String? = null
    }
}
