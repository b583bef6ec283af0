/*
 * Defines the status checks and the response factory that the error-aware interceptors share, with
 * the implementations kept in the Defaults object. Each implementing class forwards its overrides
 * to Defaults and passes itself as handler.
 */
package app.interceptor2

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * ErrorResponseHandler
 * 错误响应处理接口
 */
interface ErrorResponseHandler : Interceptor {
    /**
     * 创建错误响应
     */
    fun createResponse(
        responseCode: Int = 200,
        chain: Interceptor.Chain,
        body: ResponseBody?
    ): Response

    /**
     * 判断客户端请求失败 (402..451)
     */
    fun isClientRequestFailure(code: Int): Boolean

    /**
     * 判断服务端响应失败 (500..511)
     */
    fun isServerResponseFailure(code: Int): Boolean

    /**
     * 判断未授权失败 (401)
     */
    fun isUnauthorizedFailure(code: Int): Boolean

    object Defaults {
        fun createErrorResponse(
            handler: ErrorResponseHandler,
            responseCode: Int,
            chain: Interceptor.Chain,
            body: ResponseBody?
        ): Response {
            // The built response always carries the current request, HTTP_2 as its protocol and
            // the message Request error. With the default responseCode of 200, a 401 body comes
            // back under a success code.
            return Response.Builder()
                .code(responseCode)
                .body(body)
                .request(chain.request())
                .message("Request error")
                .protocol(Protocol.HTTP_2)
                .build()
        }

        fun checkClientRequestFailure(
            handler: ErrorResponseHandler,
            code: Int
        ): Boolean {
            // The range is inclusive: 402 and 451 match, but 400 and 401 do not, so 401 is left to
            // checkUnauthorizedFailure.
            return code in 402..451 // 4xx 客户端错误
        }

        fun checkServerResponseFailure(
            handler: ErrorResponseHandler,
            code: Int
        ): Boolean {
            // 500 through 511 inclusive; 512 or any higher code does not match.
            return code in 500..511 // 5xx 服务端错误
        }

        fun checkUnauthorizedFailure(
            handler: ErrorResponseHandler,
            code: Int
        ): Boolean {
            return code == 401 // 未授权
        }
    }
}
