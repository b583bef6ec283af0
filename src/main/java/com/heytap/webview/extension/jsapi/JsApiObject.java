package com.heytap.webview.extension.jsapi;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/** The arguments of one JS API call: a JSON object with typed getters that fall back to defaults. */
public class JsApiObject {
    private final JSONObject json;

    public JsApiObject() {
        this(new JSONObject());
    }

    public JsApiObject(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public static JsApiObject parse(String arguments) {
        if (arguments == null || arguments.isEmpty()) {
            return new JsApiObject();
        }
        try {
            return new JsApiObject(new JSONObject(arguments));
        } catch (JSONException e) {
            return new JsApiObject();
        }
    }

    public static JsApiObject parse(JSONObject arguments) {
        return new JsApiObject(arguments);
    }

    public JSONObject asObject() {
        return json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return json.has(key) && !json.isNull(key) ? json.optString(key, defaultValue) : defaultValue;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return json.optLong(key, defaultValue);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public JSONObject optJSONObject(String key) {
        return json.optJSONObject(key);
    }

    @NonNull
    @Override
    public String toString() {
        return json.toString();
    }
}
