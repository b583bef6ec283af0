package com.heytap.usercenter.accountsdk.http;

/** Asynchronous account requests report through {@link onReqAccountCallback}. */
public final class AccountNameTask {
    private AccountNameTask() {
    }

    /** Start, loading and the finished result (null when nothing could be had). */
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}
