package util;

import java.lang.reflect.Method;

/** Calls a method by name on an object (searching its class and super classes). */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args)
            throws ReflectiveOperationException {
        if (target == null) {
            throw new NoSuchMethodException(name + " on null");
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException ignored) {
                // look in the super class
            }
        }
        throw new NoSuchMethodException(name);
    }
}
