package com.platform.usercenter.credits.data.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Common part of the credit requests: a timestamp and a sign over the request fields.
 * generateSign must run after every field (the token too) is set, as the repository does.
 */
public abstract class CreditBaseRequest {
    public long timestamp = System.currentTimeMillis();
    public String sign;

    /** Signs the non-empty fields sorted by name, as "key=value&..." hashed with MD5. */
    public void generateSign() {
        TreeMap<String, String> params = new TreeMap<>();
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || "sign".equals(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(this);
                    if (v != null && !String.valueOf(v).isEmpty()) {
                        params.put(f.getName(), String.valueOf(v));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sign = md5(sb.toString());
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return "";
        }
    }
}
