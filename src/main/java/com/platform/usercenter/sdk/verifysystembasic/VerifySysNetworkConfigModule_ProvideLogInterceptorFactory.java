/*
 * Supplies the OkHttp Interceptor built by a VerifySysNetworkConfigModule through the javax.inject
 * Provider interface; each get() asks the module again, and nothing is cached here.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class VerifySysNetworkConfigModule_ProvideLogInterceptorFactory implements Provider<Interceptor> {
  private final VerifySysNetworkConfigModule module;

  public VerifySysNetworkConfigModule_ProvideLogInterceptorFactory(VerifySysNetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideLogInterceptor(module);
  }

  public static VerifySysNetworkConfigModule_ProvideLogInterceptorFactory create(VerifySysNetworkConfigModule module) {
    return new VerifySysNetworkConfigModule_ProvideLogInterceptorFactory(module);
  }

  public static Interceptor provideLogInterceptor(VerifySysNetworkConfigModule instance) {
    // A null from the module fails here with NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor());
  }
}
