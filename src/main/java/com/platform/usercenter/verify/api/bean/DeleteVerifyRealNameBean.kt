/*
 * Holds the body for the real-name delete request and the models for its result. The request
 * stamps and signs itself when constructed, so changing a field afterwards leaves the signature
 * computed from the earlier values.
 */
package com.platform.usercenter.verify.api.bean

import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.ReflectField

@Keep
class DeleteVerifyRealNameBean {
    companion object{
        private val AUTH_1112613 = 1112613
        private val AUTH_1112609 = 1112609
        private val AUTH_1112610 = 1112610
        private val AUTH_1112608 = 1112608

    }

   @Keep
   data class Request(
    private var userToken: String?,
    private var realName: String?,
    private var idNumber: String?,
    private var captchaTicket: String?,
    private var width: String?,
    private var height: String?,
   ){
       /**
        * The timestamp comes from construction time, and the signature below is computed right
        * after it, over every field already assigned.
        */
       private var timestamp: Long? = System.currentTimeMillis()
       @ReflectField
       private var sign : String = RequestSigner.sign(ParamSerializer.serialize(this))
   }

    @Keep
    class AuthRealNameDeleteResult{
        /**
         * Stays false unless the response sets it.
         */
        var isSuccess = false
        var errorData: CaptchaErrorData? = null
    }
    @Keep
    class CaptchaErrorData{
        var captchaHtml: String? = null
        var tip:String? = null
            /**
             * Outside code can read tip but cannot assign it.
             */
            private set
    }
}
