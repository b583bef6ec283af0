/*
 * A javax.inject Provider that hands out the HostnameVerifier from a VerifySysNetworkConfigModule.
 * Both get() and the static provideHostnameVerifier take the same path, so injected and direct
 * callers receive the same checked result.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;

public final class VerifySysNetworkConfigModule_ProvideHostnameVerifierFactory implements Provider<HostnameVerifier> {
  private final VerifySysNetworkConfigModule module;

  public VerifySysNetworkConfigModule_ProvideHostnameVerifierFactory(VerifySysNetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideHostnameVerifier(module);
  }

  public static VerifySysNetworkConfigModule_ProvideHostnameVerifierFactory create(VerifySysNetworkConfigModule module) {
    return new VerifySysNetworkConfigModule_ProvideHostnameVerifierFactory(module);
  }

  public static HostnameVerifier provideHostnameVerifier(VerifySysNetworkConfigModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // provider never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHostnameVerifier());
  }
}
