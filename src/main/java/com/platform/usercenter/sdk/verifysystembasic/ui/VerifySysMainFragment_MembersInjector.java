/*
 * Injects a single ViewModel factory into a VerifySysMainFragment. It resolves the wrapped
 * provider once per injectMembers call and assigns the result to the fragment's field.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class VerifySysMainFragment_MembersInjector implements MembersInjector<VerifySysMainFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public VerifySysMainFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  /**
   * Each injection calls get again, so two fragments may receive different factory objects,
   * depending on the provider's scope.
   */
  @Override
  public void injectMembers(VerifySysMainFragment instance) {
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static MembersInjector<VerifySysMainFragment> create(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new VerifySysMainFragment_MembersInjector(mFactoryProvider);
  }

  /**
   * Static setter that can be used without an injector instance.
   */
  public static void injectMFactory(VerifySysMainFragment instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }
}
