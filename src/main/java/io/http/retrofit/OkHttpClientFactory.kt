/*
 * Builds OkHttpClient builders that accept both TLS and plain-text connections, with optional
 * interceptors added on top of that default.
 */
package io.http.retrofit

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object OkHttpClientFactory {
    /***
     * 创建最基本的OkHttpClient.Builder对象
     */
    @JvmStatic
    fun createDefaultBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
        // COMPATIBLE_TLS plus CLEARTEXT lets one client reach both https and http URLs; without
        // CLEARTEXT, plain http calls would fail.
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS)
        connectionSpecs.add(ConnectionSpec.CLEARTEXT)
        builder.connectionSpecs(connectionSpecs)
        return builder
    }

    /***
     * 创建OkHttpClient.Builder对象并添加Intercepter
     */
    @JvmStatic
    fun createBuilderWithInterceptors(vararg interceptors: Interceptor): OkHttpClient.Builder {
        val okHttpClientBuilder = createDefaultBuilder()
        val length = interceptors.size
        // Interceptors are added and run in argument order; with no arguments the default builder
        // is returned unchanged.
        for (i in 0 until length) {
            okHttpClientBuilder.addInterceptor(interceptors[i])
        }
        return okHttpClientBuilder
    }
}
