package com.platform.usercenter.support.track;

import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.util.HashMap;
import java.util.Map;

/** Records an event the account pages report (log tag, event id and the page's values) through the account trace. */
public final class TrackUtil {

    private TrackUtil() {
    }

    public static void record(String logTag, String eventId, Map<String, String> values) {
        Map<String, String> event = new HashMap<>();
        if (values != null) {
            event.putAll(values);
        }
        event.put("log_tag", logTag == null ? "" : logTag);
        event.put("event_id", eventId == null ? "" : eventId);
        AutoTrace.Companion.getInstance().submit(event);
    }
}
