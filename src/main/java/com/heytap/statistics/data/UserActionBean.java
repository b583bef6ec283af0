/*
 * Stores a counted user action as an int code, a date kept as text and an amount. It is built
 * either directly through the constructor or from a row with action_ columns, and getDataType
 * reports 2.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 用户行为类
 */
public class UserActionBean extends StatisticBean {
    /**
     * The no-argument constructor leaves the defaults 0, "0" and 0 in place until
     * switchCursor2Bean or the setters run.
     */
    private int mCode = 0;
    private String mDate = "0";
    private int mAmount = 0;

    public UserActionBean(){

    }

    public UserActionBean(int code, String date, int amount) {
        this.mCode = code;
        this.mDate = date;
        this.mAmount = amount;
    }

    public int getActionAmount() {
        return mAmount;
    }

    public int getActionCode() {
        return mCode;
    }

    public String getActionDate() {
        return mDate;
    }

    public void setActionAmount(int amount) {
        this.mAmount = amount;
    }

    public void setActionCode(int code) {
        this.mCode = code;
    }

    public void setActionDate(String date) {
        this.mDate = date;
    }

    @Override
    public int getDataType() {
        return 2;
    }

    @Override
    public void switchCursor2Bean(Cursor cursor) {
        int codeColumnIndex = cursor.getColumnIndex("action_id");
        int code = cursor.getInt(codeColumnIndex);
        int dateColumnIndex = cursor.getColumnIndex("action_date");
        String date = cursor.getString(dateColumnIndex);
        int amountColumnIndex = cursor.getColumnIndex("action_amount");
        int amount = cursor.getInt(amountColumnIndex);

        setActionCode(code);
        setActionDate(date);
        setActionAmount(amount);

        long locationID = cursor.getLong(cursor.getColumnIndex("_id"));
        setColId(locationID);
    }
}
