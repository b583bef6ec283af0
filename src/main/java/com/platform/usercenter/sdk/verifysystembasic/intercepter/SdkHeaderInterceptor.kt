/*
 * Decorates outgoing OkHttp requests with region and brand headers and builds a log summary of
 * each exchange. Headers are only touched when OpenSdkClient reports itself open. Country,
 * Ext-Mobile, business system and country headers are set directly, and existing URL-encoded JSON
 * headers X-Context and X-APP are rewritten to carry extra fields. Any exception while building
 * headers is logged, and the unmodified request goes out. After proceeding, the interceptor times
 * the call and lists the request headers. It then inspects a buffered copy of the response body to
 * note whether the body is text, binary or skipped, and passes the summary to upload.
 */
package com.platform.usercenter.sdk.verifysystembasic.intercepter

import com.platform.usercenter.sdk.verifysystembasic.open.OpenSdkClient
import com.platform.usercenter.tools.log.UCLogUtil

import java.io.EOFException
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody

import okio.Buffer
import okio.BufferedSource

import org.json.JSONObject

/**
 * These two are public so other code can refer to the same header names; the rest are private to
 * this file.
 */
const val X_CONTEXT = "X-Context"
const val X_APP = "X-APP"
private const val X_CLIENT_COUNTRY = "X-Client-Country"
private const val EXT_MOBILE = "Ext-Mobile"
private const val X_BUSINESS_SYSTEM = "X-BusinessSystem"
private const val COUNTRY = "country"
private const val UTF_8 = "utf-8"
private const val TAG = "SdkHeaderInterceptor"

class SdkHeaderInterceptor : Interceptor {
    private val UTF8 = StandardCharsets.UTF_8

    /**
     * Any encoding other than identity means the bytes are compressed. For example, gzip returns
     * true, so the body is not checked for text.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 添加公共头
        try {
            // Every header edit sits inside this try. A throw from any OpenSdkClient call or
            // builder step skips all edits rather than applying some of them.
            if (OpenSdkClient.get().isOpen()) {
                val country = OpenSdkClient.get().getCurRegion()

                // X-Context and X-APP are only rewritten when the caller already sent them. They
                // are never added to a request that lacks them.
                val xContext = request.headers[X_CONTEXT]

                val builder = request.headers.newBuilder()
                    .set(X_CLIENT_COUNTRY, country)
                    .set(EXT_MOBILE, createExtMobile(country, OpenSdkClient.get().isExp()))
                    .set(X_BUSINESS_SYSTEM, OpenSdkClient.get().getCurBrand())
                    .set(COUNTRY, country)

                xContext?.let {
                    builder.set(X_CONTEXT, createXContext(xContext, country))
                }

                val xApp = request.headers[X_APP]
                xApp?.let {
                    builder.set(X_APP, createXApp(xApp, OpenSdkClient.get().isExp().toString()))
                }

                // The builder started from the original headers, so replacing the whole header set
                // keeps every header that was not overwritten.
                request = request.newBuilder()
                    .headers(builder.build())
                    .build()
            }
        } catch (e: Exception) {
            UCLogUtil.e(e)
        }
        val logMsg = StringBuilder()
        val startNs = System.nanoTime()
        // This call is outside the try, so an IOException from the network propagates to the
        // caller.
        val response = chain.proceed(request)
        val responseBody: ResponseBody = response.body!!
        responseBody.contentLength()
        // The elapsed time covers proceed up to the response headers. The body has not been read
        // yet.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logMsg.append("<-- ").append(response.code).append(' ').append(response.message)
            .append(' ').append(response.request.url).append(" (").append(tookMs)
            .append("ms")
            .append("")
            .append(')')
        logMsg.append("<--request head ").append("")
        // 打印request的header
        val requestHeader = request.headers
        // Each header is appended as name: value, with no separator between consecutive headers.
        var i = 0
        val count = requestHeader.size
        while (i < count) {
            logMsg.append(requestHeader.name(i)).append(": ").append(requestHeader.value(i))
            i++
        }
        logMsg.append(" request head -->").append("")

        // No body is expected for cases such as a HEAD request or a 204 or 304 status, so nothing
        // is read.
        if (!response.promisesBody()) {
            logMsg.append("<-- END HTTP")
        } else if (bodyHasUnknownEncoding(response.headers)) {
            logMsg.append("<-- END HTTP (encoded body omitted)")
        } else {
            val source: BufferedSource = responseBody.source()
            // This buffers the whole body without consuming it. isPlaintext only copies from the
            // buffer, so the caller can still read the full body afterwards.
            source.request(java.lang.Long.MAX_VALUE)
            val buffer: Buffer = source.buffer
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                try {
                    // The resolved charset is discarded. The call only serves to detect an
                    // unsupported charset and end the log early.
                    contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    logMsg.append("")
                    logMsg.append("Couldn't decode the response body; charset is likely malformed.")
                    logMsg.append("<-- END HTTP")
                    upload(logMsg.toString())
                    return response
                }
            }
            // Binary bodies end the log here, so the request's toString is not appended for them.
            if (!isPlaintext(buffer)) {
                logMsg.append("")
                logMsg.append("<-- END HTTP (binary ")
                    .append(buffer.size)
                    .append("-byte body omitted)")
                upload(logMsg.toString())
                return response
            }
            logMsg.append("<-- END HTTP (").append(buffer.size).append("-byte body)")
        }
        logMsg.append("toString ").append(request.toString())
        upload(logMsg.toString())
        return response
    }

    /**
     * Copies at most the first 64 bytes and decodes up to 16 code points. It returns false at the
     * first control character that is not whitespace. For example, {"a":1} gives true, a leading
     * 0x00 byte gives false, and an empty buffer gives true at once.
     */
    fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16) {
                if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    /**
     * URL-decodes the header, parses it as JSON, sets country and re-encodes it. For example,
     * %7B%7D with country CN becomes %7B%22country%22%3A%22CN%22%7D. If decoding or parsing fails,
     * the original value is returned unchanged.
     */
    private fun createXContext(xContext: String, country: String): String {
        var context = xContext
        try {
            val decoded = URLDecoder.decode(xContext, UTF_8)
            val json = JSONObject(decoded)
            json.put(COUNTRY, country)
            context = URLEncoder.encode(json.toString(), UTF_8)
        } catch (e: Exception) {
        }
        return context
    }

    /**
     * Works the same way as createXContext, but sets overseaClient to the string "true" or
     * "false". On any failure the input is returned as-is.
     */
    private fun createXApp(xApp: String, overseaClient: String): String {
        var app = xApp
        try {
            val decoded = URLDecoder.decode(xApp, UTF_8)

            val json = JSONObject(decoded)
            json.put("overseaClient", overseaClient)
            app = URLEncoder.encode(json.toString(), UTF_8)
        } catch (e: Exception) {
        }
        return app
    }

    /**
     * 生成 ext-mobile
     */
    private fun createExtMobile(country: String, exp: Boolean): String {
        // For exp true and country IN this yields ///0/IN, and for exp false it yields ///1/IN.
        return StringBuilder().apply {
            append("///")
            append(if (exp) "0" else "1")
            append("/")
            append(country)

        }.toString()
    }


    private fun upload(content: String) {
    }
}
