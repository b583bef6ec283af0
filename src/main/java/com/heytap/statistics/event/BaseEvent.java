/*
 * Holds the common data of a statistics event (name, category, count, duration in seconds, an app
 * id and an optional extra map) and hands itself to NearMeStatistics.onBaseEvent when fired.
 * start() and end() time the event: start stores the negated current second, and end adds the
 * current second back, so the pair leaves the elapsed seconds in duration. Subclasses that carry
 * an extra map call ensureAddDcsMsgId to tag it with a random id. isValidData reports whether the
 * required fields are present.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.dao.StatKeep;

import java.util.Map;
import java.util.UUID;

@StatKeep
public abstract class BaseEvent {
    public static final int DEFAULT_COUNT = 1;
    public static final int DEFAULT_DURATION = 0;
    private static final String DEFAULT_CATEGORY = "default";
    /**
     * Upper bound for a timed duration, 86400 seconds; end() resets anything longer to 0.
     */
    private static final long TIME_SECONDS_PER_DAY = 24 * 3600;
    private static final String KEY_DCS_MSG_ID = "dcsMsgId";
    /* 事件名称 */
    protected String name;
    /* 事件归类 */
    protected String category;
    /* 事件参与计算 */
    protected int count = DEFAULT_COUNT;
    /* 事件耗时时长 */
    protected long duration = DEFAULT_DURATION;
    /**
     * Integer.MAX_VALUE is what getAppId returns until setAppId is called.
     */
    private int mAppId = Integer.MAX_VALUE;
    /* 事件特殊信息 */
    protected Map extra = null;

    public BaseEvent(String category, String name) {
        this.name = name;
        this.category = category;
    }

    public BaseEvent(String category, String name, int count) {
        this.name = name;
        this.category = category;
        this.count = count;
    }

    public BaseEvent(String category, String name, int count, long duration) {
        this.name = name;
        this.category = category;
        this.count = count;
        this.duration = duration;
    }

    /**
     * Expects start() to have run first. Example: start at second 1000 stores -1000, and end at
     * second 1030 leaves 30. Without start, duration keeps its constructor value (0 by default)
     * plus the whole current epoch second, which exceeds a day and is reset to 0. A negative
     * result is reset as well.
     */
    public void end() {
        duration = +duration + System.currentTimeMillis() / 1000;
        if (duration < 0 || duration > TIME_SECONDS_PER_DAY) {
            duration = 0;
        }
    }

    /**
     * Adds a random UUID under dcsMsgId only when extra exists and has no such key, so an id
     * already present is kept and repeated calls change nothing. The put goes into the map object
     * itself, so a map supplied by a caller gains the entry too.
     */
    protected void ensureAddDcsMsgId() {
        if (null != extra) {
            if (!extra.containsKey(KEY_DCS_MSG_ID)) {
                extra.put(KEY_DCS_MSG_ID, UUID.randomUUID().toString());
            }
        }
    }

    public void fire(Context context) {
        NearMeStatistics.onBaseEvent(context, this);
    }

    public int getAppId() {
        return mAppId;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the literal string "true" when valid and an error message otherwise, so callers
     * compare against "true" rather than test a boolean.
     */
    public String isValidData() {
        if (name == null || category == null) {
            return "name or category is null!";
        }
        return "true";
    }

    public void setAppId(int appId) {
        mAppId = appId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores minus the current epoch second; end() turns this into the elapsed time.
     */
    public void start() {
        duration = -System.currentTimeMillis() / 1000;
    }
}
