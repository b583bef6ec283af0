/*
 * Defines the logout network call: a request carrying the user token and a parser for its
 * response. parseData decodes the JSON into CommonResponse<LogoutResult> using the generic type
 * from LogoutResponseType and stores it. getParserResult returns that stored value. The request
 * targets the base URL plus "v5.7/logout" with op ID 0.
 */
package com.platform.usercenter.diff.logout

import androidx.annotation.Keep
import com.platform.usercenter.ac.support.net.CommonResponse
import com.platform.usercenter.ac.support.net.toolbox.BaseNetProtocol
import com.platform.usercenter.ac.support.net.toolbox.BaseRequest
import com.platform.usercenter.appinfo.security.ParamSerializer
import com.platform.usercenter.appinfo.security.RequestSigner
import com.platform.usercenter.network.core.request.EncryptionConfig

class LogoutOpenProtocol : BaseNetProtocol<CommonResponse<LogoutOpenProtocol.LogoutResult>>() {
    /**
     * Set only by parseData; calling getParserResult first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mResult: CommonResponse<LogoutResult>
    override fun parseData(json: String) {
        val response = CommonResponse.fromJson<LogoutResult>(json, LogoutResponseType().type) as CommonResponse<LogoutResult>

        this.mResult = response
    }

    override fun getParserResult(): CommonResponse<LogoutResult> {
        return mResult
    }


    @Keep
    class LogoutResult{
    }


    class LogoutRequest(val userToken: String) :
        BaseRequest() {

        init {
            val timestamp = System.currentTimeMillis()
            //对请求参数签名后再做md5
            val params =ParamSerializer.signWithAnnotation(this)

            RequestSigner.md5Hex(params)

        }

        override fun getUrl(): String {
            return EncryptionConfig.getBaseUrl()+"v5.7/logout"
        }

        override fun getOpID(): Int {
            return 0
        }
    }
}
