package com.platform.usercenter.tools.handler;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.platform.usercenter.utils.WeakHandler;

import java.lang.ref.WeakReference;

/**
 * Makes a main-thread {@link WeakHandler} for an owner (a screen): the owner is held weakly, and each
 * message goes to the given {@link IHandler} with the owner while the owner is still alive.
 */
public final class WeakHandlerHelper {

    /**
     * @param <T> the owner's type
     * @param <R> left to the implementer (unused here)
     */
    public interface IHandler<T, R> {
        void handleMessage(Message msg, T ref);
    }

    private WeakHandlerHelper() {
    }

    public static <T> WeakHandler<T> getWeakHandler(T owner, IHandler<T, ?> handler) {
        final WeakReference<T> ownerRef = new WeakReference<>(owner);
        return new WeakHandler<T>(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                T ref = ownerRef.get();
                if (ref != null && handler != null) {
                    handler.handleMessage(msg, ref);
                }
            }
        };
    }
}
