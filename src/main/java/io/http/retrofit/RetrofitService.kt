/*
 * Holds one process-wide Retrofit setup. A DelegatingGlobalConfig carries the base URL, headers
 * and parameters plus a Retrofit.Builder, and its build method wraps an OkHttpClient.Builder into
 * a RetrofitService. That service must be passed to init once, before requireInstance or
 * createService is called. The OkHttpClient and Retrofit are built lazily on the first
 * createService call and then reused, so the base URL and both builders are read only at that
 * moment. DelegatingGlobalConfig forwards every GlobalConfig member to the config it wraps.
 */
package io.http.retrofit

import com.heytap.store.base.core.util.json.Gsons
import httpconfig.DefaultGlobalConfig
import httpconfig.GlobalConfig
import io.http2.config.domain.HttpSettingRoot
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import schedulers.IoScheduler

/**
 * @constructor 私有构造方法，只能使用Builder构建
 *
 * @param config   全局配置
 * @param clientBuilder OkHttpClient的Builder
 */
class RetrofitService private constructor(config: DelegatingGlobalConfig, clientBuilder: OkHttpClient.Builder) {

    /***
     * 用来配置Http服务的全局配置信息
     */
    private val config: DelegatingGlobalConfig = config
    private val clientBuilder: OkHttpClient.Builder = clientBuilder

    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still build only one
     * client.
     */
    private val clientLazy = lazy {
        this.clientBuilder.build()
    }

    /***
     * Retrofit可复用
     */
    private val retrofitLazy = lazy {
        // The base URL is read once here; a later applyMainBaseUrl does not change the Retrofit
        // already built.
        val retrofitBuilder: Retrofit.Builder = this.config.retrofitBuilder
        val baseUrl = this.config.mainBaseUrl
        // baseUrl and client are set on the config's own Retrofit.Builder object before build.
        retrofitBuilder.baseUrl(baseUrl).client(obtainClient()).build()
    }

    private fun obtainClient(): OkHttpClient {
        return clientLazy.value
    }

    private fun obtainRetrofit(): Retrofit {
        return retrofitLazy.value
    }

    /***
     * 获取全局公共请求头
     */
    fun getGlobalHeaders(): Map<String, Any> {
        // Reads the delegated config on each call rather than a copy taken at construction.
        return config.globalHeaders
    }

    /***
     * 获取全局公共请求参数
     */
    fun getGlobalParameters(): Map<String, Any> {
        return config.globalParameters
    }

    val multiBaseUrlAdapter: HttpSettingRoot?
        get() = config.multiBaseUrlAdapter

