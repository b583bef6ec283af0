/*
 * Works like BaseApiResponse, but each successful HTTP body carries an extra error payload type,
 * and deciding success is left to the subclass. The constructor observes createCall forever and
 * passes each body to parseCoreResponse. A non-null result is published as is, and null becomes an
 * error built from the transport code and message. createCall and parseCoreResponse are both
 * invoked during superclass construction, before subclass fields are initialised.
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

public abstract class BaseApiResponseAndErrorData<ResultType, ErrorData> {
    private MutableLiveData<CoreResponse<ResultType>> resultSource;

    /**
     * 将异步请求的viewModel实体repository化
     * 请求的状态、错误等导致的异常都可以收口在此
     */
    @MainThread
    protected BaseApiResponseAndErrorData() {
        resultSource = new MutableLiveData<>();
        LiveData<ApiResponse<CoreResponseAndError<ResultType, ErrorData>>> call = createCall();
        call.observeForever(responseObserver -> {
            CoreResponseAndError<ResultType, ErrorData> coreResponseAndError = responseObserver.getBody();
            // parseCoreResponse also receives null when the transport returned no body, so
            // implementations must handle null input.
            CoreResponse<ResultType> coreResponse = parseCoreResponse(coreResponseAndError);
            if (coreResponse != null) {
                setValue(coreResponse);
            } else {
                setValue(CoreResponse.createError(responseObserver.getCode(), responseObserver.getErrorMessage()));
            }
        });
    }

    /**
     * 子类需要自己实现的部分 对服务器的数据做具体解析
     *
     * @param coreResponseAndError 服务器返回的数据
     *
     * @return 经过自己判断和解析后的返回“结果”数据，返回null时按请求错误处理
     */
    protected abstract CoreResponse<ResultType> parseCoreResponse(CoreResponseAndError<ResultType, ErrorData> coreResponseAndError);

    @MainThread
    private void setValue(CoreResponse<ResultType> newValue) {
        // An equal value is not republished, which avoids repeat notifications for identical
        // responses.
        if (!Objects.equals(resultSource.getValue(), newValue)) {
            resultSource.setValue(newValue);
        }
    }

    /**
     * 在具体的响应类中实现
     */
    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<CoreResponseAndError<ResultType, ErrorData>>> createCall();

    /**
     * Returns the same LiveData instance on every call, so all observers share one result stream.
     */
    public LiveData<CoreResponse<ResultType>> asLiveData() {
        return resultSource;
    }
}
