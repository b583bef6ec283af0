package com.oplus.nearx.track.autoevent.util;

import com.oplus.nearx.track.autoevent.AutoTrackLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AutoTrackDataHelper {
    /** Longest string value a property may carry. */
    private static final int MAX_VALUE_LENGTH = 8191;

    private AutoTrackDataHelper() {
    }

    /** Marks the properties as coming from the auto-track code ("lib_method": "autoTrack"); null becomes a new object. */
    public static JSONObject appendLibMethodAutoTrack(JSONObject properties) {
        if (properties == null) {
            properties = new JSONObject();
        }
        try {
            properties.put("lib_method", "autoTrack");
        } catch (JSONException e) {
            AutoTrackLog.printStackTrace(e);
        }
        return properties;
    }

    /** The value cut to the longest length allowed; null stays null. */
    public static String assertPropertyValue(String value) {
        if (value != null && value.length() > MAX_VALUE_LENGTH) {
            return value.substring(0, MAX_VALUE_LENGTH);
        }
        return value;
    }
}
