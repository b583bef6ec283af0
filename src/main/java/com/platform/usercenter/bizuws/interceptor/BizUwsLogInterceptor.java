package com.platform.usercenter.bizuws.interceptor;

import com.heytap.webpro.jsbridge.interceptor.impl.LogInterceptor;

/** The "vip.printLog" bridge call of the account pages, written where the host app says. */
public abstract class BizUwsLogInterceptor extends LogInterceptor {
    @Override
    public abstract void printLog(String message);
}
