package com.heytap.mall.http.api.impl

import com.heytap.mall.http.api.service.AddressService
import com.heytap.mall.http.api.service.StoreService
import com.heytap.mall.http.api.service.HomeService
import com.heytap.mall.http.api.service.DiscoverService
import com.heytap.mall.http.api.service.AccountService
import com.heytap.mall.http.api.service.AuthorizationService
import com.heytap.mall.http.api.service.MessageService
import com.heytap.mall.http.api.service.SplashService
import com.heytap.mall.http.api.service.SupportService
import com.heytap.store.AppEnvironment
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The mall API's Retrofit: the gateway base URL, RxJava 3 calls and Gson bodies, 30 s limits as
 * the old HTTP set-up had. Each service below is made once, on first use.
 */
internal object MallRetrofit {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AppEnvironment.baseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <S : Any> create(clazz: Class<S>): S = retrofit.create(clazz)
}

object AddressServiceImpl {
    private val service by lazy { MallRetrofit.create(AddressService::class.java) }
    fun get(): AddressService = service
}

object AuthorizationServiceImpl {
    private val service by lazy { MallRetrofit.create(AuthorizationService::class.java) }
    fun get(): AuthorizationService = service
}

object MessageServiceImpl {
    private val service by lazy { MallRetrofit.create(MessageService::class.java) }
    fun get(): MessageService = service
}

object SplashServiceImpl {
    private val service by lazy { MallRetrofit.create(SplashService::class.java) }
    fun get(): SplashService = service
}

object AccountServiceImpl {
    private val service by lazy { MallRetrofit.create(AccountService::class.java) }
    fun get(): AccountService = service
}

object DiscoverServiceImpl {
    private val service by lazy { MallRetrofit.create(DiscoverService::class.java) }
    fun get(): DiscoverService = service
}

object HomeServiceImpl {
    private val service by lazy { MallRetrofit.create(HomeService::class.java) }
    fun get(): HomeService = service
}

object StoreServiceImpl {
    private val service by lazy { MallRetrofit.create(StoreService::class.java) }
    fun get(): StoreService = service
}

object SupportServiceImpl {
    private val service by lazy { MallRetrofit.create(SupportService::class.java) }
    fun get(): SupportService = service
}
