/*
 * Exposes VerifySysCheckEnvFragmentSubcomponent.Factory as an AndroidInjector.Factory through an
 * abstract method, inside a class that only its own nested types can extend because its
 * constructor is private.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

/**
 * 环境检查
 */
public abstract class VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject {
    private VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifySysCheckEnvFragmentSubcomponent.Factory builder);

    public interface VerifySysCheckEnvFragmentSubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }
}
