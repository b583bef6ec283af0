package com.platform.usercenter.di.component;

import com.platform.usercenter.AppComponentHolder;

import dagger.Subcomponent;

/** The user-info screens' component, made from the account app's global component. */
@Subcomponent
public interface UserInfoCoreComponent {

    void injectComponent(AppComponentHolder holder);

    @Subcomponent.Factory
    interface Factory {
        UserInfoCoreComponent create();
    }
}
