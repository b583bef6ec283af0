/*
 * Works as an OkHttp interceptor that rewrites each outgoing request's headers and then builds a
 * log line for the response. The headers carry the configured country and brand, a device language
 * tag and a flag from isExp. X-Context and X-APP are rewritten only when the request already has
 * them: each is URL-decoded JSON that gets a field added and is encoded again. After the call
 * proceeds, the response status, timing, final request headers and a body-size summary are
 * gathered into one string and passed to upload. The response itself is returned unchanged.
 */
package com.platform.usercenter.account.sdk.open.interceptor

import android.content.Context

import com.platform.usercenter.account.sdk.open.AcOpenAccountManager
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil
import com.platform.usercenter.account.sdk.open.utils.AcOpenDeviceInfoUtil
import com.platform.usercenter.account.sdk.open.utils.AcOpenRequestUtil
import com.platform.usercenter.common.util.AcLogUtil

import java.io.EOFException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

private const val TAG = "AcOpenSdkHeaderInterceptor"

/**
 * Description :   open sdk header 拦截器
 */
class AcOpenSdkHeaderInterceptor(val mContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Any failure while building headers, such as a config lookup throwing, is only logged.
        // The original request then goes out with its headers untouched.
        try {
            val country = AcOpenAccountManager.getInstance().getConfig().getCountry()
            val brand = AcOpenAccountManager.getInstance().getConfig().getBrand()
            val exp = AcOpenAppUtil.isExp()

            val xContext = request.headers["X-Context"]
            // set replaces any existing header of the same name rather than adding a second one,
            // so repeated passes do not duplicate these headers.
            val builder =
                request.headers.newBuilder().set("X-Client-Country", country)
                    .set("Ext-Mobile", createExtMobile(country, exp))
                    .set("X-BusinessSystem", brand).set(
                        "accept-language",
                        AcOpenDeviceInfoUtil.getLanguageTag(mContext)
                    ).set("country", country)
            if (xContext != null) {
                builder.set("X-Context", createXContext(xContext, country))
            }
            val xApp = request.headers["X-APP"]
            if (xApp != null) {
                builder.set("X-APP", createXApp(xApp, exp.toString()))
            }
            // The rebuilt header set replaces all of the request's headers, including any headers
            // that were not touched above.
            request = request.newBuilder().headers(builder.build()).build()
        } catch (e: Exception) {
            e.message?.let { AcLogUtil.e(TAG, it) }
        }

        val logBuilder = StringBuilder()
        val startNs = System.nanoTime()

        val response: Response = chain.proceed(request)
        val responseBody = response.body

        responseBody!!.contentLength()

        // The timing covers only chain.proceed, which returns once the headers arrive. It does not
        // include reading the body.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        logBuilder.append("<-- ").append(response.code).append(' ')
            .append(response.message).append(' ').append(response.request.url)
            .append(" (").append(tookMs).append("ms").append("")
            .append(')')

        logBuilder.append("<--request head ")
        // request has been reassigned by this point, so the log shows the rewritten headers. If
        // the rewrite failed, it shows the original headers.
        val headers1 = request.headers
        for (i in 0 until headers1.size) {
            try {
                logBuilder.append(headers1.name(i)).append(": ")
                    .append(headers1.value(i))
            } catch (e: Exception) {
                // 为防止某些特殊情况抛出异常
            }
        }
        logBuilder.append(" request head -->")

        if (!AcOpenRequestUtil.hasBody(response)) {
            logBuilder.append("<-- END HTTP")
        } else if (bodyEncoded(response.headers)) {
            logBuilder.append("<-- END HTTP (encoded body omitted)")
        } else {
            val source = responseBody.source()
            // Buffering loads the whole body into the source's buffer without consuming it, so the
            // caller can still read the body from the returned response.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // The charset result is discarded. The call only checks that the declared
                    // charset is supported, and an unsupported one ends the logging early.
                    contentType.charset(StandardCharsets.UTF_8)
                } catch (e: UnsupportedCharsetException) {
                    logBuilder.append("")
                        .append("Couldn't decode the response body; charset is likely malformed.")
                        .append("<-- END HTTP")
                    upload(logBuilder.toString())

                    return response
                }
            }

            // A body that looks binary is logged only by its byte count, and the method returns
            // before the request summary is appended.
            if (!isPlaintext(buffer)) {
                logBuilder.append("")
                    .append("<-- END HTTP (binary ").append(buffer.size)
                    .append("-byte body omitted)")
                upload(logBuilder.toString())

                return response
            }

            logBuilder.append("<-- END HTTP (").append(buffer.size)
                .append("-byte body)")
        }
        logBuilder.append("toString ").append(request.toString())
        upload(logBuilder.toString())

        return response
    }

    private fun createExtMobile(country: String, exp: Boolean): String {
        // Builds four slash-separated fields, of which the first three are empty. For example, exp
        // true and country "CN" give "///0/CN", while exp false gives "///1/CN".
        return "///${if (exp) "0" else "1"}/$country"
    }

    /**
     * Decodes the value as UTF-8, parses it as JSON, sets or overwrites "country", then
     * URL-encodes the result. For example, "%7B%7D" with "US" becomes
     * "%7B%22country%22%3A%22US%22%7D". Input that cannot be decoded or parsed is returned as it
     * came.
     */
    private fun createXContext(xContext: String, country: String): String {
        var xContent = xContext
        try {
            val xcontextJson = JSONObject(URLDecoder.decode(xContext, "utf-8"))
            xcontextJson.put("country", country)
            xContent = URLEncoder.encode(xcontextJson.toString(), "utf-8")
        } catch (e: Exception) {
        }
        return xContent
    }

    /**
     * Follows the same decode, modify and encode path as createXContext, but stores overseaClient
     * as the string "true" or "false". On any failure it returns the original value.
     */
    private fun createXApp(xApp: String, overseaClient: String): String {
        var xAppNow = xApp
        try {
            val xAppJson = JSONObject(URLDecoder.decode(xAppNow, "utf-8"))
            xAppJson.put("overseaClient", overseaClient)
            xAppNow = URLEncoder.encode(xAppJson.toString(), "utf-8")
        } catch (e: Exception) {
        }
        return xAppNow
    }

    /**
     * Copies at most the first 64 bytes into a separate buffer, so the real body is left unread.
     * It then checks up to 16 code points: any control character other than whitespace marks the
     * body as binary, so tab and newline pass but NUL fails.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                //过滤控制字符
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // Bytes that end inside a multi-byte UTF-8 sequence make readUtf8CodePoint throw, and
            // the body is then treated as binary.
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * A missing Content-Encoding header counts as not encoded, and so does "identity" in any
     * letter case.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    private fun upload(content : String) {

    }
}
