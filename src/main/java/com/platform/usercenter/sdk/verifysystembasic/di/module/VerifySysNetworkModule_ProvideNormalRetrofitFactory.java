/*
 * Produces the Retrofit instance: get takes a NetworkModule.Builder from builderProvider, the type
 * VerifySysNetworkModule_ProvideNetworkModuleFactory supplies, and hands it to the module's
 * provideNormalRetrofit.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.network.NetworkModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerifySysNetworkModule_ProvideNormalRetrofitFactory implements Provider<Retrofit> {
  private final VerifySysNetworkModule module;

  /**
   * Queried on each get, so every Retrofit request pulls a builder at that moment rather than at
   * construction.
   */
  private final Provider<NetworkModule.Builder> builderProvider;

  public VerifySysNetworkModule_ProvideNormalRetrofitFactory(VerifySysNetworkModule module,
                                                             Provider<NetworkModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideNormalRetrofit(module, builderProvider.get());
  }

  public static VerifySysNetworkModule_ProvideNormalRetrofitFactory create(
          VerifySysNetworkModule module, Provider<NetworkModule.Builder> builderProvider) {
    return new VerifySysNetworkModule_ProvideNormalRetrofitFactory(module, builderProvider);
  }

  /**
   * Static route for callers holding a builder; checkNotNullFromProvides turns a null Retrofit
   * from the module into an exception here.
   */
  public static Retrofit provideNormalRetrofit(VerifySysNetworkModule instance, NetworkModule.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNormalRetrofit(builder));
  }
}
