package com.oplus.nearx.track.autoevent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过此接口在ListView或者GridView的Item中设置trackProperties添加到点击事件中
 */
public interface AdapterViewItemTrackProperties {
    /**
     * 在ListView或者GridView的Item中设置trackProperties
     *
     * @param position 点击的 Item 位置
     * @return item对象中包含的properties数据
     */
    JSONObject getItemTrackProperties(int position) throws JSONException;
}
