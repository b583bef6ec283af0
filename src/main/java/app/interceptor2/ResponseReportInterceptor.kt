/*
 * Inspects the JSON body of each successful response and reports business-level problems without
 * changing what the caller receives. The body is buffered, and a clone is parsed with Gson into
 * HttpMallResponse. A ret other than 1 is reported as a token expiry or a request error. A null
 * data is reported as empty unless the method is filtered out, and otherwise the data goes to a
 * field check. Parsing and reporting errors are printed and swallowed. Only errors from proceeding
 * or buffering are rethrown.
 */
package app.interceptor2

import com.google.gson.Gson
import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.datareport.helper.ReportDataHelper

import io.http.response.RequestBaseResponse

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import app.net.multipart.MultipartParser

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

/**
 * ResponseReportInterceptor
 */
class ResponseReportInterceptor : ErrorResponseHandler {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var response = chain.proceed(chain.request())
            val originRequest = chain.request()
            val url = response.request.url.toString()

            // 请求失败直接返回
            if (!response.isSuccessful) return response
    
            // The !! assumes every successful response has a body. request(Long.MAX_VALUE) loads
            // the whole body into the source's buffer, and reading a clone of it below leaves that
            // buffer intact, so the caller can still consume the body.
            val source = response.body!!.source()
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer
            val contentType = response.body!!.contentType()
            // The charset comes from Content-Type and falls back to UTF-8 when the type or its
            // charset is absent.
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8

            // 解析为对象
            val body = buffer.clone().readString(charset)
            // This inner try keeps a malformed body or a failing report from breaking the request.
            try {
                val gson = Gson()
                val serverResponse = gson.fromJson(body, HttpMallResponse::class.java)

                // 上报方法
                val method = MultipartParser.getMethod(response, url)

                // ret 不为 1 表示请求不成功，上报后返回
                val ret = serverResponse.ret
                if (ret != 1) {
                    // 判断是否token失效
                    val responseSubCode = serverResponse.subCode ?: ""
                    val errCode = serverResponse.errCode ?: ""
                    // Either of these two codes leads to reportTokenExpired with the token taken
                    // from the body's bizContent; any other failure goes to reportRequestError.
                    if ("80000002" == errCode || "100102" == responseSubCode) {
                        // 解析bizContent
                        val bizContent = MultipartParser.getBizContent(response)
                        // bizContent is parsed into RequestBaseResponse only to read its token,
                        // which is sent as empty text when absent.
                        val requestBaseResponse = Gson().fromJson(bizContent, RequestBaseResponse::class.java)
                        // token超时上报
                        ReportDataHelper.reportTokenExpired(
                            url ?: "",
                            errCode ?: "",
                            serverResponse.errMsg ?: "",
                            serverResponse.responseId ?: "",
                            method,
                            requestBaseResponse?.token ?: ""
                        )
                    } else {
                        // 其他错误上报
                        ReportDataHelper.reportRequestError(
                            url,
                            serverResponse.errCode,
                            method,
                            serverResponse.errMsg,
                            serverResponse.responseId ?: ""
                        )
                    }
                    // A failed business response skips the empty-data and field checks.
                    return response
                }

                // data为空
                if (serverResponse.data == null) {
                    val reportDataEmptyFilterList = DataReportHelper.getDataReporter()?.reportDataEmptyFilterList
                    // Comparing with true also reports when there is no reporter or filter list
                    // (null), not only when the method is absent from the list.
                    if (reportDataEmptyFilterList?.contains(method) != true) {
                        ReportDataHelper.reportDataEmpty(
                            url,
                            serverResponse.errCode ?: "",
                            serverResponse.errMsg ?: "",
                            serverResponse.responseId ?: "",
                            method
                        )
                    }
                    return response
                }

                // 字段错误上报
                val fieldFilterMap = DataReportHelper.getDataReporter()?.reportFieldFilterMap
                // Reached only when ret is 1 and data is non-null; the filter map is null when
                // getDataReporter returns null.
                ReportDataHelper.reportDataFieldError(
                    method,
                    url,
                    serverResponse.data,
                    serverResponse.responseId ?: "",
                    fieldFilterMap
                )

            } catch (e: Exception) {
                // Errors here are only printed, so reporting never changes the returned response.
                e.printStackTrace()
            }

            response
        } catch (e: Exception) {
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
