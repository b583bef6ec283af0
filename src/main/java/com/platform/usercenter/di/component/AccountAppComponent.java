package com.platform.usercenter.di.component;

import com.platform.usercenter.ui.base.BaseDiffInjectActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The account app's global component: injects the screens built on the BaseDiffInject bases and
 * makes the user-info screens' component.
 */
@Singleton
@Component
public interface AccountAppComponent {

    UserInfoCoreComponent.Factory provideUserInfoCoreComponentFactory();

    void inject(BaseDiffInjectActivity activity);

    void inject(BaseDiffInjectFragment fragment);

    void inject(BaseDiffInjectDialogFragment fragment);
}
