package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;

import javax.inject.Inject;

/** The device's phone number as the server sees it: by carrier authorisation, or by SMS up-verification. */
public class PhoneRepository {

    private final ConfigApi api;

    @Inject
    public PhoneRepository(ConfigApi api) {
        this.api = api;
    }

    /** The phone number behind the carrier's tokens for the SIM (the subscriber keys only the caller's request). */
    public LiveData<Resource<String>> fetchUserPhoneNumber(String accessToken, String accessCode, String authCode,
            String operator, String subscriberId, String imei) {
        return ScreenPassRepository.run(api.fetchUserPhoneNumber(
                new FetchUserPhoneBean(accessToken, accessCode, authCode, operator, imei)));
    }

    public LiveData<Resource<PhoneOrSmsUpBean.Response>> phoneOrSmsUp(String mccs, String mobiles, String subscriberIds,
            String operatorTypes, String opId) {
        return ScreenPassRepository.run(api.phoneOrSmsUp(
                new PhoneOrSmsUpBean.Request(mccs, mobiles, subscriberIds, operatorTypes, opId)));
    }
}
