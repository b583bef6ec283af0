package com.platform.usercenter.verify.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.platform.usercenter.ac.config.repository.BaseCommonRepository
import com.platform.usercenter.sdk.verifysystembasic.di.module.ViewModelKey
import com.platform.usercenter.verify.api.VerifyApi
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import com.platform.usercenter.viewmodel.AccountViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The real-name verify module's bindings: its view models by class, their factory, and its API on the account server. */
@Module
abstract class VerifyBasicModule {

    @Binds
    abstract fun bindViewModelFactory(factory: AccountViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    abstract fun bindSessionViewModel(viewModel: SessionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyViewModel::class)
    abstract fun bindVerifyViewModel(viewModel: VerifyViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun provideVerifyApi(): VerifyApi = BaseCommonRepository.providerApi(VerifyApi::class.java)
    }
}
