package com.platform.usercenter.basic.core.mvvm.protocol;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;

/** A call that first fetches the user's secondary token, then starts with it. */
public abstract class BaseProtocolTokenHandle<T> extends BaseProtocolHandle<T, T> {

    public abstract LiveData<String> getSecondaryToken();

    @NonNull
    public abstract LiveData<CoreResponse<T>> createCall(String token);

    @Override
    public LiveData<CoreResponse<T>> request() {
        return Transformations.switchMap(getSecondaryToken(), this::createCall);
    }
}
