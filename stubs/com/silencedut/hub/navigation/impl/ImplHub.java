// Stand-in for silencedut hub (ImplHub): not served by Maven Central; only the members this app calls.
package com.silencedut.hub.navigation.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/** One implementation per API class: a concrete class created once with its no-arg constructor. */
public final class ImplHub {
    private static final ConcurrentHashMap<Class<?>, Object> IMPLS = new ConcurrentHashMap<>();

    private ImplHub() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getImpl(Class<T> api) {
        Object impl = IMPLS.get(api);
        if (impl == null && !api.isInterface() && !Modifier.isAbstract(api.getModifiers())) {
            try {
                Constructor<T> ctor = api.getDeclaredConstructor();
                ctor.setAccessible(true);
                impl = ctor.newInstance();
                IMPLS.put(api, impl);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no implementation for " + api.getName(), e);
            }
        }
        return (T) impl;
    }
}
