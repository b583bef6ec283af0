package com.platform.usercenter.uws.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A map as a JSON object for a page's answer. */
public final class MapJsonConverter {
    private MapJsonConverter() {
    }

    public static JSONObject toJson(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                try {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                } catch (JSONException e) {
                    // a null key cannot be sent; the other entries still are
                }
            }
        }
        return json;
    }
}
