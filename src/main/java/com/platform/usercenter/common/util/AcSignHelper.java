package com.platform.usercenter.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the string a request is signed over: every instance field of the bean and its super
 * classes that is not marked {@link AcNoSign} and not null, as name=value pairs sorted by name and
 * joined with "&".
 */
public final class AcSignHelper {
    private static final String TAG = "AcSignHelper";

    private AcSignHelper() {
    }

    public static String signWithAnnotation(Object bean) {
        if (bean == null) {
            return "";
        }
        TreeMap<String, Object> values = new TreeMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(AcNoSign.class) || values.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    if (value != null) {
                        values.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    AcLogUtil.e(TAG, "signWithAnnotation " + field.getName() + " " + e.getMessage());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
