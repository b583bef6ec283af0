package com.platform.usercenter.ac.components.provider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up the provider another account module registers for an interface, and says so with a
 * {@link ComponentException} when no module provides it.
 */
public final class ComponentManager {

    public <T> T getProvider(Class<T> clazz) throws ComponentException {
        T provider;
        try {
            provider = ARouter.getInstance().navigation(clazz);
        } catch (RuntimeException e) {
            throw new ComponentException(clazz.getName() + ": " + e.getMessage());
        }
        if (provider == null) {
            throw new ComponentException("no provider for " + clazz.getName());
        }
        return provider;
    }
}
