/*
 * A MutableLiveData where setValue raises a pending flag and each observer is wrapped so it fires
 * only if it can clear that flag.
 */
package com.platform.usercenter.mws.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 能够保证只发送一次的LiveData
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        mPending.set(true);
        super.setValue(value);

    }

    public SingleLiveData() {
    }

    @MainThread
    public void call() {
        // Emits null purely as a signal, so observers receive t == null.
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Only the first wrapper to see a pending value forwards it: with two observers just
            // one is called, and redelivery to a restarted lifecycle is skipped.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

}
