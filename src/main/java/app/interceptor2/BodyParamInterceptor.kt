/*
 * Adds extra fields to the body of requests that carry one. intercept asks the subclass for fields
 * through buildParams, then rebuilds a form body itself or hands a multipart body to the
 * subclass's addMultipartParams, and proceeds with the result. Bodies of any other type, and
 * requests whose method takes no body, go through unchanged. The ErrorResponseHandler members are
 * forwarded to ErrorResponseHandler.Defaults.
 */
package app.interceptor2

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpMethod

/**
 * BodyParamInterceptor
 * 增加post请求体字段
 */
abstract class BodyParamInterceptor : ErrorResponseHandler {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // 获取要添加的参数
            val bodyParams = buildParams(chain)
            var request = chain.request()

            // requiresRequestBody is true only for methods OkHttp treats as needing a body, such
            // as POST, PUT and PATCH, so a GET is forwarded as is even when buildParams returns
            // fields.
            if (bodyParams.isEmpty() || !HttpMethod.requiresRequestBody(request.method)) {
                // 没有需要添加的参数，或不是需要请求体的请求
                return chain.proceed(chain.request())
            }

            // A body that is neither FormBody nor MultipartBody, or a null body, matches no branch
            // below, so request stays the original one.
            val requestBody = request.body

            // 添加参数到请求体
            if (requestBody is FormBody) {
                request = addFormParams(bodyParams, request, requestBody)
            } else if (requestBody is MultipartBody) {
                request = addMultipartParams(bodyParams, request, requestBody)
            }

            return chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is printed and rethrown, so the caller still sees the failure.
            throw e
        }
    }

    /**
     * 子类实现此方法来构建要添加的参数
     */
    @Throws(IOException::class)
    abstract fun buildParams(chain: Interceptor.Chain): Map<String, Any>

    /**
     * 添加表单参数
     */
    private fun addFormParams(
        bodyParams: Map<String, Any>,
        request: Request,
        formBody: FormBody
    ): Request {
        // FormBody is immutable, so a new one is built. Existing pairs are copied with addEncoded
        // so their already-encoded text is not encoded again, while new fields go through add,
        // which encodes them. Example: body a=1 with params {b: 2} becomes a=1&b=2, with 2 turned
        // into "2" by toString.
        val newFormBodyBuilder = FormBody.Builder()

        // 复制原有参数
        for (i in 0 until formBody.size) {
            newFormBodyBuilder.addEncoded(
                formBody.encodedName(i),
                formBody.encodedValue(i)
            )
        }

        // 添加新参数
        bodyParams.forEach { (key, value) ->
            newFormBodyBuilder.add(key, value.toString())
        }

        // The original method is kept, so a PUT or PATCH form request keeps its method.
        return request.newBuilder()
            .method(request.method, newFormBodyBuilder.build())
            .build()
    }

    /**
     * 添加Multipart参数
     */
    protected abstract fun addMultipartParams(
        bodyParams: Map<String, Any>,
        request: Request,
        multipartBody: MultipartBody
    ): Request

    // ErrorResponseHandler 默认实现
    override fun createResponse(
        responseCode: Int,
        chain: Interceptor.Chain,
        body: ResponseBody?
    ): Response = ErrorResponseHandler.Defaults.createErrorResponse(
        this, responseCode, chain, body
    )

    /**
     * With the shared defaults, codes 402 to 451 count as client failures, 500 to 511 as server
     * failures, and only 401 as unauthorized.
     */
    override fun isClientRequestFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkClientRequestFailure(this, code)

    override fun isServerResponseFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkServerResponseFailure(this, code)

    override fun isUnauthorizedFailure(code: Int): Boolean =
        ErrorResponseHandler.Defaults.checkUnauthorizedFailure(this, code)
}
