/*
 * Turns a subclass's raw LiveData of ApiResponse into one LiveData of CoreResponse for the view
 * layer. The constructor calls the abstract createCall and observes its result forever, mapping
 * each emission to the successful body or to an error CoreResponse. asLiveData exposes that
 * result. Because createCall runs inside the superclass constructor, subclass fields are not yet
 * initialised when it executes, and construction must happen on the main thread.
 */
package com.platform.usercenter.mcbasic.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;

import java.util.Objects;

public abstract class BaseApiResponse<ResultType> {
    private MutableLiveData<CoreResponse<ResultType>> resultSource;

    /**
     * 将异步请求的viewModel实体repository化
     * 请求的状态、错误等导致的异常都可以收口在此
     */
    @MainThread
    protected BaseApiResponse() {
        resultSource = new MutableLiveData<>();
        LiveData<ApiResponse<CoreResponse<ResultType>>> call = createCall();
        // observeForever has no lifecycle owner, and nothing here removes the observer.
        call.observeForever( responseObserver -> {
            CoreResponse coreResponse = responseObserver.getBody();
            int code = 0;
            String message = "";
            boolean isDeal = false;
            // The error source depends on the body. A null body uses the transport code and
            // message. A failed body uses its error object's code and message when present,
            // otherwise its own top-level code and message.
            if (coreResponse != null) {
                if (coreResponse.isSuccess()) {
                    isDeal = true;
                    setValue(coreResponse);
                    code = -1000;
                } else {
                    if (coreResponse.getError() != null) {
                        code = coreResponse.getError().code;
                        message = coreResponse.getError().message;
                    } else {
                        code = coreResponse.code;
                        message = coreResponse.message;
                    }
                }
            } else {
                code = responseObserver.getCode();
                message = responseObserver.getErrorMessage();
            }
            if (!isDeal) {
                setValue(CoreResponse.createError(code, message));
            }
        });
    }


    @MainThread
    private void setValue(CoreResponse<ResultType> newValue) {
        // An emission equal to the current value (Objects.equals, which also handles the initial
        // null) is dropped, so observers are not notified again.
        if (!Objects.equals(resultSource.getValue(), newValue)) {
            resultSource.setValue(newValue);
        }
    }

    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<CoreResponse<ResultType>>> createCall();

    /**
     * 向view层的提供唯一结果数据
     */
    public LiveData<CoreResponse<ResultType>> asLiveData() {
        return resultSource;
    }
}
