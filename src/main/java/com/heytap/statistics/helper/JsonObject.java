/*
 * Wrapper around an org.json JSONObject whose getters first call isEmpty and return a fixed
 * default when no object is wrapped, the key is absent, or its value is JSON null. Otherwise
 * getBoolean, getInt, getJSONArray and getLong read strictly and throw JSONException for a value
 * of the wrong type, while getJSONObject and getString use the lenient opt calls.
 */
package com.heytap.statistics.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {
    private JSONObject mJsonObject;

    private JsonObject(JSONObject jsonObject) {
        this.mJsonObject = jsonObject;
    }

    public static JsonObject create(JSONObject jsonObject) {
        return new JsonObject(jsonObject);
    }

    public boolean getBoolean(String key) throws JSONException {
        if (isEmpty(key)) return false;
        return mJsonObject.getBoolean(key);
    }

    public int getInt(String key) throws JSONException {
        if (isEmpty(key)) return 0;
        return mJsonObject.getInt(key);
    }

    public JSONArray getJSONArray(String key) throws JSONException {
        if (isEmpty(key)) return null;
        return mJsonObject.getJSONArray(key);
    }

    public JSONObject getJSONObject(String key) {
        if (isEmpty(key)) return null;
        // Returns null when the value is present but is not an object.
        return mJsonObject.optJSONObject(key);
    }

    public Long getLong(String key) throws JSONException {
        if (isEmpty(key)) return 0L;
        return mJsonObject.getLong(key);
    }

    public String getString(String key) {
        if (isEmpty(key)) return null;
        // optString converts a non-string value, so 5 comes back as "5".
        return mJsonObject.optString(key);
    }

    public boolean isEmpty(String key) {
        // True when no object is wrapped, or when the key is missing or mapped to JSON null.
        return mJsonObject == null || mJsonObject.isNull(key) || mJsonObject.opt(key) == null;
    }

    /**
     * Returns defaultValue for an empty key or for a value optInt cannot convert, such as "abc".
     */
    public int optInt(String key, int defaultValue) throws JSONException {
        if (isEmpty(key)) return defaultValue;
        if (mJsonObject.has(key)) {
            return mJsonObject.optInt(key, defaultValue);
        }
        return defaultValue;
    }

    public void putString(String key, String value) {
        // A JSONException from put is dropped, so a failed write leaves the object unchanged.
        try {
            mJsonObject.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" when no object is wrapped.
        return String.valueOf(mJsonObject);
    }
}
