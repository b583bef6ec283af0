package com.platform.usercenter.verify.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolNoTokenHandle;
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponse;
import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;

import javax.inject.Inject;

/** The real-name verify module's requests, each one call to VerifyApi with its answer as a Resource. */
public class RealNameRepository {

    private final VerifyApi api;

    @Inject
    public RealNameRepository(VerifyApi api) {
        this.api = api;
    }

    public LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> checkRealNameVerifyStatus(String userToken) {
        return new BaseNetworkBound<>(new BaseProtocolNoTokenHandle<CheckUserVerifyStatusBean.UserVerifyStatusResponse>() {
            @NonNull
            @Override
            public LiveData<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> createCall() {
                return new BaseApiResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>() {
                    @NonNull
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    protected LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> createCall() {
                        // NetworkResource is the ApiResponse form of the module's API
                        return (LiveData) api.checkRealNameVerifyStatus(new CheckUserVerifyStatusBean.Request(userToken));
                    }
                }.asLiveData();
            }
        }).asLiveData();
    }
}
