/*
 * Configures the HTTP stack. initialize prepares AppEnvironment, then passes
 * io.galvafen.http.use.a.b(this) to io.galvafen.http.use.a.c.e, and the overridden builder methods
 * supply the OkHttp client settings and Retrofit defaults. Both builders read AppEnvironment for
 * the debug flag, base URL, flavor and version name, so they need AppEnvironment.initialize to
 * have run first. createApiService forwards every requested service class to RetrofitService.c.
 */
package com.heytap.mall.context.initializer

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.heytap.store.AppEnvironment
import com.heytap.mall.context.AppContext
import com.heytap.mall.http.interceptor.RequestInterceptor
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor

import io.galvafen.http.retrofit.RetrofitService

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpApplicationInitializer : io.galvafen.app.core.context.a.a(), io.galvafen.http.use.b.a {
    override fun <S : Any> createApiService(clazz: Class<S>): S {
        return RetrofitService.c(clazz)
    }

    override fun initialize(application: Application) {
        super.initialize(application)
        // AppEnvironment is set up before this object is handed to the framework call below,
        // because this object's builder methods read AppEnvironment values.
        AppEnvironment.initialize(application)
        io.galvafen.http.use.a.c.e(io.galvafen.http.use.a.b(this))
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and bodies of each request and response in debug builds; NONE
            // turns this interceptor's output off in all other builds.
            level = if (AppEnvironment.isDebug()) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        }
    }

    override fun createHttpClientBuilder(): OkHttpClient.Builder {
        // The spread passes the contents of interceptors, which is empty. All three timeouts are
        // 30 seconds: connect and read each limit one phase, while callTimeout limits the whole
        // call.
        return io.galvafen.http.retrofit.a.b(*interceptors).connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(io.galvafen.http.retrofit.c.j())
            .addInterceptor(io.galvafen.http.retrofit.c.c())
            .addInterceptor(io.galvafen.http.retrofit.c.b())
            .addInterceptor(io.galvafen.http.retrofit.c.g())
            .addInterceptor(io.galvafen.http.retrofit.c.f())
            .addInterceptor(io.galvafen.http.retrofit.c.h())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(RequestInterceptor())
    }

    override fun createRetrofitBuilder(): RetrofitService.b {
        return RetrofitService.b().apply {
            applyMainBaseUrl(AppEnvironment.baseUrl)
            // Each global header takes its value from AppEnvironment, except from, which is always
            // android.
            applyGlobalHeader("channel", AppEnvironment.flavor)
            applyGlobalHeader("version", AppEnvironment.versionName)
            applyGlobalHeader("from", "android")
            applyGlobalHeader("User-Agent", getUserAgent(AppContext.getInstance()))
        }
    }

    private val debugInterceptors: Array<Interceptor> by lazy {
        AppContext.getInstance().apply {
            Stetho.initializeWithDefaults(this)
        }.let {
            arrayOf(
                StethoInterceptor(),
                ChuckerInterceptor(it),
                OkHttpProfilerInterceptor()
            )
        }
    }

    private val interceptors: Array<Interceptor> by lazy {
        arrayListOf<Interceptor>().toTypedArray()
    }
}
