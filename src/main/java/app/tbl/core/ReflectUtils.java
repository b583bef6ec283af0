package app.tbl.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reflection helpers for reaching the core's and the platform's hidden members. */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** A declared method of clazz (or a super class), made accessible. */
    public static Method findMethod(Class<?> clazz, String name, Class<?>... types) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                // look in the super class
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }

    public static Method invokeMethod(Class<?> clazz, String name, Class<?>[] types) throws NoSuchMethodException {
        return findMethod(clazz, name, types);
    }

    /** A method of the object's class, made accessible. */
    public static Method findInstanceMethod(Object instance, String name, Class<?>... types) throws NoSuchMethodException {
        return findMethod(instance.getClass(), name, types);
    }

    /** The constructor of clazz that takes arguments of these types, made accessible. */
    public static Constructor<?> findConstructor(Class<?> clazz, Class<?>... types) throws NoSuchMethodException {
        Constructor<?> c = clazz.getDeclaredConstructor(types);
        c.setAccessible(true);
        return c;
    }

    /** A field's value on instance (null for a static field); a missing field fails with a RuntimeException. */
    public static Object getStaticField(Class<?> clazz, Object instance, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(instance);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
