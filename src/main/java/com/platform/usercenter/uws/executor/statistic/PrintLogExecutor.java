/*
 * Handles a web page call that asks the app to write one log message: it reads the "log" string
 * from the call's arguments, rejects it when empty, hands it to the statistic service from the
 * inherited service manager, then reports success through the callback. Validation runs first, so
 * a missing service is only reported for a non-empty message.
 */
package com.platform.usercenter.uws.executor.statistic;

import android.text.TextUtils;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;
import com.platform.usercenter.uws.service.statistic.StatisticService;

/**
 * 打印log
 */
@Keep
@UwsPermission(score = 30)
@JsApi(method = "printLog", product = "vip")
public class PrintLogExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject methodImpl, IJsApiCallback callback) throws UwsNotGrantException, UwsNotImplementException, UwsHandleException, UwsParamException {
        String log = methodImpl.getString("log", "");

        // A missing "log" key falls back to "" by the default, so missing and empty both end in a
        // parameter exception here.
        if (TextUtils.isEmpty(log)) {
            throw new UwsParamException("param log is empty");
        }
        StatisticService statisticService = serviceManager.getStatisticService();
        // Throwing here skips invokeSuccess, so the page gets no success callback when no service
        // is available.
        if (statisticService == null) {
            throw new UwsNotImplementException("statisticService not found");
        }

        statisticService.printLog(log);
        invokeSuccess(callback);
    }

}
