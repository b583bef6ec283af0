package com.platform.usercenter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A handler that holds its callback (usually a screen's observer) weakly, so pending messages do
 * not keep the screen alive; a message arriving after the callback is gone is dropped.
 *
 * @param <T> the kind of owner the handler serves (for the factories that make one per owner)
 */
public class WeakHandler<T> extends Handler {
    private final WeakReference<Handler.Callback> mCallback;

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
        mCallback = callback == null ? null : new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Handler.Callback callback = mCallback == null ? null : mCallback.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public Handler getHandler() {
        return this;
    }
}
