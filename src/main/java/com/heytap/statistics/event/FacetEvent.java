/*
 * Event whose extra data is a key-value map that the event owns and edits in place. Every
 * constructor chain ends in the four-argument one, which starts from a new empty HashMap tagged
 * with a dcsMsgId, so extra is non-null after construction. The static fire helpers build an
 * event, swap in the caller's map when one is given, and pass the event to
 * NearMeStatistics.onBaseEvent. put, add, get, remove, clear and size work directly on whichever
 * map is current.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.dao.StatKeep;

import java.util.HashMap;
import java.util.Map;

/**
 * 一类事件
 */
@StatKeep
public class FacetEvent extends BaseEvent {
    public final int MAX_EXTRA_DATA_SIZE = 10;

    public FacetEvent(String category, String name) {
        this(category, name, 1);
    }

    public static void fire(Context context, String category, String name, Map<String, String> extra) {
        FacetEvent event = new FacetEvent(category, name);
        event.setExtra(extra);
        NearMeStatistics.onBaseEvent(context, event);
    }

    /**
     * Keeps an existing value: add("a", "2") after put("a", "1") leaves "1".
     */
    public void add(String key, String value) {
        if (!extra.containsKey(key)) {
            extra.put(key, value);
        }
    }

    /**
     * A null argument is ignored, leaving the current map with its generated id. A non-null map
     * replaces it and gets its own id unless it already has one.
     */
    public void setExtra(Map<String, String> ext) {
        if (ext != null) {
            this.extra = ext;
            ensureAddDcsMsgId();
        }
    }

    public FacetEvent(String category, String name, int count) {
        this(category, name, count, 0L);
    }

    public FacetEvent(String category, String name, int count, long duration) {
        super(category, name, count, duration);
        this.extra = new HashMap<>();
        ensureAddDcsMsgId();
    }

    public static void fire(Context context, String category, String name, int count, Map<String, String> extra) {
        FacetEvent event = new FacetEvent(category, name, count);
        event.setExtra(extra);
        NearMeStatistics.onBaseEvent(context, event);
    }

    public static void fire(Context context, String category, String name, int count, long duration, Map<String, String> extra) {
        FacetEvent event = new FacetEvent(category, name, count, duration);
        event.setExtra(extra);
        NearMeStatistics.onBaseEvent(context, event);
    }

    /**
     * Removes the dcsMsgId entry too; nothing re-adds it afterwards.
     */
    public void clear() {
        extra.clear();
    }

    public String get(String key) {
        return (String) extra.get(key);
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String isValidData() {
        if (name == null || category == null || extra == null) {
            return "name,category or extra is null!";
        }
        return "true";
    }

    /**
     * Overwrites any existing value, including dcsMsgId.
     */
    public void put(String key, String value) {
        extra.put(key, value);
    }

    public String remove(String key) {
        return (String) extra.remove(key);
    }

    /**
     * Counts the dcsMsgId entry as well, so a freshly built event reports 1.
     */
    public int size() {
        return extra.size();
    }
}
