package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolHandle;

/**
 * Runs one protocol call and turns its answer into a {@link Resource}: loading first, then success
 * with the data (saved first when the handle asks for it) or error with the server's code and message.
 */
public class BaseNetworkBound<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public BaseNetworkBound(BaseProtocolHandle<ResultType, RequestType> handle) {
        result.setValue(Resource.loading(null));
        LiveData<CoreResponse<RequestType>> source = handle.request();
        // observed at once, not through the result: a caller may start the call only for its saving (CreditRouter)
        source.observeForever(new Observer<CoreResponse<RequestType>>() {
            @Override
            public void onChanged(CoreResponse<RequestType> response) {
                source.removeObserver(this);
                if (response != null && response.isSuccess()) {
                    RequestType data = response.data;
                    if (handle.shouldSaveResult() && data != null) {
                        handle.saveCallResult(data);
                    }
                    setValue(Resource.success(handle.processResponse(data)));
                } else {
                    int code = -1;
                    String message = null;
                    ResultType data = null;
                    if (response != null) {
                        if (response.error != null) {
                            code = response.error.code;
                            message = response.error.message;
                        } else {
                            code = response.code;
                            message = response.message;
                        }
                        data = handle.processResponse(response.data);
                    }
                    setValue(Resource.error(code, message, data));
                }
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> value) {
        if (!Objects.equals(result.getValue(), value)) {
            result.setValue(value);
        }
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
