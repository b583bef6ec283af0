package com.platform.usercenter.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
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

import kotlin.jvm.functions.Function1;

/** The page address of a business step (bind mobile, modify security ...), asked with the user's secondary token. */
public class UrlRepository {

    private final ConfigApi api;

    @Inject
    public UrlRepository(ConfigApi api) {
        this.api = api;
    }

    public LiveData<Resource<GetUrlResultBean>> getUrl(String businessType) {
        return withToken(token -> api.queryBusinessUrl(new GetBusinessUrlProtocol.GetUrlParam(token, businessType)));
    }

    /** A call made with the signed-in user's secondary token (the stored account token, read off the main thread), as a Resource. */
    static <T> LiveData<Resource<T>> withToken(Function1<String, LiveData<? extends ApiResponse<CoreResponse<T>>>> call) {
        return new BaseNetworkBound<T, T>(new BaseProtocolTokenHandle<T>() {
            @Override
            public LiveData<String> getSecondaryToken() {
                MutableLiveData<String> token = new MutableLiveData<>();
                AppExecutors.getInstance().ioExecutor().execute(() -> {
                    AcOpenAccountToken stored = AcOpenStorageHelper.getInstance(BaseApp.mContext).getAcOpenAccountToken();
                    token.postValue(stored == null ? null : stored.getSecondaryToken());
                });
                return token;
            }

            @NonNull
            @Override
            public LiveData<CoreResponse<T>> createCall(String token) {
                return new BaseApiResponse<T>() {
                    @NonNull
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    protected LiveData<ApiResponse<CoreResponse<T>>> createCall() {
                        return (LiveData) call.invoke(token);
                    }
                }.asLiveData();
            }
        }).asLiveData();
    }
}
