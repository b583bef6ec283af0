/*
 * Defines the signed request that deletes a user's real-name record and the result it maps to. The
 * result includes captcha data returned on failure, and the file also holds related error codes.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.ReflectField

@Keep
class DeleteVerifyRealNameBean {

    @Keep
    data class Request(
            private val userToken: String?,
            private val realName: String?,
            private val idNumber: String?,
            private val captchaTicket: String?,
            private val width: String?,
            private val height: String?
    ) {
        /**
         * Must stay above sign, because initializers run in declaration order. The signature is
         * computed only once, when the object is built, so it covers the values present at
         * construction.
         */
        private var timestamp: Long? = System.currentTimeMillis()

        @ReflectField
        private var sign: String? = RequestSigner.sign(ParamSerializer.serialize(this))
    }

    @Keep
    class AuthRealNameDeleteResult {
        var isSuccess: Boolean = false
        var errorData: CaptchaErrorData? = null
    }

    @Keep
    class CaptchaErrorData {
        var captchaHtml: String? = null
        val tip: String? = null
    }

    companion object {
        val AUTH_1112608 = 1112608
        val AUTH_1112609 = 1112609
        val AUTH_1112610 = 1112610
        val AUTH_1112613 = 1112613


    }
}
