package com.platform.usercenter.statistic.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** A bean's fields as a map (through its JSON form); null for a null bean. */
public final class BeanToMapConverter {
    private BeanToMapConverter() {
    }

    public static Map<String, Object> convert(Object bean) {
        if (bean == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
