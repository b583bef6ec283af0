package com.oplus.nearx.track.autoevent;

import org.json.JSONException;
import org.json.JSONObject;

/** A page that adds its own properties to its view-screen event. */
public interface ScreenAutoTracker {
    JSONObject getTrackProperties() throws JSONException;
}
