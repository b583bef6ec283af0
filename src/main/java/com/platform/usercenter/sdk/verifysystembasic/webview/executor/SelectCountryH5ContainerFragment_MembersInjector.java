/*
 * Fills the mFactoryProvider field of a SelectCountryH5ContainerFragment with a
 * ViewModelProvider.Factory provider. create stores the provider once. Each injectMembers call
 * then passes it to injectMFactoryProvider, which assigns it straight onto the given fragment.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelectCountryH5ContainerFragment_MembersInjector implements MembersInjector<SelectCountryH5ContainerFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public SelectCountryH5ContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<SelectCountryH5ContainerFragment> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new SelectCountryH5ContainerFragment_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCountryH5ContainerFragment instance) {
    injectMFactoryProvider(instance, mFactoryProvider);
  }

  public static void injectMFactoryProvider(SelectCountryH5ContainerFragment instance,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    // The fragment receives the Provider rather than a resolved factory, so each later get call is
    // answered by the provider at that moment.
    instance.mFactoryProvider = mFactoryProvider;
  }
}
