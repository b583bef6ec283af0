package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.ThirdAccountApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.data.request.TrafficThirdBindLoginBean;

import javax.inject.Inject;

/** Binding a third-party account to an account of ours and logging in; a refused step keeps its error data. */
public class ThirdLoginRepository {

    private final ThirdAccountApi api;

    @Inject
    public ThirdLoginRepository(ThirdAccountApi api) {
        this.api = api;
    }

    public LiveData<Resource<UserInfo>> bindLogin(boolean bindCityInfo, String processToken) {
        return LoginRepository.runWithErrorData(api.bindLogin(new ThirdAccountBindLoginParam(bindCityInfo, processToken)),
                errorData -> {
                    UserInfo info = new UserInfo();
                    info.mThirdAccountLoginErrorData = errorData;
                    return info;
                });
    }

    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> checkLoginCode(String processToken, String code) {
        return LoginRepository.runWithErrorData(api.checkLoginCode(new ThirdCheckLoginCodeParam(processToken, code)),
                errorData -> {
                    ThirdCheckLoginCodeResponse.Data data = new ThirdCheckLoginCodeResponse.Data();
                    data.errorData = errorData;
                    return data;
                });
    }

    public LiveData<Resource<SendCodeResponse.Data>> sendLoginCode(String processToken, String type) {
        return ScreenPassRepository.run(api.sendLoginCode(new ThirdSendCodeLoginParam(processToken, type)));
    }

    public LiveData<Resource<TrafficThirdBindResponse>> trafficThirdBind(String processToken, String thirdProcessToken,
            String captchaTicket) {
        return LoginRepository.runWithErrorData(
                api.trafficThirdBind(new TrafficThirdBindLoginBean(processToken, thirdProcessToken, captchaTicket)),
                errorData -> {
                    TrafficThirdBindResponse response = new TrafficThirdBindResponse();
                    response.errorData = errorData;
                    return response;
                });
    }
}
