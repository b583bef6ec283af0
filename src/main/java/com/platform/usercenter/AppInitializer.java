package com.platform.usercenter;

import com.platform.usercenter.di.component.AccountAppComponent;
import com.platform.usercenter.di.component.DaggerAccountAppComponent;

/** Builds the account app's global component once; screens call it before they are injected. */
public final class AppInitializer {

    private static volatile AccountAppComponent component;

    private AppInitializer() {
    }

    public static void init() {
        if (component == null) {
            synchronized (AppInitializer.class) {
                if (component == null) {
                    component = DaggerAccountAppComponent.create();
                }
            }
        }
    }

    public static void ensureInitialized() {
        init();
    }

    public static AccountAppComponent getComponent() {
        init();
        return component;
    }
}
