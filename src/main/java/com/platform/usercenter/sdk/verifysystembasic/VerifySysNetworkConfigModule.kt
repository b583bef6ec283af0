/*
 * Builds TLS and HTTP pieces for an injection graph: a trust manager factory on the default trust
 * store, its single X509 trust manager, an SSL socket factory, OkHttp's hostname verifier and a
 * pass-through interceptor. The factory comes first, since the other TLS providers take it as
 * input. Each TLS provider logs failures and returns null rather than throwing.
 */
package com.platform.usercenter.sdk.verifysystembasic

import com.platform.usercenter.tools.log.UCLogUtil

import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays

import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.internal.tls.OkHostnameVerifier

class VerifySysNetworkConfigModule {

    companion object {
        private val TAG = VerifySysNetworkConfigModule::class.java.simpleName
    }

    @Singleton
    fun provideSSLSocketFactory(trustManagerFactory: TrustManagerFactory, trustManagerForCertificates: X509TrustManager?): SSLSocketFactory? {
        try {
            // Returns null if no TLS implementation is available or init fails.
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagerFactory.trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
            return null
        }
    }

    @Singleton
    fun provideTrustManagerFactory(): TrustManagerFactory? {
        try {
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
            return null
        }
    }

    @Singleton
    fun provideTrustManagerForCertificates(trustManagerFactory: TrustManagerFactory): X509TrustManager? {
        try {
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // Throws IllegalStateException unless there is exactly one manager and it is an
            // X509TrustManager; the catch turns this into a null result, so two managers yield
            // null.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + Arrays.toString(trustManagers) }
            return trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
            return null
        }
    }

    @Singleton
    fun provideHostnameVerifier(): HostnameVerifier {
        // OkHostnameVerifier is a Kotlin object, so the same instance is returned on every call.
        return OkHostnameVerifier
    }

    // 直接放行请求的拦截器
    @Singleton
    @Named("web_log")
    fun provideLogInterceptor() : Interceptor {
        // The @Named("web_log") qualifier lets injection sites choose this Interceptor over other
        // Interceptor bindings.
        return Interceptor { chain ->
            chain.proceed(chain.request())
        }
    }

}
