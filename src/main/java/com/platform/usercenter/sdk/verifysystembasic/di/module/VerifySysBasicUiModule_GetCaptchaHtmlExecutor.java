/*
 * Links the nested GetCaptchaExecutorSubcomponent factory to AndroidInjector.Factory through one
 * abstract method; the private constructor keeps other top-level classes from subclassing this
 * holder.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import dagger.android.AndroidInjector;

/**
 * 图形验证码
 */
public abstract class VerifySysBasicUiModule_GetCaptchaHtmlExecutor {
    private VerifySysBasicUiModule_GetCaptchaHtmlExecutor() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GetCaptchaExecutorSubcomponent.Factory builder);

    public interface GetCaptchaExecutorSubcomponent extends AndroidInjector<Object> {
        interface Factory extends AndroidInjector.Factory<Object> {
        }
    }

}
