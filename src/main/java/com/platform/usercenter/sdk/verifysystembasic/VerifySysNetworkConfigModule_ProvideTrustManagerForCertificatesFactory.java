/*
 * Turns a TrustManagerFactory from another provider into an X509TrustManager by delegating to the
 * module, and offers the result through the javax.inject Provider interface. The SSL socket
 * factory provider also takes a Provider of TrustManagerFactory alongside a Provider of
 * X509TrustManager, so both that class and this one ask for a trust manager factory.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import javax.inject.Provider;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.Nullable;

public final class VerifySysNetworkConfigModule_ProvideTrustManagerForCertificatesFactory implements Provider<X509TrustManager> {
  private final VerifySysNetworkConfigModule module;

  private final Provider<TrustManagerFactory> trustManagerFactoryProvider;

  public VerifySysNetworkConfigModule_ProvideTrustManagerForCertificatesFactory(
      VerifySysNetworkConfigModule module, Provider<TrustManagerFactory> trustManagerFactoryProvider) {
    this.module = module;
    this.trustManagerFactoryProvider = trustManagerFactoryProvider;
  }

  @Override
  @Nullable
  public X509TrustManager get() {
    // A factory is requested on every get(), and the result is not checked for null, so it may be
    // null as @Nullable marks.
    return provideTrustManagerForCertificates(module, trustManagerFactoryProvider.get());
  }

  public static VerifySysNetworkConfigModule_ProvideTrustManagerForCertificatesFactory create(
      VerifySysNetworkConfigModule module, Provider<TrustManagerFactory> trustManagerFactoryProvider) {
    return new VerifySysNetworkConfigModule_ProvideTrustManagerForCertificatesFactory(module, trustManagerFactoryProvider);
  }

  @Nullable
  public static X509TrustManager provideTrustManagerForCertificates(
      VerifySysNetworkConfigModule instance, TrustManagerFactory trustManagerFactory) {
    return instance.provideTrustManagerForCertificates(trustManagerFactory);
  }
}
