/*
 * Exposes the third-party account flow (binding, sending and checking a login code, and
 * traffic-based binding) as LiveData. Each ThirdLoginRepository call is paired with a key string
 * and passed to requestHelper.request. The class keeps no state beyond its two injected
 * dependencies.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.repository.ThirdLoginRepository;

import javax.inject.Inject;

public class ThirdAccountViewModel extends ViewModel {

    private final ThirdLoginRepository thirdLoginRepository;
    private final ProtocolHelper requestHelper;


    @Inject
    ThirdAccountViewModel(ThirdLoginRepository thirdLoginRepository, ProtocolHelper requestHelper) {
        this.thirdLoginRepository = thirdLoginRepository;
        this.requestHelper = requestHelper;
    }

    public LiveData<Resource<UserInfo>> bindThirdAccount(boolean bindCityInfo, String authToken) {
        // String concatenation turns the boolean into "true" or "false", so bindCityInfo true with
        // token "abc" gives the key "trueabc".
        return requestHelper.request(bindCityInfo + authToken, thirdLoginRepository.bindLogin(bindCityInfo, authToken));
    }

    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> checkLoginCode(String authToken, String code) {
        return requestHelper.request(authToken + code, thirdLoginRepository.checkLoginCode(authToken, code));
    }

    public LiveData<Resource<SendCodeResponse.Data>> sendLoginCode(String authToken, String code) {
        // Uses the same key shape as checkLoginCode: authToken followed by code.
        return requestHelper.request(authToken + code, thirdLoginRepository.sendLoginCode(authToken, code));
    }

    public LiveData<Resource<TrafficThirdBindResponse>> trafficThirdBind(String authToken, String captchaId, String accountId) {
        // The key joins all three arguments with no separator.
        return requestHelper.request(authToken +captchaId + accountId, thirdLoginRepository.trafficThirdBind(authToken,captchaId,accountId));
    }

}
