/*
 * Defines the signed real-name verification request and the response shapes it maps to, plus error
 * code constants. On failure the response can carry captcha HTML and a list of current bindings.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.ReflectField
import com.platform.usercenter.basic.core.mvvm.CoreResponse

@Keep
class VerifyRealNameBean {

    @Keep
    data class Request(
            private val captchaTicket: String?,
            private val userToken: String?,
            private val idNumber: String?,
            private val realName: String?,
            private val width:String?,
            private val height:String?
    ) {
        /**
         * Assigned before sign's initializer runs, because Kotlin initializes properties in
         * declaration order. The signature is computed once per instance and is never refreshed.
         */
        private var timestamp: Long? = System.currentTimeMillis()

        @ReflectField
        private var sign: String? = RequestSigner.sign(ParamSerializer.serialize(this))
    }

    @Keep
    class AuthWithNameCardRes {
        var error: CoreResponse.ErrorResp? = null
        var isSuccess: Boolean = false
        var errorData: AuthErrorData? = null
    }

    @Keep
    class AuthErrorData {
        val captchaHtml: String? = null
        val currentBinding: List<AuthCurrentBinding>? = null
    }

    @Keep
    class AuthCurrentBinding {
        var avatarUrl: String = ""
        var accountName: String = ""
    }

    companion object {

        val AUTH_1112603 = 1112603
        val AUTH_1112604 = 1112604
        val AUTH_1112605 = 1112605
        val AUTH_1112606 = 1112606
        val AUTH_1112607 = 1112607

        val AUTH_1112611 = 1112611
        val AUTH_1112612 = 1112612
        val AUTH_2010003 = 2010003

    }
}
