package com.platform.usercenter.country.viewmodel;

/** The result of one country-picker request: the data, or the HTTP code (0 without a response). */
public interface NetListener<T> {
    void onSuccess(T result);

    void onFail(int code);
}
