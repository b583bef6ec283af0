/*
 * Holds one shared OkHttp client and a cache of Retrofit instances keyed by base URL, and creates
 * service proxies from them. initialize must run first: it builds the client, stores the login
 * checker, builds and caches the Retrofit for the default URL, and then records that URL. create2
 * and its aliases use a non-empty URL argument or else the default. createWithBuilder skips both
 * the cache and the shared client. Every Retrofit gets the RxJava2 call adapter, the scalars
 * converter and then the provider's converter or the default one.
 */
package app.network

import okhttp3.OkHttpClient
import protoconverter.ConverterDefaults
import protoconverter.ConverterFactoryProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit 管理器，集中管理 OkHttpClient、Retrofit 缓存和登录适配器。
 */
object RetrofitManager {

    private lateinit var okHttpClient: OkHttpClient
    private var baseUrl: String = ""
    private var loginAdapter: LoginChecker? = null

    /**
     * Entries are never removed, so each URL keeps the Retrofit and client it was first built
     * with, even after initialize runs again.
     */
    private val retrofitCache = mutableMapOf<String, Retrofit>()

    private fun buildClient(builder: OkHttpClient.Builder?): OkHttpClient {
        return builder?.build() ?: HttpClientFactory.createOkHttpClient()
    }

    private fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())

        // Retrofit tries converters in the order they were added, so scalars handles plain strings
        // first. If the provider returns null, ConverterDefaults is used.
        val customConverterFactory = ConverterFactoryProvider.createConverterFactory()
        val converterFactory = customConverterFactory
            ?: ConverterDefaults.createDefault()

        retrofitBuilder.addConverterFactory(converterFactory)
        return retrofitBuilder.build()
    }

    private fun getRetrofit(baseUrl: String): Retrofit {
        // Locking makes the lookup and the insert one step, so concurrent callers get one instance
        // for each URL.
        synchronized(this) {
            val cachedRetrofit = retrofitCache[baseUrl]
            if (cachedRetrofit != null) {
                return cachedRetrofit
            }

            if (!::okHttpClient.isInitialized) {
                throw IllegalArgumentException("the okHttpClient is null,RetrofitManager.init() must be called before using")
            }

            val retrofit = createRetrofit(baseUrl, okHttpClient)
            retrofitCache[baseUrl] = retrofit
            return retrofit
        }
    }

    fun <T> create2(service: Class<T>, baseUrl: String? = ""): T {
        // A null or empty argument falls back to the default URL. Without initialize the default
        // is empty, that lookup misses the cache, and the client check throws.
        val withEmojiRetrofit =
            baseUrl?.takeIf(String::isNotEmpty)?.let { customBaseUrl ->
                getRetrofit(customBaseUrl)
            } ?: getRetrofit(this.baseUrl)

        return withEmojiRetrofit.create(service)
    }

    fun <T> create(service: Class<T>, uploadBaseUrl: String? = ""): T = create2(service, uploadBaseUrl)

    fun <T> getApiService(service: Class<T>): T = create2(service)

    fun <T> getService(service: Class<T>): T = create2(service)

    fun <T> createService(service: Class<T>): T = create2(service)

    /**
     * Builds a new client and a new Retrofit on every call, without caching, and does not need
     * initialize.
     */
    fun <T> createWithBuilder(baseUrl: String, builder: OkHttpClient.Builder, service: Class<T>): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())

        val converterFactory = ConverterFactoryProvider.createConverterFactory()
            ?: ConverterDefaults.createDefault()

        val retrofit = retrofitBuilder.addConverterFactory(converterFactory).build()
        return retrofit.create(service)
    }


    fun initialize(
        baseUrl: String,
        builder: OkHttpClient.Builder? = null,
        loginAdapter: LoginChecker? = null,
    ) {
        // The client must be set before getRetrofit, which throws without it. baseUrl is stored
        // only after that call succeeds, so an invalid URL leaves the earlier default in place.
        this.okHttpClient = buildClient(builder)
        this.loginAdapter = loginAdapter
        getRetrofit(baseUrl)
        this.baseUrl = baseUrl
    }

    /**
     * 获取登录适配器，由外部实现登录校验逻辑。
     */
    fun getLoginAdapter(): LoginChecker? {
        // Null unless initialize was given a checker.
        return loginAdapter
    }

}
