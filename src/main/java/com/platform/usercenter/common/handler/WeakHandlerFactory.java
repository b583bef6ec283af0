package com.platform.usercenter.common.handler;

import android.os.Message;

import androidx.annotation.NonNull;

import com.platform.usercenter.utils.WeakHandler;

import java.lang.ref.WeakReference;

/**
 * Makes a main-thread handler for an owner (a screen) that it holds weakly: a message that
 * arrives after the owner is gone is dropped.
 */
public final class WeakHandlerFactory {

    private WeakHandlerFactory() {
    }

    /** Handles a message for the owner, while the owner is still there. */
    public interface Callback<T> {
        void handleMessage(Message msg, T owner);
    }

    /** The same callback under its other name. */
    public interface MessageHandler<T> extends Callback<T> {
    }

    public static <T> WeakHandler<T> create(T owner, final Callback<T> callback) {
        final WeakReference<T> ref = new WeakReference<>(owner);
        return new WeakHandler<T>() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                T current = ref.get();
                if (current != null) {
                    callback.handleMessage(msg, current);
                }
            }
        };
    }
}
