package network

import com.oplus.nearx.track.internal.utils.TrackLogUtil
import http.HttpRequest
import http.UploadResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/** Sends the tracker's upload requests (POST) over one shared HTTP client. */
class UploadClient private constructor() {

    private val client = OkHttpClient()

    fun call(appId: Long, request: HttpRequest): UploadCall = UploadCall(appId, request)

    inner class UploadCall(private val appId: Long, private val request: HttpRequest) {

        /** Sends the request on the calling thread; a failure to get an answer gives code -1. */
        fun sendRequest(): UploadResponse {
            val contentType = request.headers["Content-Type"]?.toMediaTypeOrNull()
            val builder = Request.Builder().url(request.url).post(request.body.toRequestBody(contentType))
            request.headers.forEach { (name, value) -> builder.header(name, value) }
            val httpClient = client.newBuilder()
                .connectTimeout(request.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(request.readTimeout.toLong(), TimeUnit.MILLISECONDS)
                .build()
            return try {
                httpClient.newCall(builder.build()).execute().use {
                    UploadResponse(it.code, it.message, it.body?.string() ?: "")
                }
            } catch (e: Exception) {
                TrackLogUtil.logger().warn("UploadClient", "appId=[$appId] upload to ${request.url} failed: $e")
                UploadResponse(-1, e.toString(), "")
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: UploadClient by lazy { UploadClient() }
    }
}
