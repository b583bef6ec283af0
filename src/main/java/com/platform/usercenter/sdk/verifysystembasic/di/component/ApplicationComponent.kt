/*
 * Root singleton Dagger component whose only installed module is VerifySysNetworkModule; it
 * exposes that module's Retrofit and the child component factory.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component

import android.content.Context
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 提供全局依赖
 */
@Singleton
@Component(
    modules = [VerifySysNetworkModule::class]
)
interface ApplicationComponent {
    val retrofit: Retrofit

    /**
     * 可以获取 VerifySystemBasicComponent
     */
    fun provideVerifySystemBasicComponentFactory(): VerifySystemBasicComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * The context is bound directly. The network module must be passed in because it has
         * constructor arguments that Dagger cannot supply.
         */
        fun create(
            @BindsInstance applicationContext: Context,
            verifySysNetworkModule: VerifySysNetworkModule
        ): ApplicationComponent
    }
}
