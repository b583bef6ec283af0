package com.platform.usercenter.ui.open;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Dagger's members injector of UserCenterContainerActivity, as the annotation processor would write it. */
public final class UserCenterContainerActivity_MembersInjector implements MembersInjector<UserCenterContainerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserCenterContainerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserCenterContainerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserCenterContainerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserCenterContainerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserCenterContainerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
