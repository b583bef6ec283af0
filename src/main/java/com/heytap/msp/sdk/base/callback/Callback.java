package com.heytap.msp.sdk.base.callback;

/**
 * Receives the result of an asynchronous SDK call.
 */
public interface Callback<T> {
    void callback(T result);
}
