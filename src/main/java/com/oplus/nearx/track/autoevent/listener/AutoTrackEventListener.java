package com.oplus.nearx.track.autoevent.listener;

import org.json.JSONObject;

/** Told about every auto-tracked event, stored or not. */
public interface AutoTrackEventListener {
    void trackEvent(JSONObject event);
}
