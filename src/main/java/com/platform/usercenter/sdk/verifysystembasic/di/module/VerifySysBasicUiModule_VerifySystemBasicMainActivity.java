/*
 * Declares VerifySystemBasicMainActivitySubcomponent, whose Factory extends
 * AndroidInjector.Factory<Object>, plus an abstract method accepting that Factory where an
 * AndroidInjector.Factory is expected; the constructor is private.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

public abstract class VerifySysBasicUiModule_VerifySystemBasicMainActivity {
    private VerifySysBasicUiModule_VerifySystemBasicMainActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifySystemBasicMainActivitySubcomponent.Factory builder);

    public interface VerifySystemBasicMainActivitySubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }
}
