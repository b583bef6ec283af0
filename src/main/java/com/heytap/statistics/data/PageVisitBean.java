/*
 * Holds a page visit event as a type string, a JSON body and an event time. It loads them from a
 * row with page_visit_ columns, parsing the stored body text back into a JSONObject.
 * getRequestTimeBody returns the same body object, stamped with the current time before upload
 * when the switch is on.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

import com.heytap.statistics.config.BaseSettingConfig;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatTimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面访问事件数据类
 */
public class PageVisitBean extends StatisticBean {

    private static final String TAG = "PageVisitBean";

    private String mType = "";

    private JSONObject mBody = null;

    private long mTime= 0L;

    public PageVisitBean(String type, JSONObject body, long time){
        this.mType = type;
        this.mBody = body;
        this.mTime = time;
    }

    public PageVisitBean() {

    }

    /**
     * getRequestTimeBody:(请求上传时间).<br/>
     */
    public JSONObject getRequestTimeBody() {
        try {
            if (BaseSettingConfig.sIsTimeSwitchOn) {
                mBody.put("request_upload_time", StatTimeUtil.getCurrentTime());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "getRequestTimeBody error : " + e.getMessage());
        }
        return mBody;
    }

    public JSONObject getBody() {
        return mBody;
    }

    public void setBody(JSONObject body) {
        this.mBody = body;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public long getEventTime() {
        return mTime;
    }

    public void setEventTime(long time) {
        this.mTime = time;
    }

    @Override
    public int getDataType() {
        return 3;
    }

    @Override
    public void switchCursor2Bean(Cursor cursor) {
        int typeColumnIndex = cursor.getColumnIndex("page_visit_type");
        String type = cursor.getString(typeColumnIndex);
        int bodyColumnIndex = cursor.getColumnIndex("page_visit_body");
        String bodyStr = cursor.getString(bodyColumnIndex);
        int timeColumnIndex = cursor.getColumnIndex("page_visit_event_time");
        long time = cursor.getLong(timeColumnIndex);
        JSONObject jo;
        try {
            jo = new JSONObject(bodyStr);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return;
        }

        setType(type);
        setBody(jo);
        setEventTime(time);

        long locationID = cursor.getLong(cursor.getColumnIndex("_id"));
        setColId(locationID);
    }
}
