package com.platform.usercenter.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.CheckBindScreenApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolNoTokenHandle;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.data.request.CheckBindScreenPassParam;
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponse;

import javax.inject.Inject;

/** The device screen-password check and binding, each one request to CheckBindScreenApi. */
public class ScreenPassRepository {

    private final CheckBindScreenApi api;

    @Inject
    public ScreenPassRepository(CheckBindScreenApi api) {
        this.api = api;
    }

    public LiveData<Resource<CheckBindScreenPassBean>> checkBindScreenPass(String token) {
        return run(api.checkBindScreenPass(new CheckBindScreenPassParam(token)));
    }

    public LiveData<Resource<Boolean>> bindScreenPass(String pskey) {
        return run(api.bindScreenPass(new BindScreenPassParam(pskey)));
    }

    /** The API's transport result (NetworkResource is an ApiResponse) turned into a Resource. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> LiveData<Resource<T>> run(LiveData<? extends ApiResponse<CoreResponse<T>>> call) {
        return new BaseNetworkBound<T, T>(new BaseProtocolNoTokenHandle<T>() {
            @NonNull
            @Override
            public LiveData<CoreResponse<T>> createCall() {
                return new BaseApiResponse<T>() {
                    @NonNull
                    @Override
                    protected LiveData<ApiResponse<CoreResponse<T>>> createCall() {
                        return (LiveData) call;
                    }
                }.asLiveData();
            }
        }).asLiveData();
    }
}
