/*
 * Binds the ViewModelProvider.Factory and contributes the SDK's ViewModels to a Dagger multibound
 * map keyed by class.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VerifySysVmModule {

    /**
     * One factory per activity-scoped component. The map entries below are unscoped, so each
     * request yields a fresh ViewModel.
     */
    @ActivityScope
    @Binds
    abstract fun buildViewModelFactory(
        factory: VerifySysViewModelFactory
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(VerifySysBasicViewModel::class)
    abstract fun provideVerifySysBasicViewModel(
        viewModel: VerifySysBasicViewModel
    ): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    abstract fun provideSessionViewModel(
        viewModel: SessionViewModel
    ): ViewModel
}
