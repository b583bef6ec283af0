/*
 * Answers the vip printLog bridge call by writing the page-supplied text to the info log, tagged
 * with this class's simple name, and then replying success to the page.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;

/**
 * 日志拦截器
 */
public class LogInterceptor extends BaseJsApiInterceptor {

    public LogInterceptor() {
        super("vip", "printLog");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        // A missing key falls back to the empty string, so an absent log and an empty log both end
        // in ParamException before anything is written.
        String logStr = params.getString("log", "");
        if (TextUtils.isEmpty(logStr)) {
            throw new ParamException("param log is empty");
        }
        printLog(logStr);
        onSuccess(callback);
        return true;
    }

    public void printLog(String logStr) {
        LogUtil2.i(LogInterceptor.class.getSimpleName(), logStr);
    }
}
