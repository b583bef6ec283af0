package com.platform.usercenter.appinfo.security;

import com.platform.usercenter.basic.annotation.NoSign;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a request bean into the text it is signed over: its non-null instance fields (own and
 * inherited) not marked {@link NoSign}, as name=value pairs sorted by name and joined with "&".
 */
public final class ParamSerializer {
    private ParamSerializer() {
    }

    public static String serialize(Object bean) {
        if (bean == null) {
            return "";
        }
        TreeMap<String, Object> values = new TreeMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(NoSign.class) || values.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    if (value != null) {
                        values.put(field.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                    // an inaccessible field stays out of the text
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

    /** As {@link #serialize(Object)}, followed by "&key=" and the key when one is given. */
    public static String serialize(Object bean, String key) {
        String text = serialize(bean);
        if (key == null || key.isEmpty()) {
            return text;
        }
        return text.isEmpty() ? "key=" + key : text + "&key=" + key;
    }

    public static String signWithAnnotation(Object bean) {
        return serialize(bean);
    }
}
