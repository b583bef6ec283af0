package com.oplus.nearx.track.autoevent.util;

import android.app.Activity;
import android.text.TextUtils;

import com.oplus.nearx.track.autoevent.AutoTrackLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AopUtil {
    private AopUtil() {
    }

    /** The "screen_name" (activity class) and, when known, "title" of an activity's view-screen event. */
    public static JSONObject buildTitleAndScreenName(Activity activity) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("screen_name", activity.getClass().getCanonicalName());
            String title = AutoTrackDataUtils.getActivityTitle(activity);
            if (!TextUtils.isEmpty(title)) {
                properties.put("title", title);
            }
        } catch (JSONException e) {
            AutoTrackLog.printStackTrace(e);
        }
        return properties;
    }
}
