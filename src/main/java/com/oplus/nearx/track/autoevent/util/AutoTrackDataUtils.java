package com.oplus.nearx.track.autoevent.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class AutoTrackDataUtils {
    private AutoTrackDataUtils() {
    }

    /** Copies every entry of source into dest, replacing entries of the same name. */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    /** A page's screen url: its class name, which trackViewScreen resolves back to the class. */
    public static String getScreenUrl(Object page) {
        return page == null ? null : page.getClass().getCanonicalName();
    }

    /** The activity's title, else the label of its manifest entry; null when neither is set. */
    public static String getActivityTitle(Activity activity) {
        if (activity == null) {
            return null;
        }
        CharSequence title = activity.getTitle();
        if (!TextUtils.isEmpty(title)) {
            return title.toString();
        }
        try {
            PackageManager pm = activity.getPackageManager();
            ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
            CharSequence label = info.loadLabel(pm);
            return TextUtils.isEmpty(label) ? null : label.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
