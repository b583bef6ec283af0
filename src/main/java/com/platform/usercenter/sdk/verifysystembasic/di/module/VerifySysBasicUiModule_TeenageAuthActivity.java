package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

/**
 * Pairs TeenageAuthActivitySubcomponent.Factory with AndroidInjector.Factory through the abstract
 * bind method; the private constructor stops other top-level classes from extending it.
 */
public abstract class VerifySysBasicUiModule_TeenageAuthActivity {
    private VerifySysBasicUiModule_TeenageAuthActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TeenageAuthActivitySubcomponent.Factory builder);

    public interface TeenageAuthActivitySubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }
}
