package com.oplus.nearx.track.autoevent;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The location set through setGPSLocation, in micro-degrees, added to the auto events' header. */
public class GPSLocation {
    private long latitude;
    private long longitude;
    private String coordinate;

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void toJSON(JSONObject json) throws JSONException {
        json.put("latitude", latitude);
        json.put("longitude", longitude);
        if (!TextUtils.isEmpty(coordinate)) {
            json.put("geo_coordinate_system", coordinate);
        }
    }
}
