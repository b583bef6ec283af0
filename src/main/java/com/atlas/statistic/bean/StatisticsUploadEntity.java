package com.atlas.statistic.bean;

import org.json.JSONObject;

import java.util.Map;

/**
 * One uploaded record: the event name, its tags (device and event fields) and its time, as JSON.
 */
public class StatisticsUploadEntity {
    private String event;
    private Map<String, String> tags;
    private long timestamp;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("tags", tags == null ? new JSONObject() : new JSONObject(tags));
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
