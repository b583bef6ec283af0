package com.platform.usercenter.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolTokenHandle;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponse;

import javax.inject.Inject;

/** The page address of a business step (bind mobile, modify security ...), asked with the user's secondary token. */
public class UrlRepository {

    private final ConfigApi api;

    @Inject
    public UrlRepository(ConfigApi api) {
        this.api = api;
    }

    public LiveData<Resource<GetUrlResultBean>> getUrl(String businessType) {
        return new BaseNetworkBound<GetUrlResultBean, GetUrlResultBean>(new BaseProtocolTokenHandle<GetUrlResultBean>() {
            @Override
            public LiveData<String> getSecondaryToken() {
                MutableLiveData<String> token = new MutableLiveData<>();
                AppExecutors.getInstance().ioExecutor().execute(
                        () -> token.postValue(UcAccountApiProvider.getSecondaryToken(BaseApp.mContext)));
                return token;
            }

            @NonNull
            @Override
            public LiveData<CoreResponse<GetUrlResultBean>> createCall(String token) {
                return new BaseApiResponse<GetUrlResultBean>() {
                    @NonNull
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    protected LiveData<ApiResponse<CoreResponse<GetUrlResultBean>>> createCall() {
                        return (LiveData) api.queryBusinessUrl(new GetBusinessUrlProtocol.GetUrlParam(token, businessType));
                    }
                }.asLiveData();
            }
        }).asLiveData();
    }
}
