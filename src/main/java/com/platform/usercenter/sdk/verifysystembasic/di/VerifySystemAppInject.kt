/*
 * Holds the process-wide Dagger ApplicationComponent for the verify system SDK and hands out its
 * VerifySystemBasicComponent factory. init builds the component from a context and server
 * settings, stores it in a static lateinit field, and then calls GeneratedRegister.init(). The
 * instance getter lazily creates the single VerifySystemAppInject wrapper. init must run before
 * the component is used, because every accessor reads the lateinit field.
 */
package com.platform.usercenter.sdk.verifysystembasic.di

import android.content.Context
import android.util.Log
import com.platform.usercenter.network.NetworkModule
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyClientConfig
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifySysHeader
import com.platform.usercenter.sdk.verifysystembasic.di.component.ApplicationComponent
import com.platform.usercenter.sdk.verifysystembasic.di.component.DaggerApplicationComponent
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.verifysystembasic.verifybasic.GeneratedRegister

/**
 * 注入依赖
 */
class VerifySystemAppInject :
    VerifySystemAppComponentFactory {
    /**
     * Delegates to the stored component. Before init has run, this throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    override fun provideVerifySystemBasicComponentFactory(): VerifySystemBasicComponent.Factory {
        return mApplicationComponent.provideVerifySystemBasicComponentFactory()
    }

    val applicationComponent: ApplicationComponent
        get() = mApplicationComponent

    companion object {
        const val TAG: String = "VerifySystemAppInject"
        private lateinit var mApplicationComponent: ApplicationComponent
        var INSTANCE: VerifySystemAppInject? = null
        /**
         * Only init sets this flag. The instance getter reads it to report any access that happens
         * before initialisation.
         */
        var mHasInit = false
        val instance: VerifySystemAppInject
            get() {
                // Access before init is not blocked. The getter uploads a trace built from the
                // current stack, thread name and TAG, writes a log line, and still returns an
                // instance.
                if (!mHasInit) {
                    val map = TechnologyTrace.checkHasInit(
                        Log.getStackTraceString(RuntimeException()),
                        Thread.currentThread().name, TAG
                    )
                    VerifySysAutoTrace.get().upload(map)
                    UCLogUtil.i(TAG,"mHasInit = false")
                }
                if (INSTANCE == null) {
                    synchronized(VerifySystemAppInject::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = VerifySystemAppInject()
                        }
                    }
                }
                return INSTANCE!!
            }

        /**
         * 初始化
         */
        @JvmStatic
        fun init(context: Context, serverUrl: String, staticUrl: String, isDebug: Boolean): ApplicationComponent {
            // Each call rebuilds and replaces the component, so a second init discards the earlier
            // graph.
            mHasInit = true
            // The application context is bound into the graph, and the same serverUrl feeds both
            // the network builder and the client config.
            mApplicationComponent = DaggerApplicationComponent.factory().create(
                context.applicationContext,
                VerifySysNetworkModule(
                    NetworkModule.Builder(serverUrl)
                        .setBizHeaderManager(VerifySysHeader()),
                    VerifyClientConfig.Builder(context)
                        .isDebug(isDebug)
                        .serverUrl(serverUrl)
                        .staticUrl(staticUrl)
                        .create()
                )
            )
            GeneratedRegister.init()
            return mApplicationComponent
        }
    }
}
