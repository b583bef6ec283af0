/*
 * Holder pairing SelectCountryH5ContainerFragmentSubcomponent.Factory with AndroidInjector.Factory
 * via an abstract method; the private constructor blocks subclassing from outside.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

public abstract class VerifySysBasicUiModule_SelectCountryH5ContainerFragment {
    private VerifySysBasicUiModule_SelectCountryH5ContainerFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectCountryH5ContainerFragmentSubcomponent.Factory builder);

    /**
     * Typed on Object, so its inject method accepts an instance of any type.
     */
    public interface SelectCountryH5ContainerFragmentSubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }
}
