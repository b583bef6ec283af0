/*
 * Sets the two ViewModel factory fields on a TeenageAuthActivity under Dagger's MembersInjector
 * contract. One field receives the provider itself for later lookups. The other receives a factory
 * resolved once, at injection time, from a second provider.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class TeenageAuthActivity_MembersInjector implements MembersInjector<TeenageAuthActivity> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  private final Provider<ViewModelProvider.Factory> mFactorySourceProvider;

  public TeenageAuthActivity_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<ViewModelProvider.Factory> mFactorySourceProvider) {
    this.mFactoryProvider = mFactoryProvider;
    this.mFactorySourceProvider = mFactorySourceProvider;
  }

  /**
   * Only the second provider is called here; the first is handed over unresolved, so no factory is
   * created from it during injection.
   */
  @Override
  public void injectMembers(TeenageAuthActivity instance) {
    injectMFactoryProvider(instance, mFactoryProvider);
    injectMFactory(instance, mFactorySourceProvider.get());
  }

  public static MembersInjector<TeenageAuthActivity> create(Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<ViewModelProvider.Factory> mFactorySourceProvider) {
    return new TeenageAuthActivity_MembersInjector(mFactoryProvider, mFactorySourceProvider);
  }

  /**
   * Writes the activity field directly, so the field must be visible from this package.
   */
  public static void injectMFactory(TeenageAuthActivity instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  public static void injectMFactoryProvider(TeenageAuthActivity instance,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    instance.mFactoryProvider = mFactoryProvider;
  }
}
