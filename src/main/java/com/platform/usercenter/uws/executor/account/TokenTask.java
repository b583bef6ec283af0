package com.platform.usercenter.uws.executor.account;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.platform.usercenter.uws.core.UwsResult;

import java.lang.ref.WeakReference;

/** Answers a page's "getToken" off the main thread (the answer hashes the token and ssoid). */
class TokenTask implements Runnable {
    private final WeakReference<GetTokenExecutor> mExecutor;
    private final UwsResult mResult;
    private final IJsApiCallback mCallback;

    TokenTask(GetTokenExecutor executor, UwsResult result, IJsApiCallback callback) {
        mExecutor = new WeakReference<>(executor);
        mResult = result;
        mCallback = callback;
    }

    @Override
    public void run() {
        GetTokenExecutor executor = mExecutor.get();
        if (executor != null) {
            executor.respondWithToken(mResult, mCallback);
        }
    }
}
