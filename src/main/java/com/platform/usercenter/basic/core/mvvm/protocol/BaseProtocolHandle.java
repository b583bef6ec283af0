package com.platform.usercenter.basic.core.mvvm.protocol;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;

/** One protocol call as BaseNetworkBound runs it: start the call, optionally save, map the answer. */
public abstract class BaseProtocolHandle<ResultType, RequestType> {

    /** Starts the call and gives its answer. */
    public abstract LiveData<CoreResponse<RequestType>> request();

    public boolean shouldSaveResult() {
        return false;
    }

    public void saveCallResult(RequestType item) {
    }

    @SuppressWarnings("unchecked")
    public ResultType processResponse(RequestType item) {
        return (ResultType) item;
    }
}
