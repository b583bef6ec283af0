package com.oplus.nearx.track.autoevent.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    /** A copy of the object, or null for null. */
    public static JSONObject cloneJsonObject(JSONObject source) throws JSONException {
        return source == null ? null : new JSONObject(source.toString());
    }

    /** The JSON text indented for the log; text that is no JSON object comes back unchanged. */
    public static String formatJson(String json) {
        try {
            return new JSONObject(json).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
