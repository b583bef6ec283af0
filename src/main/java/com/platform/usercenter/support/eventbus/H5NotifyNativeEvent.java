package com.platform.usercenter.support.eventbus;

import org.json.JSONObject;

/** An event a page sends to the native side (its type and the page's data). */
public class H5NotifyNativeEvent {
    public final String eventType;
    public final JSONObject data;

    public H5NotifyNativeEvent(String eventType, JSONObject data) {
        this.eventType = eventType;
        this.data = data;
    }
}
