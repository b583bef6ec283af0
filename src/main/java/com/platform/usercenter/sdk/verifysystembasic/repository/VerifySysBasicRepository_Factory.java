/*
 * Acts as a javax.inject Provider that builds a new VerifySysBasicRepository on every get. It
 * pulls the remote data source from the injected provider at the moment get is called.
 */
package com.platform.usercenter.sdk.verifysystembasic.repository;

import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifySysBasicRepository_Factory implements Provider {
  private final Provider<RemoteVerifySysBasicDataSource> mRemoteProvider;

  public VerifySysBasicRepository_Factory(Provider<RemoteVerifySysBasicDataSource> mRemoteProvider) {
    this.mRemoteProvider = mRemoteProvider;
  }

  /**
   * Calls the remote provider each time, so whether repositories share one data source depends on
   * that provider's scope.
   */
  @Override
  public VerifySysBasicRepository get() {
    return newInstance(mRemoteProvider.get());
  }

  public static VerifySysBasicRepository_Factory create(
      Provider<RemoteVerifySysBasicDataSource> mRemoteProvider) {
    return new VerifySysBasicRepository_Factory(mRemoteProvider);
  }

  /**
   * Static entry point that skips the provider and wraps a data source the caller already holds.
   */
  public static VerifySysBasicRepository newInstance(RemoteVerifySysBasicDataSource mRemote) {
    return new VerifySysBasicRepository(mRemote);
  }
}
