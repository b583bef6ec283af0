/*
 * Builds the remote data source from the singleton Retrofit and binds the repository interface to
 * its implementation, both scoped per activity-scoped component.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import com.platform.usercenter.sdk.verifysystembasic.api.VerifySysBasicApi
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository
import com.platform.usercenter.sdk.verifysystembasic.repository.VerifySysBasicRepository
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [VerifySysRepositoryModule.BaseRepositoryModuleBinds::class])
class VerifySysRepositoryModule {
    @ActivityScope
    @Provides
    fun provideVerifySysDataSource(retrofit: Retrofit): RemoteVerifySysBasicDataSource {
        // retrofit.create generates the VerifySysBasicApi implementation, which uses the Retrofit
        // base URL.
        return RemoteVerifySysBasicDataSource(retrofit.create(VerifySysBasicApi::class.java))
    }

    @Module
    abstract class BaseRepositoryModuleBinds {
        @ActivityScope
        @Binds
        abstract fun bindVerifySysRepository(repository: VerifySysBasicRepository?): IVerifySysBasicRepository?
    }
}
