/*
 * Supplies the singleton network objects. It finishes configuring the NetworkModule.Builder handed
 * to its constructor, builds a Retrofit from it, and exposes the VerifyClientConfig passed in
 * alongside it.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import com.platform.usercenter.network.NetworkModule
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyClientConfig
import com.platform.usercenter.sdk.verifysystembasic.intercepter.SdkHeaderInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit

@Module
class VerifySysNetworkModule(
    private val mBuilder: NetworkModule.Builder
    , private val verifyClientConfig: VerifyClientConfig
) {
    /**
     * Needs an Interceptor bound under the name web_log. It mutates and returns the same builder
     * instance that was passed to the constructor.
     */
    @Singleton
    @Provides
    fun provideNetworkModule(@Named(WEB_LOG) loggingInterceptor: Interceptor): NetworkModule.Builder {
        val interceptorList: MutableList<Interceptor> = ArrayList()
        // Only debug builds put the logging interceptor in the first-interceptor list; otherwise
        // that list is empty.
        if (verifyClientConfig.isDebug()) {
            interceptorList.add(loggingInterceptor) //正式环境不加
        }
        mBuilder.setFirstInterceptorList(interceptorList)
            .setIsDebug(verifyClientConfig.isDebug())
        // SdkHeaderInterceptor is always set as the last interceptor.
        mBuilder.setLastInterceptorList(listOf(SdkHeaderInterceptor()))
        return mBuilder
    }

    /**
     * 普通请求使用的Retrofit
     */
    @Singleton
    @Provides
    fun provideNormalRetrofit(
        builder: NetworkModule.Builder
    ): Retrofit {
        val networkModule = builder.build()
        // The base URL comes from the config's server URL; when built through init, this is the
        // same serverUrl the builder received.
        val retrofitBuilder: Retrofit.Builder = networkModule.provideNormalRetrofit().newBuilder()
        retrofitBuilder.baseUrl(verifyClientConfig.getServerUrl())
        return retrofitBuilder.build()
    }

    @Singleton
    @Provides
    fun provideVerifyClientConfig(): VerifyClientConfig {
        return verifyClientConfig
    }

    companion object {
        private val TAG = VerifySysNetworkModule::class.java.simpleName
        private const val WEB_LOG = "web_log"
    }
}
