package com.heytap.store.context.initializer

import android.app.Application
import android.content.Context
import android.webkit.WebSettings
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import io.http.retrofit.RetrofitService
import okhttp3.OkHttpClient

/**
 * Start-up step of the HTTP layer: initialize() builds the app's RetrofitService from the subclass's global config
 * and client builder. A subclass is an object, so it is its own creator.
 */
abstract class BaseInitializer : ApplicationInitializer, ApplicationInitializerCreator<BaseInitializer> {

    abstract fun createRetrofitBuilder(): RetrofitService.DelegatingGlobalConfig

    abstract fun createHttpClientBuilder(): OkHttpClient.Builder

    override fun initialize(application: Application) {
        RetrofitService.init(createRetrofitBuilder().build(createHttpClientBuilder()))
    }

    /** The system WebView's user agent, else the HTTP stack's. */
    protected fun getUserAgent(context: Context): String =
        try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: RuntimeException) {
            System.getProperty("http.agent") ?: ""
        }

    override fun createInitializer(parameter: Map<String, Any>): BaseInitializer = this
}
