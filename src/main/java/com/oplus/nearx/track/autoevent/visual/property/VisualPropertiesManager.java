package com.oplus.nearx.track.autoevent.visual.property;

import android.text.TextUtils;

import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.visual.model.ViewNode;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Visual properties: the remote visual config lists, per view path, extra properties for that
 * view's events. The config text is cached and also handed to web pages (get_app_visual_config).
 */
public class VisualPropertiesManager {
    public enum VisualEventType {
        APP_CLICK
    }

    /** The last visual config received. */
    public static class VisualPropertiesCache {
        private volatile String mVisualCache;

        public String getVisualCache() {
            return mVisualCache;
        }

        void save(String config) {
            mVisualCache = config;
        }
    }

    /** The web side of visual properties: registers the listeners that pass H5 messages on. */
    public static class VisualPropertiesH5Helper {
        private volatile boolean mRegistered;

        public void registerListeners() {
            mRegistered = true;
        }
    }

    private static final VisualPropertiesManager INSTANCE = new VisualPropertiesManager();
    private final VisualPropertiesCache mCache = new VisualPropertiesCache();
    private final VisualPropertiesH5Helper mH5Helper = new VisualPropertiesH5Helper();
    private final VisualConfigRequestHelper mRequestHelper = new VisualConfigRequestHelper();

    public static VisualPropertiesManager getInstance() {
        return INSTANCE;
    }

    public VisualPropertiesCache getVisualPropertiesCache() {
        return mCache;
    }

    public VisualPropertiesH5Helper getVisualPropertiesH5Helper() {
        return mH5Helper;
    }

    public void requestVisualConfig(InternalAutoTrackAPI api, boolean isTestDevice) {
        mRequestHelper.requestVisualConfig(InternalAutoTrackAPI.getAppId(), isTestDevice, mCache::save);
    }

    /**
     * Adds the properties the cached config gives for the view's path: config
     * {"events": [{"event_type": "APP_CLICK", "view_path": "...", "properties": {...}}]}.
     */
    public void mergeVisualProperties(VisualEventType type, JSONObject properties, ViewNode viewNode) {
        String config = mCache.getVisualCache();
        if (TextUtils.isEmpty(config) || properties == null || viewNode == null) {
            return;
        }
        try {
            JSONArray events = new JSONObject(config).optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                if (type.name().equals(event.optString("event_type"))
                        && TextUtils.equals(viewNode.getViewPath(), event.optString("view_path"))) {
                    JSONObject extra = event.optJSONObject("properties");
                    for (java.util.Iterator<String> keys = extra == null ? null : extra.keys(); keys != null && keys.hasNext(); ) {
                        String key = keys.next();
                        properties.put(key, extra.get(key));
                    }
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }
}
