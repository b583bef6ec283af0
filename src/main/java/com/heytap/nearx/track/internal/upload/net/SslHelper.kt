package com.heytap.nearx.track.internal.upload.net

import android.net.SSLCertificateSocketFactory
import android.net.SSLSessionCache
import java.security.KeyStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** TLS for the tracker's uploads: the platform's trust manager and a socket factory that resumes sessions from a cache. */
internal object SslHelper {

    /** The platform's default X509 trust manager, or null when there is none. */
    fun getTrustManager(): X509TrustManager? = try {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
        }
    } catch (e: Exception) {
        null
    }

    /** A socket factory trusting through [trustManager] that keeps TLS sessions in [cache]; null when the platform gives none. */
    @Suppress("DEPRECATION")
    fun createSocketFactory(trustManager: X509TrustManager, cache: SSLSessionCache): SSLSocketFactory? = try {
        (SSLCertificateSocketFactory.getDefault(0, cache) as SSLCertificateSocketFactory).apply {
            setTrustManagers(arrayOf(trustManager))
        }
    } catch (e: Throwable) {
        null
    }
}