    fun isSupportMultiBaseUrl(): Boolean {
        return config.isSupportMultiBaseUrl
    }
    /***
     * 内部配置对象
     */
    /**
     * 构造方法
     *
     * @param globalConfig   HttpClient的配置
     * @param retrofitBuilder Retrofit的配置
     */
    class DelegatingGlobalConfig(
        globalConfig: GlobalConfig = createDefaultConfig(), retrofitBuilder: Retrofit.Builder =
            createRetrofitBuilder()
    ) : GlobalConfig {
        /**
         * Every GlobalConfig override below forwards to this object; this class adds only the
         * Retrofit.Builder and build.
         */
        private val globalConfig: GlobalConfig

        /**
         * 获取Retrofit配置
         *
         * @return 返回Retrofit.Builder
         */
        val retrofitBuilder: Retrofit.Builder

        /**
         * The default arguments run only when an argument is omitted, and then on each
         * construction, so each such call gets fresh default instances.
         */
        init {
            this.globalConfig = globalConfig // HttpClient全局配置
            this.retrofitBuilder = retrofitBuilder // Retrofit全局配置
        }

        /**
         * 使用指定的OkHttpClient.Builder创建RetrofitService
         */
        fun build(clientBuilder: OkHttpClient.Builder): RetrofitService {
            // This creates a service but does not register it; pass the result to init so
            // createService uses it.
            return RetrofitService(this, clientBuilder)
        }

        override val mainBaseUrl: String
            /**
             * 获取主服务Base Url
             *
             * @return 返回主服务Base Url
             */
            get() = globalConfig.mainBaseUrl

        override val multiBaseUrlAdapter: HttpSettingRoot?
            get() = globalConfig.multiBaseUrlAdapter

        override val isSupportMultiBaseUrl: Boolean
            get() = globalConfig.isSupportMultiBaseUrl

        override val globalHeaders: Map<String, Any>
            /**
             * 获取全局Headers
             *
             * @return 返回全局配置Headers
             */
            get() = globalConfig.globalHeaders

        override val globalParameters: Map<String, Any>
            get() = globalConfig.globalParameters


        /**
         * 应用全局配置Headers
         *
         * @param headerMap 全局配置Headers的Map数据集合
         */
        override fun applyGlobalHeaders(headerMap: Map<String, Any>?) {
            globalConfig.applyGlobalHeaders(headerMap)
        }

        override fun applyGlobalHeader(headerName: String, headerValue: Any) {
            globalConfig.applyGlobalHeader(headerName, headerValue)
        }

        /**
         * 应用全局配置MainBaseUrl
         *
         * @param baseUrl 主服务Base Url
         */
        override fun applyMainBaseUrl(baseUrl: String) {
            globalConfig.applyMainBaseUrl(baseUrl)
        }

        override fun applyMultiBaseUrlAdapter(isMultiBaseUrl: Boolean, domainAdapter: HttpSettingRoot) {
            globalConfig.applyMultiBaseUrlAdapter(isMultiBaseUrl, domainAdapter)
        }

        override fun applyGlobalParameters(parametersMap: Map<String, Any>?) {
            globalConfig.applyGlobalParameters(parametersMap)
        }

        override fun applyGlobalParameter(parameterName: String, parameterValue: Any) {
            globalConfig.applyGlobalParameter(parameterName, parameterValue)
        }
    }

    companion object {
        /**
         * Set once by init; both init and requireInstance depend on whether it is still null.
         */
        private var instance: RetrofitService? = null

        /**
         * 获取静态的RetrofitService
         *
         * @return 获取全局初始化的RetrofitService实例
         */
        @JvmStatic
        fun requireInstance(): RetrofitService {
            // Throws instead of building a default, so a createService call before init fails with
            // this message.
            if (instance == null) {
                throw java.lang.IllegalStateException("Initialize RetrofitService with RetrofitService.Builder")
            }
            return instance!!
        }

        /**
         * RetrofitService只需要初始化一次。
         */
        @JvmStatic
        fun init(service: RetrofitService) {
            // A second init throws even when given the same instance, so init must be called on
            // exactly one startup path.
            if (instance != null) {
                throw java.lang.IllegalStateException("RetrofitService cannot be initialized repeatedly")
            }
            instance = service
        }

        /**
         * 动态创建Http服务Api接口的实例
         *
         * @param clazz Api接口类
         * @return 返回所需的Api接口实例
         */
        @JvmStatic
        fun <T> createService(clazz: Class<T>): T {
            // Each call asks the shared Retrofit for an implementation of clazz; the first call
            // also builds that Retrofit and its OkHttpClient.
            return requireInstance().obtainRetrofit().create(clazz)
        }

        /**
         * 默认配置全局依赖的Builders
         */
        @JvmStatic
        fun createRetrofitBuilder(): Retrofit.Builder {
            val retrofitBuilder = Retrofit.Builder()
            // Response bodies are converted with the Gson returned by Gsons.getGson(true).
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gsons.getGson(true)))
            // Rx-returning API methods subscribe on IoScheduler's scheduler, so callers need not
            // add subscribeOn for the network call itself.
            retrofitBuilder.addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.scheduler())
            )
            return retrofitBuilder
        }

        /**
         * 默认配置
         *
         * @return 返回默认的全局配置实例
         */
        @JvmStatic
        private fun createDefaultConfig(): DefaultGlobalConfig {
            // Returns a new DefaultGlobalConfig on each call; it serves as
            // DelegatingGlobalConfig's default.
            val httpClientBuilder = DefaultGlobalConfig()
            return httpClientBuilder
        }
    }
}
