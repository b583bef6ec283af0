/*
 * Sends a NetRequest over HTTP and returns an HttpResponse, using either OkHttp or
 * HttpsURLConnection, and getAdapter chooses between the two with a private flag. Both adapters
 * build the final URL the same way, by appending the query parameters to the request URL. For POST
 * they encode the body with the request's bodyEncoder. Caught exceptions come back as a synthetic
 * response with an empty body, length 0 and the request's extras. Response headers are flattened
 * to one comma-joined string per name, with empty entries dropped.
 */
package com.heytap.nearx.track

import android.content.Context
import android.net.SSLSessionCache
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.upload.net.OkHttpClientManager
import com.heytap.nearx.track.internal.upload.net.SslHelper
import java.io.DataOutputStream
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import okhttp3.Request
import okhttp3.RequestBody

class NetworkAdapterHelper {
    companion object {

        /**
         * OkHttp-backed adapter that runs the call synchronously on the shared client from
         * OkHttpClientManager, so it blocks the calling thread.
         */
        private val okHttpAdapter: NetworkAdapter = object : NetworkAdapter {
            override fun sendRequest(trackRequest: NetRequest): HttpResponse {
                val requestBuilder = Request.Builder()
                var requestUrl = trackRequest.url
                // The separator starts as "?" and becomes "&" after the first parameter, or at
                // once if the URL already has a query. For example, "h/p" with k=v and m=n gives
                // "h/p?k=v&m=n", and "h/p?x=1" with k=v gives "h/p?x=1&k=v".
                var start = "?"
                var contentLength: Long? = null
                var requestBody: ByteArray? = null
                val url = try {
                    if (requestUrl.contains("?")) {
                        start = "&"
                    }
                    for (param in trackRequest.queryParams) {
                        requestUrl += "$start${param.key}=${param.value}"
                        start = "&"
                    }
                    URL(requestUrl)
                } catch (e: MalformedURLException) {
                    TrackLog.log("sendRequest error ${TrackLog.stackTrace(e)}", "URLError")
                    // A malformed URL is reported with code 1000, which lies outside the HTTP
                    // status range, so callers can tell it from a server reply.
                    return HttpResponse(1000, e.message.orEmpty(), mutableMapOf(), { ByteArray(0) }, { 0L }, trackRequest.extras)
                }
                for (header in trackRequest.headers) {
                    requestBuilder.addHeader(header.key, header.value)
                }

                TrackLog.log("requestUrl=[$url]", "RequestNet_OKHttp")
                // Only the exact string "POST" sends a body; every other method value is sent as a
                // GET.
                val request = if (trackRequest.method == "POST") {
                    if (trackRequest.body != null && trackRequest.bodyEncoder != null) {
                        requestBody = trackRequest.bodyEncoder.invoke(trackRequest.body!!)
                    }
                    // When no bytes were encoded, post() is never called, so the request keeps the
                    // builder's default method.
                    requestBuilder.url(url).run {
                        if (requestBody != null) {
                            post(RequestBody.create(null, requestBody!!))
                        }
                        build()
                    }
                } else {
                    requestBuilder.url(url).get().build()
                }
                try {
                    val response = OkHttpClientManager.getInstance().client.newCall(request).execute()
                    // The body is read in full here, and the lambdas passed to HttpResponse only
                    // return these captured values. OkHttp reports contentLength as -1 when the
                    // length is unknown.
                    val body = response.body?.bytes()
                    contentLength = response.body?.contentLength()
                    // toMultimap groups repeated headers, and joinToString merges them with ", ".
                    // For example, two Set-Cookie values become a single entry "a, b".
                    return HttpResponse(response.code, response.message,
                            response.headers.toMultimap().filterValues { !it.isNullOrEmpty() }.mapValues { it.value.joinToString() }.toMutableMap(),
                            { body },
                            { contentLength }, trackRequest.extras)
                } catch (e: Exception) {
                    TrackLog.log("Request error ${TrackLog.stackTrace(e)}", "TAPHTTP_DEFAULT_NetworkAdapter")
                    // Any exception from the call or from reading the body becomes a 400 response
                    // carrying the exception message.
                    return HttpResponse(400, e.message.orEmpty(), mutableMapOf(), { ByteArray(0) }, { 0L }, trackRequest.extras)
                }
            }
        }

        /**
         * HttpsURLConnection-backed adapter. The cast below means a URL that does not open an
         * HTTPS connection throws inside the try and ends as a 400 response.
         */
        private val httpConnectionAdapter: NetworkAdapter = object : NetworkAdapter {
            override fun sendRequest(trackRequest: NetRequest): HttpResponse {
                return try {
                    var start = "?"
                    // The chosen socket factory is set as the process-wide default on every call,
                    // so it also applies to other HttpsURLConnection users in the app.
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, null,null)
                    // Falls back to the plain TLS context when no trust manager or socket factory is available
                    SslHelper.getTrustManager()?.run {
                        // TLS sessions are cached in the app-private directory "track_sslcache",
                        // so later handshakes can resume earlier sessions.
                        SslHelper.createSocketFactory(this, SSLSessionCache(AppContextHolder.context.getDir("track_sslcache", Context.MODE_PRIVATE)))
                                ?.also { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
                    } ?: HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
                    var requestUrl = trackRequest.url
                    if (requestUrl.contains("?")) {
                        start = "&"
                    }
                    for (param in trackRequest.queryParams) {
                        requestUrl += "$start${param.key}=${param.value}"
                        start = "&"
                    }
                    val url = URL(requestUrl)
                    val post = trackRequest.method == "POST"
                    with(url.openConnection() as HttpsURLConnection) {
                        requestMethod = trackRequest.method
                        if (post) {
                            doOutput = true
                            doInput = true
                        }
                        for (header in trackRequest.headers) {
                            setRequestProperty(header.key, header.value)
                        }
                        TrackLog.log("requestUrl=[$url]", "RequestNet_HttpConnection")
                        // The body is written after connect(), and only when the encoder produced
                        // bytes.
                        connect()
                        if (post && trackRequest.body != null) {
                            var requestBody: ByteArray? = null
                            if (trackRequest.bodyEncoder != null) {
                                requestBody = trackRequest.bodyEncoder.invoke(trackRequest.body!!)
                            }
                            if (requestBody != null) {
                                val out = DataOutputStream(outputStream)
                                out.write(requestBody)
                                out.flush()
                                out.close()
                            }
                        }
                        // Only status 200 reads inputStream; any other code, including other 2xx
                        // codes, reads errorStream.
                        val stream = if (responseCode == 200) {
                            inputStream
                        } else {
                            errorStream
                        }
                        // If reading fails, the stream is closed quietly and byteArray stays null,
                        // so the response's body lambda returns null.
                        var byteArray: ByteArray? = null
                        run {
                            try {
                                byteArray = stream.readBytes()
                            } catch (e: Throwable) {
                                try {
                                    stream?.close()
                                } catch (ignored: Throwable) {
                                }
                                return@run
                            }
                            stream?.close()
                        }
                        // headerFields holds the status line under a null key, which the filter
                        // removes. contentLength is -1 when the server sent no length.
                        HttpResponse(responseCode,
                                responseMessage,
                                headerFields.filterKeys { it != null && headerFields[it].orEmpty().isNotEmpty() }.mapValues { it.value.joinToString() }.toMutableMap(),
                                { byteArray },
                                { contentLength.toLong() },
                                trackRequest.extras)
                    }
                } catch (e: Exception) {
                    TrackLog.log("Request error ${TrackLog.stackTrace(e)}", "TAPHTTP_DEFAULT_NetworkAdapter")
                    // Reports the caught exception as a 400 response, the same way the OkHttp
                    // adapter does.
                    return HttpResponse(400, e.message.orEmpty(), mutableMapOf(), { ByteArray(0) }, { 0 }, trackRequest.extras)
                }
            }
        }

        /**
         * Returns one of the two shared adapter instances, so every caller shares the same adapter
         * object.
         */
        @JvmStatic
        fun getAdapter(): NetworkAdapter = if (useOkHttpDefault) {
            okHttpAdapter
        } else
            httpConnectionAdapter

        /**
         * No code here reassigns this flag, so getAdapter always returns the OkHttp adapter.
         */
        private var useOkHttpDefault = true

    }
}
