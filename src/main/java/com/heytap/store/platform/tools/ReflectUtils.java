/*
 * Sets a named field on an object by reflection, first forcing access when the field is not
 * public.
 */
package com.heytap.store.platform.tools;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectUtils {
    private static final String LOG_TAG = "p";

    public static void setFieldValue(Object target, String name, Class<?> type, Object value) {
        // Skips null targets, null or empty names, and values not assignable to type. Only the
        // runtime class's own declared fields are found, and failures are logged, not thrown.
        if (target != null && name != null && !"".equals(name) && (value == null || type.isAssignableFrom(value.getClass()))) {
            Class<?> clazz = target.getClass();
            try {
                Field field = clazz.getDeclaredField(name);
                if (!Modifier.isPublic(field.getModifiers())) {
                    field.setAccessible(true);
                }
                field.set(target, value);
            } catch (Exception e) {
                Log.d(LOG_TAG, e.getMessage());
            }
        }
    }
}
