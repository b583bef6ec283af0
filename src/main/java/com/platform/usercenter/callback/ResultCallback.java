package com.platform.usercenter.callback;

/** Receives one result of type T. */
public interface ResultCallback<T> {
    void onCallback(T result);
}
