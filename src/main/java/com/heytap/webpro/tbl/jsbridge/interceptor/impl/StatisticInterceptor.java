package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * vip.statisticsDCS: a page's statistics event (group "logTag", "eventID" or "eventId", the "logMap" values, "eventNow"),
 * handed to the app's {@link #onStatistic}.
 */
public abstract class StatisticInterceptor extends BaseJsApiInterceptor {

    public StatisticInterceptor() {
        super("vip", "statisticsDCS");
    }

    public abstract void onStatistic(String group, String eventId, @Nullable Map<String, String> map, boolean eventNow);

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        // either spelling, "eventID" first (as the uws StatisticsExecutor and JsCommData.statisticsDCS read it)
        String eventId = params.getString("eventID", params.getString("eventId"));
        if (eventId.isEmpty()) {
            throw new ParamException("eventId is empty");
        }
        Map<String, String> map = null;
        JSONObject logMap = params.asObject().optJSONObject("logMap");
        if (logMap != null) {
            map = new HashMap<>();
            for (Iterator<String> it = logMap.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, logMap.optString(key));
            }
        }
        onStatistic(params.getString("logTag"), eventId, map, params.getBoolean("eventNow"));
        onSuccess(callback);
        return true;
    }
}
