/*
 * Exposes the module's TrustManagerFactory as a javax.inject Provider with no other dependencies;
 * the trust-manager and SSL socket factory providers in this package each take a Provider of this
 * type as input.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import javax.inject.Provider;
import javax.net.ssl.TrustManagerFactory;

import org.jetbrains.annotations.Nullable;

public final class VerifySysNetworkConfigModule_ProvideTrustManagerFactoryFactory implements Provider<TrustManagerFactory> {
  private final VerifySysNetworkConfigModule module;

  public VerifySysNetworkConfigModule_ProvideTrustManagerFactoryFactory(
      VerifySysNetworkConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public TrustManagerFactory get() {
    return provideTrustManagerFactory(module);
  }

  public static VerifySysNetworkConfigModule_ProvideTrustManagerFactoryFactory create(
      VerifySysNetworkConfigModule module) {
    return new VerifySysNetworkConfigModule_ProvideTrustManagerFactoryFactory(module);
  }

  @Nullable
  public static TrustManagerFactory provideTrustManagerFactory(VerifySysNetworkConfigModule instance) {
    // There is no null check, so a null from the module is returned as is.
    return instance.provideTrustManagerFactory();
  }
}
