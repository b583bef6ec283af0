/*
 * Provides an SSLSocketFactory by passing the module a TrustManagerFactory and an X509TrustManager
 * taken from two other providers. All three dependencies are fixed at construction, and each get()
 * fetches both inputs again before delegating. Unlike the hostname verifier and interceptor
 * factories, no null check is applied, so callers can receive null.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.Nullable;

public final class VerifySysNetworkConfigModule_ProvideSSLSocketFactoryFactory implements Provider<SSLSocketFactory> {
  private final VerifySysNetworkConfigModule module;

  private final Provider<TrustManagerFactory> trustManagerFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  public VerifySysNetworkConfigModule_ProvideSSLSocketFactoryFactory(
      VerifySysNetworkConfigModule module, Provider<TrustManagerFactory> trustManagerFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerFactoryProvider = trustManagerFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  @Nullable
  public SSLSocketFactory get() {
    // The trust manager factory is fetched before the trust manager because Java evaluates
    // arguments left to right; whether each fetch yields a new or shared object depends on the
    // providers passed in.
    return provideSSLSocketFactory(module, trustManagerFactoryProvider.get(), trustManagerProvider.get());
  }

  public static VerifySysNetworkConfigModule_ProvideSSLSocketFactoryFactory create(
      VerifySysNetworkConfigModule module, Provider<TrustManagerFactory> trustManagerFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    return new VerifySysNetworkConfigModule_ProvideSSLSocketFactoryFactory(module, trustManagerFactoryProvider, trustManagerProvider);
  }

  @Nullable
  public static SSLSocketFactory provideSSLSocketFactory(VerifySysNetworkConfigModule instance,
      TrustManagerFactory trustManagerFactory, X509TrustManager trustManager) {
    // The module's result is passed through unchecked, as the @Nullable marking allows.
    return instance.provideSSLSocketFactory(trustManagerFactory, trustManager);
  }
}
