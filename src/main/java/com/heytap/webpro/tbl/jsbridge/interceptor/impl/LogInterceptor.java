/*
 * Handles the "vip" / "printLog" JS call by writing the caller's "log" string to the info log and
 * then reporting success; an empty or missing string is rejected with ParamException instead.
 */
package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

/**
 * @description js log 打印
 */
public class LogInterceptor extends BaseJsApiInterceptor {

    public LogInterceptor() {
        super("vip","printLog");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject jsApiObject, @NonNull IJsApiCallback callback) throws Throwable {

        // A missing "log" key falls back to the empty default, so it fails the same check as an
        // empty value.
        final String log = jsApiObject.getString("log", "");
        if (TextUtils.isEmpty(log)) {
            throw new ParamException("param log is empty");
        }
        printLog(log);
        onSuccess(callback);
        return true;
    }

    /**
     * A subclass can override this to send the text elsewhere; the tag is always "LogInterceptor",
     * even for subclasses.
     */
    public void printLog(String log){
        LogUtil2.i(LogInterceptor.class.getSimpleName(),log);
    }
}
