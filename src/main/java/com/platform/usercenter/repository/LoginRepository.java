package com.platform.usercenter.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.LoginApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolNoTokenHandle;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.data.request.ValidatePasswordAndLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;
import com.platform.usercenter.mcbasic.mvvm.BaseApiResponseAndErrorData;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

/** The account's log-in steps (code, password, carrier), each one request to LoginApi. */
public class LoginRepository {

    private final LoginApi api;

    @Inject
    public LoginRepository(LoginApi api) {
        this.api = api;
    }

    public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendVerifyCode4Login(String processToken, String type) {
        return ScreenPassRepository.run(api.sendVerifyCodeLogin(new SendVerifyCodeLoginBean.Request(processToken, type)));
    }

    public LiveData<Resource<UserInfo>> verifyLoginValidateCode(String loginName, String processToken, String verifyCode,
            String captchaTicket) {
        return login(api.verifyLoginValidateCode(
                new VerifyLoginValidateCodeBean.Request(loginName, processToken, verifyCode, captchaTicket)));
    }

    public LiveData<Resource<UserInfo>> verifyLoginPassword(String loginName, String processToken, String password,
            String captchaTicket) {
        return login(api.verifyLoginPassword(
                new VerifyLoginPasswordBean.Request(loginName, processToken, password, captchaTicket)));
    }

    public LiveData<Resource<UserInfo>> setPasswordAndLogin(String processToken, String userName, String password) {
        return login(api.setPasswordAndLogin(new SetPasswordAndLoginBean.Request(processToken, userName, password)));
    }

    public LiveData<Resource<UserInfo>> validatePasswordAndLogin(String accountName, String password) {
        return login(api.validatePasswordAndLogin(new ValidatePasswordAndLoginBean.Request(accountName, password)));
    }

    public LiveData<Resource<UserInfo>> trafficLogin(String processToken, String captchaTicket) {
        return login(api.trafficLogin(new TrafficLoginBean(processToken, captchaTicket)));
    }

    /** A log-in answer as a Resource; a refused step keeps the server's redirect data in the error's UserInfo. */
    static LiveData<Resource<UserInfo>> login(
            LiveData<? extends ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> call) {
        return runWithErrorData(call, errorData -> {
            UserInfo info = new UserInfo();
            info.mSecondRedirectUrlErrorData = errorData;
            return info;
        });
    }

    /**
     * A call whose error carries typed data, as a Resource: a refused call's data is the result that
     * errorResult builds from the error data (none without error data).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T, E> LiveData<Resource<T>> runWithErrorData(LiveData<? extends ApiResponse<CoreResponseAndError<T, E>>> call,
            Function1<E, T> errorResult) {
        return new BaseNetworkBound<T, T>(new BaseProtocolNoTokenHandle<T>() {
            @NonNull
            @Override
            public LiveData<CoreResponse<T>> createCall() {
                return new BaseApiResponseAndErrorData<T, E>() {
                    @Override
                    protected CoreResponse<T> parseCoreResponse(CoreResponseAndError<T, E> response) {
                        if (response == null) {
                            return null;
                        }
                        if (response.isSuccess()) {
                            return CoreResponse.success(response.data);
                        }
                        CoreResponseAndError.ErrorResp<E> error = response.getError();
                        if (error == null) {
                            return CoreResponse.error(response.code, response.message);
                        }
                        T data = error.errorData == null ? null : errorResult.invoke(error.errorData);
                        return CoreResponse.error(error.code, error.message, data);
                    }

                    @NonNull
                    @Override
                    protected LiveData<ApiResponse<CoreResponseAndError<T, E>>> createCall() {
                        return (LiveData) call;
                    }
                }.asLiveData();
            }
        }).asLiveData();
    }
}
