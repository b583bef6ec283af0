package com.platform.usercenter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * A handler that hands each message to its callback. The callback is held for as long as
 * the handler lives: callers hand over a lambda nobody else keeps (AcOpenCallMethodExecutor's verify
 * result); the owner-weak forms are WeakHandlerFactory and WeakHandlerHelper.
 *
 * @param <T> the kind of owner the handler serves (for the factories that make one per owner)
 */
public class WeakHandler<T> extends Handler {
    private final Handler.Callback mCallback;

    public WeakHandler() {
        this(Looper.getMainLooper(), null);
    }

    public WeakHandler(Handler.Callback callback) {
        this(Looper.getMainLooper(), callback);
    }

    public WeakHandler(Looper looper) {
        this(looper, null);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        super(looper);
        mCallback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Handler.Callback callback = mCallback;
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public Handler getHandler() {
        return this;
    }
}
