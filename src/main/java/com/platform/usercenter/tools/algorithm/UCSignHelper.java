package com.platform.usercenter.tools.algorithm;

import com.platform.usercenter.appinfo.security.ParamSerializer;

/** The text a request bean is signed over (its fields as sorted name=value pairs). */
public final class UCSignHelper {
    private UCSignHelper() {
    }

    public static String signWithAnnotation(Object bean) {
        return ParamSerializer.serialize(bean);
    }

    /** As {@link #signWithAnnotation(Object)}, with "&key=" and the sign key after it. */
    public static String signStrOrderByString(Object bean, String key) {
        return ParamSerializer.serialize(bean, key);
    }
}
