/*
 * Event that carries a caller-supplied map of string values. Every constructor chains to the
 * five-argument one, with count 1 and duration 0 as defaults; that constructor stores the map and
 * tags it with a dcsMsgId. None of the fire overloads uses the receiving instance: each builds a
 * new CustomEvent from its arguments and passes that to NearMeStatistics.onBaseEvent.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.dao.StatKeep;

import java.util.Map;

@StatKeep
public class CustomEvent extends BaseEvent {

    public CustomEvent(String category, String name, Map<String, String> extra) {
        this(category, name, 1, extra);
    }

    public void fire(Context context, String category, String name, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, extra));
    }

    /**
     * Replaces extra with the given map even when it is null; a null map skips the id tagging and
     * makes isValidData fail.
     */
    public void setExtra(Map<String, Object> ext) {
        this.extra = ext;
        ensureAddDcsMsgId();
    }

    public CustomEvent(String category, String name, int count, Map<String, String> extra) {
        this(category, name, count, 0L, extra);
    }

    public void fire(Context context, String category, String name, int count, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, count, extra));
    }

    public CustomEvent(String category, String name, int count, long duration, Map<String, String> extra) {
        super(category, name, count, duration);
        this.extra = extra;
        // Tags the map passed in, so the caller's own map object gets the dcsMsgId entry; a null
        // map stays null and is not tagged.
        ensureAddDcsMsgId();
    }

    public void fire(Context context, String category, String name, int count, long duration, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, count, duration, extra));
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String isValidData() {
        // Unlike BaseEvent, a missing extra map also makes the event invalid.
        if (name == null || category == null || extra == null) {
            return "name,category or extra is null!";
        }
        return "true";
    }
}
