/*
 * Creates a RemoteVerifySysBasicDataSource on every get by fetching a VerifySysBasicApi from the
 * wrapped provider and passing it to newInstance.
 */
package com.platform.usercenter.sdk.verifysystembasic.repository.remote;

import com.platform.usercenter.sdk.verifysystembasic.api.VerifySysBasicApi;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemoteVerifySysBasicDataSource_Factory implements Provider {
  private final Provider<VerifySysBasicApi> mApiProvider;

  public RemoteVerifySysBasicDataSource_Factory(Provider<VerifySysBasicApi> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Nothing is cached here, so two calls return two separate data source objects.
   */
  @Override
  public RemoteVerifySysBasicDataSource get() {
    return newInstance(mApiProvider.get());
  }

  public static RemoteVerifySysBasicDataSource_Factory create(
      Provider<VerifySysBasicApi> mApiProvider) {
    return new RemoteVerifySysBasicDataSource_Factory(mApiProvider);
  }

  /**
   * Lets callers build a data source straight from an API instance they already have.
   */
  public static RemoteVerifySysBasicDataSource newInstance(VerifySysBasicApi mApi) {
    return new RemoteVerifySysBasicDataSource(mApi);
  }
}
