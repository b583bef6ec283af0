package com.platform.usercenter.tools.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

/** Gson front for the account SDK: objects to JSON text and back. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    /** The object the JSON text describes, or null for empty or malformed text. */
    public static <T> T stringToClass(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The string value of a key of a JSON object, or "" when absent. */
    public static String getjsonString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }
}
