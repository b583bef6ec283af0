/*
 * Sends the log lines produced by the web JS bridge's LogInterceptor to UCLogUtil at info level,
 * under TAG.
 */
package com.platform.usercenter.mws.interceptor;

import com.heytap.webpro.tbl.jsbridge.interceptor.impl.LogInterceptor;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * @Description 日志打印的拦截器
 */
public class MwsLogInterceptor extends LogInterceptor {

    private static final String TAG = "";

    @Override
    public void printLog(String log) {
        UCLogUtil.i(TAG, log);
    }
}
