package com.platform.usercenter.core.net.callback;

/** The answer of one account request: its parsed result, or the failure's code (an HTTP status, or 0 when none came). */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFail(int errorCode);
}
