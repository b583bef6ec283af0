package com.oplus.account.netrequest.intercepter;

import com.platform.account.net.netrequest.annotation.NoIntercept;
import com.platform.account.net.utils.RequestAnnotations;

import okhttp3.Interceptor;
import okhttp3.Request;

/** Base of the account request interceptors: a request whose service method says @NoIntercept (for all, or for this one) passes untouched. */
public abstract class BaseInterceptor implements Interceptor {

    protected boolean isIgnoreIntercept(Request request) {
        NoIntercept noIntercept = RequestAnnotations.getAnnotation(request, NoIntercept.class);
        if (noIntercept == null) {
            return false;
        }
        if (noIntercept.value().length == 0) {
            return true;
        }
        for (Class<? extends Interceptor> skipped : noIntercept.value()) {
            if (skipped.isInstance(this)) {
                return true;
            }
        }
        return false;
    }
}
