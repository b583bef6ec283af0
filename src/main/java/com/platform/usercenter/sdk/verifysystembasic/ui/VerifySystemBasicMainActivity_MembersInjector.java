/*
 * Fills three fields of a VerifySystemBasicMainActivity under Dagger's MembersInjector contract.
 * The component and one ViewModel factory are resolved from their providers during injection,
 * while the second factory field receives its provider unresolved. The constructor and create take
 * the three providers in the same order, component first.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class VerifySystemBasicMainActivity_MembersInjector implements MembersInjector<VerifySystemBasicMainActivity> {
  /**
   * Resolved once per injectMembers call; the activity receives the component object itself.
   */
  private final Provider<VerifySystemBasicComponent> mVerifySystemBasicComponentProvider;

  /**
   * Passed to the activity as is, so any get on it happens after injection.
   */
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  /**
   * Source of the factory instance assigned directly to the activity's mFactory field.
   */
  private final Provider<ViewModelProvider.Factory> mFactorySourceProvider;

  public VerifySystemBasicMainActivity_MembersInjector(
      Provider<VerifySystemBasicComponent> mVerifySystemBasicComponentProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider, Provider<ViewModelProvider.Factory> mFactorySourceProvider) {
    this.mVerifySystemBasicComponentProvider = mVerifySystemBasicComponentProvider;
    this.mFactoryProvider = mFactoryProvider;
    this.mFactorySourceProvider = mFactorySourceProvider;
  }

  /**
   * Runs in this order: component, then the unresolved factory provider, then the resolved
   * factory. If a provider throws on get, injection stops and the fields set before it keep their
   * values.
   */
  @Override
  public void injectMembers(VerifySystemBasicMainActivity instance) {
    injectMVerifySystemBasicComponent(instance, mVerifySystemBasicComponentProvider.get());
    injectMFactoryProvider(instance, mFactoryProvider);
    injectMFactory(instance, mFactorySourceProvider.get());
  }

  public static MembersInjector<VerifySystemBasicMainActivity> create(
      Provider<VerifySystemBasicComponent> mVerifySystemBasicComponentProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider, Provider<ViewModelProvider.Factory> mFactorySourceProvider) {
    return new VerifySystemBasicMainActivity_MembersInjector(mVerifySystemBasicComponentProvider, mFactoryProvider, mFactorySourceProvider);
  }

  public static void injectMFactory(VerifySystemBasicMainActivity instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  public static void injectMFactoryProvider(VerifySystemBasicMainActivity instance,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    instance.mFactoryProvider = mFactoryProvider;
  }

  /**
   * Writes the field directly, and can be used alone when a caller already holds the component.
   */
  public static void injectMVerifySystemBasicComponent(VerifySystemBasicMainActivity instance,
      VerifySystemBasicComponent mVerifySystemBasicComponent) {
    instance.mVerifySystemBasicComponent = mVerifySystemBasicComponent;
  }
}
