package com.platform.usercenter.di.component;

import com.platform.usercenter.di.module.AccountAppModule;
import com.platform.usercenter.ui.base.BaseDiffInjectActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;
import com.platform.usercenter.ui.open.UserCenterContainerActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The account app's global component: injects the screens built on the BaseDiffInject bases and
 * the open-request container, and makes the user-info screens' component.
 */
@Singleton
@Component(modules = AccountAppModule.class)
public interface AccountAppComponent {

    UserInfoCoreComponent.Factory provideUserInfoCoreComponentFactory();

    void inject(BaseDiffInjectActivity activity);

    void inject(BaseDiffInjectFragment fragment);

    void inject(BaseDiffInjectDialogFragment fragment);

    void inject(UserCenterContainerActivity activity);
}
