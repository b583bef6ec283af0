package com.platform.usercenter.ac.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/** JSON to and from beans with one shared Gson; a bad or empty text gives null. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    public static String stringify(Object object) {
        return toJson(object);
    }

    /** A result bean as the JSON text handed on to the web page. */
    public static String convert(Object object) {
        return toJson(object);
    }

    /** The key's value as text, or "" when the object or key is missing. */
    public static String getString(JSONObject json, String key) {
        return json == null || key == null ? "" : json.optString(key, "");
    }
}
