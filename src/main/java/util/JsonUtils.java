package util;

import org.json.JSONObject;

/** Reads a text value from a JSON object that may be missing. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The key's text, or "" when the object or key is missing. */
    public static String getJsonString(JSONObject json, String key) {
        return json == null || key == null ? "" : json.optString(key, "");
    }
}
