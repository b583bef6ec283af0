/*
 * Holds the request body for the verification-status query, signed over its own fields, and the
 * response model. The request signs itself when it is constructed.
 */
package com.platform.usercenter.verify.api.bean

import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.ReflectField

@Keep
class CheckUserVerifyStatusBean {

    @Keep
    data class Request(
        private var userToken: String?,
    ) {
        private var timestamp: Long? = System.currentTimeMillis()

        @ReflectField
        private var sign : String = RequestSigner.sign(ParamSerializer.serialize(this))
    }

    @Keep
    class UserVerifyStatusResponse{
        /**
         * 用户已通过认证  certificateStatus = "AUTHENTICATED"
         */
        var certificateStatus: String? = null
        var realName: String? = null
        var idNumber: String? = null
        /**
         * Any status other than "UNAUTHENTICATED", including null, counts as verified.
         */
        val isVerified:Boolean
            get()= UNAUTHENTICATED != certificateStatus
    }

    companion object{
        const val UNAUTHENTICATED = "UNAUTHENTICATED"
        const val AUTHENTICATED = "AUTHENTICATED"
    }
}
