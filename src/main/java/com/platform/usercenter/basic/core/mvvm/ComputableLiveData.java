package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

/** Computes a value on the disk executor once its LiveData is observed; {@link #getLiveData()} gives it. */
public abstract class ComputableLiveData<T> {
    private final ComputedLiveData<T> liveData = new ComputedLiveData<T>() {
        @Override
        protected T compute() {
            return ComputableLiveData.this.compute();
        }
    };

    public LiveData<T> getLiveData() {
        return liveData;
    }

    protected abstract T compute();
}
