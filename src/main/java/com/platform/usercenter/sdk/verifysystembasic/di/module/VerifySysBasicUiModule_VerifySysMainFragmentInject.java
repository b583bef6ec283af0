/*
 * Holder whose abstract bindAndroidInjectorFactory is typed to accept
 * VerifySysMainFragmentSubcomponent.Factory and yield an AndroidInjector.Factory; the private
 * constructor keeps it from being extended elsewhere.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

public abstract class VerifySysBasicUiModule_VerifySysMainFragmentInject {
    private VerifySysBasicUiModule_VerifySysMainFragmentInject() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifySysMainFragmentSubcomponent.Factory builder);

    public interface VerifySysMainFragmentSubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }

}
