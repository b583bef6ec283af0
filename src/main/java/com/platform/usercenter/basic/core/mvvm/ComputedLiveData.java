package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

/** A LiveData whose value is computed on the disk executor when it first becomes active. */
public abstract class ComputedLiveData<T> extends LiveData<T> {
    private boolean computed;

    @Override
    protected void onActive() {
        super.onActive();
        if (!computed) {
            computed = true;
            AppExecutors.getInstance().diskIO().execute(() -> postValue(compute()));
        }
    }

    protected abstract T compute();
}
