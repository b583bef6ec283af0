package com.platform.usercenter.callback;

/** Receives one result of type T. */
public interface ResultCallback<T> {
    void onCallback(T result);

    /** The name most callers hand a result under: the same delivery. */
    default void callback(T result) {
        onCallback(result);
    }
}
