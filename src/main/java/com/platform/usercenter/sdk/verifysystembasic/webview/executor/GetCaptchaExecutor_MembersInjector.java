/*
 * Sets the mFactoryProvider field of a GetCaptchaExecutor. create stores the provider, and each
 * injectMembers call writes it into the given instance through the static injectMFactoryProvider.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GetCaptchaExecutor_MembersInjector implements MembersInjector<GetCaptchaExecutor> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public GetCaptchaExecutor_MembersInjector(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<GetCaptchaExecutor> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new GetCaptchaExecutor_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(GetCaptchaExecutor instance) {
    injectMFactoryProvider(instance, mFactoryProvider);
  }

  public static void injectMFactoryProvider(GetCaptchaExecutor instance,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    // The Provider itself is stored, so the executor obtains a factory only when it calls get at
    // request time. The direct assignment needs the field to be non-private and in this package.
    instance.mFactoryProvider = mFactoryProvider;
  }
}
