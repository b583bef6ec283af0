/*
 * Creates the RemoteVerifySysBasicDataSource: get pulls a Retrofit from retrofitProvider, the type
 * VerifySysNetworkModule_ProvideNormalRetrofitFactory produces, and passes it to the repository
 * module's provideVerifySysDataSource.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory implements Provider<RemoteVerifySysBasicDataSource> {
  private final VerifySysRepositoryModule module;

  /**
   * A Provider rather than a Retrofit, so Retrofit is obtained only when a data source is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory(
      VerifySysRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteVerifySysBasicDataSource get() {
    return provideVerifySysDataSource(module, retrofitProvider.get());
  }

  public static VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory create(
      VerifySysRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry for callers already holding a Retrofit; the module's result passes through
   * checkNotNullFromProvides, which throws on null.
   */
  public static RemoteVerifySysBasicDataSource provideVerifySysDataSource(VerifySysRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySysDataSource(retrofit));
  }
}
