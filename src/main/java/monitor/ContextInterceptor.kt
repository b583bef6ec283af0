package monitor

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Debug builds: fails a call at once, with a clear message, when the device has no network. */
class ContextInterceptor(context: Context) : Interceptor {
    private val connectivity = context.applicationContext.getSystemService(ConnectivityManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (connectivity?.activeNetwork == null) throw IOException("no network for ${chain.request().url}")
        return chain.proceed(chain.request())
    }
}
