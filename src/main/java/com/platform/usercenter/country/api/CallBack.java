package com.platform.usercenter.country.api;

/** Hands the country picker's result (a picked country, the grouped list) to its caller. */
public interface CallBack<T> {
    void callback(T result);
}
