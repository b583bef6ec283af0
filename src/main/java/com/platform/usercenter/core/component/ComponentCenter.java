package com.platform.usercenter.core.component;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.components.provider.ComponentManager;

/**
 * The account modules' meeting point: the application context and the providers other modules
 * register with ARouter (looked up by their interface).
 */
public final class ComponentCenter {
    private static final ComponentCenter INSTANCE = new ComponentCenter();
    private final ComponentManager componentManager = new ComponentManager();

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

    public ComponentManager getComponentManager() {
        return componentManager;
    }

    public ComponentManager getComponent() {
        return componentManager;
    }

    public ComponentCenter getRouter() {
        return this;
    }

    public ComponentCenter getManager() {
        return this;
    }

    public ComponentManager getProviderLoader() {
        return componentManager;
    }

    public ComponentCenter getProviderManager() {
        return this;
    }

    public ComponentCenter getHost() {
        return this;
    }

    public ComponentManager getProviderRegistry() {
        return componentManager;
    }
}
