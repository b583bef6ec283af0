/*
 * Forwards a web page's statistics event to each statistic service the service manager returns.
 * For each service, onStatic reads a tag, an event id and a JSON map of string values from the
 * call, checks them and passes them on with a false flag; success is reported only after the loop
 * ends. A null service or bad parameters throw and stop the loop, so services earlier in the list
 * may already have received the event.
 */
package com.platform.usercenter.uws.executor.statistic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;
import com.platform.usercenter.uws.service.statistic.StatisticService;

import java.util.Map;

/**
 * 统计事件上报
 */
@Keep
@UwsPermission(score = 30)
@JsApi(method = "statisticsDCS", product = "vip")
public class StatisticsExecutor extends UwsBaseExecutor {

    /**
     * The arguments are read again for each service, so a parameter error is thrown at the first
     * service reached.
     */
    private void onStatic(JsApiObject methodImpl, StatisticService statisticService) throws UwsParamException {
        String logTag = methodImpl.getString("logTag", "");
        // "eventID" is tried first and "eventId" only when that is empty; e.g. {"eventId":"e1"}
        // gives "e1".
        String eventId = methodImpl.getString("eventID", "");
        if (TextUtils.isEmpty(eventId)) {
            eventId = methodImpl.getString("eventId", "");
        }
        if (TextUtils.isEmpty(logTag) || TextUtils.isEmpty(eventId)) {
            throw new UwsParamException("logTag or eventID is empty");
        }
        String logMapJson = methodImpl.getString("logMap");
        // Gson returns null for a null or empty JSON string, which the next check turns into a
        // parameter error; malformed JSON makes Gson throw its own exception instead.
        Map<String, String> logMap = (Map<String, String>) new Gson().fromJson(logMapJson, new TypeToken<Map<String, String>>() {
        }.getType());
        if (logMap == null) {
            throw new UwsParamException("map is null");
        }
        statisticService.onStatistic(logTag, eventId, logMap, false);
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject methodImpl, IJsApiCallback callback) throws UwsNotImplementException, UwsParamException {
        // If the returned collection is empty, no service is called and success is still reported.
        for (StatisticService statisticService : serviceManager.getStatisticServices()) {
            if (statisticService == null) {
                throw new UwsNotImplementException("statisticService not found");
            }
            onStatic(methodImpl, statisticService);
        }
        invokeSuccess(callback);
    }

}
