/*
 * Provides VerifyClientConfig from VerifySysNetworkModule with no other inputs; get forwards the
 * stored module to the static provideVerifyClientConfig.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.data.VerifyClientConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifySysNetworkModule_ProvideVerifyClientConfigFactory implements Provider<VerifyClientConfig> {
  private final VerifySysNetworkModule module;

  public VerifySysNetworkModule_ProvideVerifyClientConfigFactory(VerifySysNetworkModule module) {
    this.module = module;
  }

  @Override
  public VerifyClientConfig get() {
    return provideVerifyClientConfig(module);
  }

  public static VerifySysNetworkModule_ProvideVerifyClientConfigFactory create(
          VerifySysNetworkModule module) {
    return new VerifySysNetworkModule_ProvideVerifyClientConfigFactory(module);
  }

  /**
   * Invokes the module method on every call and rejects null via checkNotNullFromProvides, so
   * callers either get a config or an exception.
   */
  public static VerifyClientConfig provideVerifyClientConfig(VerifySysNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyClientConfig());
  }
}
