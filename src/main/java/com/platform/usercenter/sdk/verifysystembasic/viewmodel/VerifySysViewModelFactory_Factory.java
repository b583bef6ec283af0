/*
 * Supplies VerifySysViewModelFactory instances. get reads the map from view model classes to their
 * providers out of creatorsProvider and passes it to newInstance, which constructs the factory.
 * create builds this provider from the map's provider.
 */
package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class VerifySysViewModelFactory_Factory implements Provider<VerifySysViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public VerifySysViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public VerifySysViewModelFactory get() {
    // The map is fetched anew on each get call rather than cached in this object.
    return newInstance(creatorsProvider.get());
  }

  public static VerifySysViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new VerifySysViewModelFactory_Factory(creatorsProvider);
  }

  public static VerifySysViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new VerifySysViewModelFactory(creators);
  }
}
