/*
 * Builds and installs the app's HTTP stack. It hands itself to App as the HttpInitializerProvider,
 * creates OkHttp client builders with a fixed interceptor chain and timeouts, and configures
 * Retrofit's global base URL and headers. setupApplication must run first, since it initializes
 * AppEnvironment before anything reads its base URL or debug flag. The Retrofit config made by
 * createRetrofitBuilder is kept, so refreshBaseUrl can later point both RetrofitManager and that
 * config at a base URL resolved from RegionHelper.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.Context
import android.net.Uri
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.util.runOnThreadPool
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.AppContext
import com.heytap.store.http.interceptor.OppoHttpLoggingInterceptor
import com.heytap.store.util.RegionHelper
import app.core.App
import debug.DebugInterceptor
import app.interceptor2.AuthHeaderInterceptor
import app.interceptor2.AuthQueryInterceptor
import app.interceptor2.CommonHeaderInterceptor
import app.interceptor2.CommonQueryInterceptor
import app.interceptor2.ErrorReportInterceptor
import app.interceptor2.ResponseReportInterceptor
import app.interceptor2.SessionCheckInterceptor
import io.http.retrofit.OkHttpClientFactory
import io.http.retrofit.RetrofitService
import java.util.concurrent.TimeUnit
import monitor.ContextInterceptor
import app.network.RetrofitManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import api.HttpInitializerProvider
import app.sign.MultipartSignInterceptor

object HttpApplicationInitializer : BaseInitializer(), HttpInitializerProvider {

    /**
     * Set only in createRetrofitBuilder; while it is null, refreshBaseUrl rebuilds the client but
     * has no config to update.
     */
    private var retrofitBuilder: RetrofitService.DelegatingGlobalConfig? = null
    private fun createLoggingInterceptor(): OppoHttpLoggingInterceptor {
        val logInterceptor = OppoHttpLoggingInterceptor()
        // Full bodies are logged only in debug builds; a fresh logging interceptor is made for
        // every client builder.
        logInterceptor.level =
            if (AppEnvironment.isDebug()) OppoHttpLoggingInterceptor.Level.BODY else OppoHttpLoggingInterceptor.Level.NONE
        return logInterceptor
    }

    private fun getBaseUrl(): String {
        return if (RegionHelper.getInstance()
                .getApiDomain().isNotEmpty()
        ) {
            val uri = Uri.parse(
                RegionHelper.getInstance()
                    .getApiDomain())
            if (uri.scheme == "https" || uri.scheme == "http") {
                RegionHelper.getInstance().getApiDomain()
            } else {
                "https://" + RegionHelper.getInstance()
                    .getApiDomain() + "/v2/"
            }
        } else {
            AppEnvironment.baseUrl
        }
    }

    /**
     * 这里定义调试使用的 interceptors
     */
    private val debugInterceptors: Array<Interceptor> by lazy {
        // Stetho is initialized once, on first access of this lazy value, which only interceptors
        // reads and only in debug builds.
        val context = AppContext.me()
        Stetho.initializeWithDefaults(context)
        arrayOf(
            StethoInterceptor(),
            ContextInterceptor(context),
            DebugInterceptor()
        )
    }

    /**
     * Computed once and reused, so every client builder shares the same interceptor instances;
     * outside debug builds the array is empty.
     */
    private val interceptors: Array<Interceptor> by lazy {
        val interceptors = ArrayList<Interceptor>()
        if (AppEnvironment.isDebug()) {
            interceptors.addAll(
                debugInterceptors
            )
        }
        interceptors.toTypedArray()
    }

    override fun initialize(application: Application) {
        setupApplication(application)
    }

    /**
     * Order matters: the base initializer and AppEnvironment are set up before App receives this
     * object as provider and before RetrofitManager reads AppEnvironment.baseUrl. This first setup
     * uses that URL, not getBaseUrl.
     */
    fun setupApplication(application: Application) {
        super.initialize(application)
        AppEnvironment.initialize(application)
        App.initialize(
            App.AppBuilder(
                this
            )
        )
        RetrofitManager.initialize(
            AppEnvironment.baseUrl,
            createHttpClientBuilder()
        )
    }

    private fun reinitHttpClient() {
        RetrofitManager.initialize(
            getBaseUrl(),
            createHttpClientBuilder()
        )
    }

    /**
     * Rebuilds the client with the region-resolved URL, then moves the stored Retrofit config, if
     * any, to the same URL.
     */
    fun refreshBaseUrl() {
        reinitHttpClient()
        retrofitBuilder?.applyMainBaseUrl(getBaseUrl())
    }

    override fun createRetrofitBuilder(): RetrofitService.DelegatingGlobalConfig {
        val builder = RetrofitService.DelegatingGlobalConfig()
        // Headers added here apply to every request made through this config. The version comes
        // from AppEnvironment, so setupApplication must have run first.
        builder.applyMainBaseUrl(getBaseUrl())

        // 配置全局头
        builder.applyGlobalHeader("graytag", BuildConfig.GRAY_TAG)
        builder.applyGlobalHeader("version", AppEnvironment.versionName)
        builder.applyGlobalHeader("from", "android")
        builder.applyGlobalHeader("User-Agent",
            getMallUserAgent(AppContext.me()))
        // Kept so refreshBaseUrl can change its base URL later; each call replaces the stored
        // config.
        retrofitBuilder = builder
        return builder
    }

    override fun createHttpClientBuilder(): OkHttpClient.Builder {
        return buildHttpClient(30)
    }

    private fun getMallUserAgent(context: Context): String {
        // The user agent is cached under the key User-Agent. When the cache is empty, getUserAgent
        // computes the value, which is returned at once while the write runs on the thread pool. A
        // call made before that write finishes computes it again.
        var userAgent = EasyDataStore.getStringData("User-Agent", "")
        if (userAgent.isEmpty()) {
            userAgent = getUserAgent(context)

            runOnThreadPool {
                EasyDataStore.putStringData("User-Agent", userAgent)
            }
        }
        return userAgent
    }

    /**
     * The timeout, in seconds, applies to connect, read and the whole call. The added interceptors
     * run in the order listed, after whatever the factory builder already holds, with logging and
     * multipart signing last.
     */
    fun buildHttpClient(timeout: Long): OkHttpClient.Builder {
        val interceptors = this.interceptors
        return OkHttpClientFactory.createBuilderWithInterceptors(*interceptors)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .callTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(ResponseReportInterceptor())
            .addInterceptor(ErrorReportInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
            .addInterceptor(CommonQueryInterceptor())
            .addInterceptor(AuthQueryInterceptor())
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(SessionCheckInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(MultipartSignInterceptor())
    }

    override fun <S> createApiService(clazz: Class<S>): S {
        return RetrofitService.createService(clazz)
    }
}
