/*
 * Reads an Android system property by calling SystemProperties.get(String, String) through
 * reflection, resolving that method once and reusing it. Any failure, whether in the lookup or in
 * the call, is logged and yields the caller's default.
 */
package app.system.props;

import java.lang.reflect.Method;

import logging.LogUtil2;

public class SystemPropertyReader {

    /**
     * volatile ensures that a thread seeing a non-null value also sees the fully resolved Method,
     * which the double-checked lock depends on.
     */
    private static volatile Method cachedGetMethod;

    /**
     * 通过反射获取系统属性
     */
    public static String getSystemProperty(String property, String defaultValue) {
        try {
            if (cachedGetMethod == null) {
                synchronized (SystemPropertyReader.class) {
                    if (cachedGetMethod == null) {
                        Class<?> clazz = Class.forName("android.os.SystemProperties");
                        cachedGetMethod = clazz.getDeclaredMethod("get", String.class, String.class);
                    }
                }
            }
            // The target method is static, so the receiver is null.
            return (String) cachedGetMethod.invoke(null, property, defaultValue);
        } catch (Throwable throwable) {
            LogUtil2.error(SystemPropertyReader.class.getSimpleName(), "get system properties failed!", throwable);
        }
        return defaultValue;
    }
}
