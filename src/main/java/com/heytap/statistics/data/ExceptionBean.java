/*
 * Represents one stored exception record: the stack trace text, how many times it was counted,
 * when it happened and under which app version. switchCursor2Bean rebuilds it from a row with
 * exception_ columns, and getDataType tags it with 5.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 错误日志类
 */
public class ExceptionBean extends StatisticBean {
    /**
     * These defaults apply only to beans built in code: time 0, empty texts and a count of 1, so a
     * fresh record counts as one occurrence.
     */
    private long mEventTime = 0;
    private String mException = "";
    private int mCount = 1;

    private String mAppVersion = "";

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public long getEventTime() {
        return mEventTime;
    }

    public void setEventTime(long time) {
        this.mEventTime = time;
    }

    public String getException() {
        return mException;
    }

    public void setException(String exception) {
        this.mException = exception;
    }

    @Override
    public int getDataType() {
        return 5;
    }

    @Override
    public void switchCursor2Bean(Cursor cursor) {
        int stacktraceColumnIndex = cursor.getColumnIndex("exception_body");
        String stacktrace = cursor.getString(stacktraceColumnIndex);
        int countColumnIndex = cursor.getColumnIndex("exception_count");
        int count = cursor.getInt(countColumnIndex);
        int eventTimeColumnIndex = cursor.getColumnIndex("exception_event_time");
        long eventTime = cursor.getLong(eventTimeColumnIndex);
        int appVersionColumnIndex = cursor.getColumnIndex("exception_app_version");
        String appVersion = cursor.getString(appVersionColumnIndex);

        setEventTime(eventTime);
        setCount(count);
        setException(stacktrace);
        setAppVersion(appVersion);

        long locationID = cursor.getLong(cursor.getColumnIndex("_id"));
        setColId(locationID);
    }
}
