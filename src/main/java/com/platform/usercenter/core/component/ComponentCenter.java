package com.platform.usercenter.core.component;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;

/**
 * The account modules' meeting point: the application context and the providers other modules
 * register with ARouter (looked up by their interface).
 */
public final class ComponentCenter {
    private static final ComponentCenter INSTANCE = new ComponentCenter();

    private ComponentCenter() {
    }

    public static ComponentCenter getInstance() {
        return INSTANCE;
    }

    public static ComponentCenter get() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.appContext;
    }

    /** The provider registered for the interface, or null when no module provides it. */
    public <T> T getProvider(Class<T> clazz) {
        try {
            return ARouter.getInstance().navigation(clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public ComponentCenter getComponentManager() {
        return this;
    }

    public ComponentCenter getComponent() {
        return this;
    }

    public ComponentCenter getRouter() {
        return this;
    }

    public ComponentCenter getManager() {
        return this;
    }

    public ComponentCenter getProviderLoader() {
        return this;
    }

    public ComponentCenter getProviderManager() {
        return this;
    }

    public ComponentCenter getHost() {
        return this;
    }

    public ComponentCenter getProviderRegistry() {
        return this;
    }
}
