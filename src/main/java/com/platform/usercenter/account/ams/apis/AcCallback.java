package com.platform.usercenter.account.ams.apis;

/** Receives the answer of an asynchronous account SDK call. */
public interface AcCallback<T> {
    void call(T response);
}
