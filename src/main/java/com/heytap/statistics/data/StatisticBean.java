/*
 * Base of the statistic beans here: it keeps an app id and the database row id, and requires each
 * subclass to report a type code and to fill itself from a cursor row.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 数据类基类
 */

public abstract class StatisticBean {
    /**
     * Integer.MAX_VALUE until setAppId is called.
     */
    private int mAppId = Integer.MAX_VALUE;

    /**
     * 数据库记录的id
     */
    private long mColId;

    public int getAppId() {
        return mAppId;
    }

    public void setAppId(int appid) {
        this.mAppId = appid;
    }

    public long getColId() {
        return mColId;
    }

    public void setColId(long id) {
        this.mColId = id;
    }

    /**
     * Returns null unless overridden; DownloadActionBean, ExceptionBean, NativeInfoBean,
     * PageVisitBean and UserActionBean do not override either method.
     */
    public String getEventID(){
        return null;
    }

    public String getLogTag(){
        return null;
    }

    public abstract int getDataType();

    public abstract void switchCursor2Bean(Cursor cursor);
}
