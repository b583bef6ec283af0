/*
 * Defines the signed request that checks a user's verification status, and the response it maps
 * to.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.ReflectField

@Keep
class CheckUserVerifyStatusBean {

    @Keep
    data class Request(
            private val userToken: String?
    ) {
        /**
         * Declared above sign so that it is already assigned when sign's initializer serializes
         * this object.
         */
        private var timestamp: Long? = System.currentTimeMillis()

        @ReflectField
        private var sign: String? = RequestSigner.sign(ParamSerializer.serialize(this))
    }

    @Keep
    class UserVerifyStatusResponse {
        var realName: String? = null
        var idNumber: String? = null
        var certificateStatus: String? = null
        /**
         * Returns false only for the exact string UNAUTHENTICATED. A null status, AUTHENTICATED or
         * any other value counts as verified.
         */
        fun isVerified(): Boolean = !(UNAUTHENTICATED == certificateStatus)
    }

    companion object {
        const val AUTHENTICATED = "AUTHENTICATED"
        const val UNAUTHENTICATED = "UNAUTHENTICATED"
    }
}
