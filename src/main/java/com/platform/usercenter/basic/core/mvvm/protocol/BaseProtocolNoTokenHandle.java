package com.platform.usercenter.basic.core.mvvm.protocol;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;

/** A call that needs no user token. */
public abstract class BaseProtocolNoTokenHandle<T> extends BaseProtocolHandle<T, T> {

    @NonNull
    public abstract LiveData<CoreResponse<T>> createCall();

    @Override
    public LiveData<CoreResponse<T>> request() {
        return createCall();
    }
}
