/*
 * Builds the NetworkModule.Builder from VerifySysNetworkModule: each get asks
 * loggingInterceptorProvider for an Interceptor and passes it to the module's
 * provideNetworkModule.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.network.NetworkModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class VerifySysNetworkModule_ProvideNetworkModuleFactory implements Provider<NetworkModule.Builder> {
  private final VerifySysNetworkModule module;

  /**
   * Held as a Provider and read on every get, so the Interceptor is resolved when a builder is
   * requested, not when this factory is constructed.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  public VerifySysNetworkModule_ProvideNetworkModuleFactory(VerifySysNetworkModule module,
                                                            Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public NetworkModule.Builder get() {
    return provideNetworkModule(module, loggingInterceptorProvider.get());
  }

  public static VerifySysNetworkModule_ProvideNetworkModuleFactory create(
          VerifySysNetworkModule module, Provider<Interceptor> loggingInterceptorProvider) {
    return new VerifySysNetworkModule_ProvideNetworkModuleFactory(module, loggingInterceptorProvider);
  }

  /**
   * Static route for callers that already hold an Interceptor; a null result from the module
   * throws instead of being returned.
   */
  public static NetworkModule.Builder provideNetworkModule(VerifySysNetworkModule instance, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkModule(loggingInterceptor));
  }
}
