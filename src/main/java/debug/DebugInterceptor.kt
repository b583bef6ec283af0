package debug

import com.heytap.store.platform.tools.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/** Debug builds: logs each call's method, URL, status and time taken. */
class DebugInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        AppLogger.log("${request.method} ${request.url} -> ${response.code} in ${(System.nanoTime() - start) / 1_000_000} ms")
        return response
    }
}
