/*
 * Checks the HTTP status of each response after the rest of the chain has run. Any non-2xx code is
 * reported through ReportDataHelper before it is classified with the ErrorResponseHandler
 * defaults. Codes 500 to 511 throw ServerResponseException. Codes 402 to 451 and every other
 * non-2xx code except 401 throw ClientRequestException. A 401 is rebuilt into a new response
 * instead of being thrown.
 */
package app.interceptor2

import com.heytap.store.base.core.datareport.helper.ReportDataHelper

import io.http2.error.Errors

import java.io.IOException

import app.net.multipart.MultipartParser

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * ErrorReportInterceptor
 * 异常上报拦截器
 */
open class ErrorReportInterceptor : ErrorResponseHandler {

    private fun reportFailure(code: Int, response: Response?) {
        // The URL and method are both taken from the response, and the status code is sent as
        // text, e.g. 404 becomes "404".
        val url = response?.request?.url.toString()
        val method = MultipartParser.getMethod(response, url)
        
        ReportDataHelper.reportRequestError(
            url,
            code.toString(),
            method
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var response = chain.proceed(chain.request())
            val code = response.code

            // 异常上报
            if (!response.isSuccessful) {
                reportFailure(code, response)
            }

            if (isClientRequestFailure(code)) {
                // The response is closed before throwing so its body and connection are released;
                // the caller only receives the exception.
                response.close()
                throw Errors.ClientRequestException(code, response.message)
            }

            if (isServerResponseFailure(code)) {
                response.close()
                throw Errors.ServerResponseException(code, response.message)
            }

            if (isUnauthorizedFailure(code)) {
                // 未授权时以默认响应码重新构建响应
                response = createResponse(
                    chain = chain,
                    body = response.body
                )
            } else if (!response.isSuccessful) {
                // Any remaining non-2xx code ends here as a ClientRequestException. This covers
                // 400, which is below the 402 range, as well as 3xx codes.
                response.close()
                throw Errors.ClientRequestException(code, response.message)
            }

            response
        } catch (e: Throwable) {
            // 打印异常后继续抛出
            e.printStackTrace()
            throw e
        }
    }

    // ErrorResponseHandler 默认实现
    override fun createResponse(
        responseCode: Int,
        chain: Interceptor.Chain,
        body: ResponseBody?
    ): Response = ErrorResponseHandler.Defaults.createErrorResponse(
        this, responseCode, chain, body
    )

    override fun isClientRequestFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkClientRequestFailure(this, code)

    override fun isServerResponseFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkServerResponseFailure(this, code)

    override fun isUnauthorizedFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkUnauthorizedFailure(this, code)
}
