package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

/**
 * Same holder shape for TeenageFragmentSubcomponent: an abstract method accepts its Factory as an
 * AndroidInjector.Factory, and the private constructor prevents outside subclasses.
 */
public abstract class VerifySysBasicUiModule_TeenageFragment {
    private VerifySysBasicUiModule_TeenageFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TeenageFragmentSubcomponent.Factory builder);

    public interface TeenageFragmentSubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }
}
