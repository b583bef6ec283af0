package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.VerifyApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

import javax.inject.Inject;

/** Whether an account name is registered (by name, or by the carrier-verified number); a captcha request comes back in the error's data. */
public class RegisterRepository2 {

    private final VerifyApi api;

    @Inject
    public RegisterRepository2(VerifyApi api) {
        this.api = api;
    }

    public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterStatus(String loginName, String countryCallingCode,
            String captchaTicket) {
        return LoginRepository.runWithErrorData(
                api.checkRegisterStatus(new CheckRegisterBean.Request(loginName, countryCallingCode, captchaTicket)),
                captcha -> {
                    CheckRegisterBean.RegisterStatus status = new CheckRegisterBean.RegisterStatus();
                    status.setCaptcha(captcha);
                    return status;
                });
    }

    public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegister(String email, String mobile,
            String countryCallingCode, String captchaTicket, String birthday, String country) {
        return LoginRepository.runWithErrorData(
                api.checkRegister(new CheckRegisterRequestBean.Request(email, mobile, countryCallingCode, captchaTicket, birthday, country)),
                captcha -> {
                    CheckRegisterRequestBean.RegisterStatus status = new CheckRegisterRequestBean.RegisterStatus();
                    status.setCaptcha(captcha);
                    return status;
                });
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> trafficCheckRegister(String account, String country,
            String captchaTicket) {
        return LoginRepository.runWithErrorData(
                api.trafficCheckRegister(new TrafficCheckRegisterBean(account, country, captchaTicket)),
                captcha -> trafficCaptcha(account, captcha));
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> trafficThirdCheckRegister(String account, String country,
            String captchaTicket) {
        return LoginRepository.runWithErrorData(
                api.trafficThirdCheckRegister(new TrafficCheckRegisterBean(account, country, captchaTicket)),
                captcha -> trafficCaptcha(account, captcha));
    }

    /** A refused traffic check that wants a captcha: the account to retry with and the captcha. */
    private static CheckRegisterTrafficResponseBean trafficCaptcha(String account, CaptchaErrorData captcha) {
        CheckRegisterTrafficResponseBean bean = new CheckRegisterTrafficResponseBean();
        bean.account = account;
        bean.mErrorData = captcha;
        return bean;
    }
}
