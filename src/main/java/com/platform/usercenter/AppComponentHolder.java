package com.platform.usercenter;

import com.platform.usercenter.di.component.AccountAppComponent;

/** Hands the user-info screens the account app's global component, from which they build their own. */
public final class AppComponentHolder {

    private static final AppComponentHolder INSTANCE = new AppComponentHolder();

    private AppComponentHolder() {
    }

    public static AppComponentHolder getInstance() {
        return INSTANCE;
    }

    public AccountAppComponent getAppComponent() {
        return AppInitializer.getComponent();
    }
}
