package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.api.RegisterApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckCodeBindParam;
import com.platform.usercenter.data.request.CheckRegisterParam;
import com.platform.usercenter.data.request.NormalRegisterAndLogin;
import com.platform.usercenter.data.request.OneKeyRegisterAndLogin;
import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterSaveAndCreateUserBean;
import com.platform.usercenter.data.request.RegisterSendValidateCodeBean;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterSetPasswordAndLoginOldBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendCodeRegisterParam;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SetPwd;
import com.platform.usercenter.data.request.SkipSetPwd;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;

import java.util.ArrayList;

import javax.inject.Inject;

/** The register steps of the account app (codes, password-free and third-party register, set password), each one request to RegisterApi. */
public class RegisterRepository {

    private final RegisterApi api;

    @Inject
    public RegisterRepository(RegisterApi api) {
        this.api = api;
    }

    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendVerifyCode4RegisterSms(String processToken,
            String type) {
        return ScreenPassRepository.run(api.sendVerifyCode4RegisterSms(new RegisterSendValidateCodeBean.Request(processToken, type)));
    }

    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(String processToken,
            String type) {
        return ScreenPassRepository.run(api.sendRegisterVerifyCode(new SendRegisterVerifyCodeBean.Request(processToken, type)));
    }

    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterVerifyCode(
            String processToken, String verifyCode) {
        return ScreenPassRepository.run(api.verifyRegisterVerifyCode(new VerifyRegisterVerifyCodeBean.Request(processToken, verifyCode)));
    }

    public LiveData<Resource<UserInfo>> registerSaveAndCreateUser(String processToken, String userName, String country,
            String birthday, String password, boolean newRegistered) {
        return ScreenPassRepository.run(api.registerSaveAndCreateUser(
                new RegisterSaveAndCreateUserBean.Request(processToken, userName, country, birthday, password, newRegistered)));
    }

    public LiveData<Resource<UserInfo>> registerAndLogin(String userName, String password, String country, String birthday,
            String processToken) {
        return LoginRepository.runWithErrorData(api.registerAndLogin(
                new RegisterAndLoginBean.Request(userName, password, country, birthday, processToken)), errorData -> null);
    }

    /** One-key register; the region mark ("OVERSEA" or "CHINA") is the client type. The user name is not sent. */
    public LiveData<Resource<FreePwdResponse>> registerAndLoginForFreePass(String userName, String regionMark, String screenType,
            String country, String processToken, String thirdPartyProcessToken) {
        return ScreenPassRepository.run(api.registerAndLoginForFreePass(
                new OneKeyRegisterAndLogin.Request(regionMark, screenType, country, processToken, thirdPartyProcessToken)));
    }

    /** Register after a checked code; the region mark ("OVERSEA" or "CHINA") is the client type. The user name is not sent. */
    public LiveData<Resource<FreePwdResponse>> registerAndLoginForNormalFreePass(String userName, String regionMark,
            String screenType, String country, String processToken, boolean newRegistered) {
        return ScreenPassRepository.run(api.registerAndLoginForNormalFreePass(
                new NormalRegisterAndLogin.Request(regionMark, screenType, country, processToken, newRegistered)));
    }

    public LiveData<Resource<UserInfo>> registerSetPasswordAndLogin(String userName, String processToken, String password,
            String country, String birthday) {
        return LoginRepository.runWithErrorData(api.registerSetPasswordAndLogin(
                new RegisterSetPasswordAndLoginOldBean.Request(userName, processToken, password, country, birthday)), errorData -> null);
    }

    public LiveData<Resource<CheckRegisterCodeData>> checkThirdRegisterCode(String processToken, String code) {
        return ScreenPassRepository.run(api.checkThirdRegisterCode(new CheckCodeBindParam(processToken, code)));
    }

    public LiveData<Resource<SendCodeResponse.Data>> sendThirdRegisterCode(String processToken, String type) {
        return ScreenPassRepository.run(api.sendThirdRegisterCode(new SendCodeRegisterParam(processToken, type)));
    }

    /**
     * A check that wants a captcha comes back with the captcha and the number it was asked for
     * (mobile, calling code, one-key process), so the check can be made again once it is solved.
     */
    public LiveData<Resource<CheckRegisterResponse.Data>> thirdCheckRegister(String processToken, String mobile,
            String phoneCountryCode, String captchaTicket, String onekeyProcessToken) {
        return LoginRepository.runWithErrorData(api.thirdCheckRegister(
                new CheckRegisterParam(processToken, mobile, phoneCountryCode, captchaTicket, onekeyProcessToken)), errorData -> {
                    CheckRegisterResponse.Data data = new CheckRegisterResponse.Data();
                    data.errorData = errorData;
                    data.mobile = mobile;
                    data.phoneCountryCode = phoneCountryCode;
                    data.onekeyProcessToken = onekeyProcessToken;
                    return data;
                });
    }

    public LiveData<Resource<Boolean>> skipSetPwd() {
        return ScreenPassRepository.run(api.skipSetPwd(new SkipSetPwd()));
    }

    public LiveData<Resource<Boolean>> setPwd(String password) {
        return ScreenPassRepository.run(api.setPwd(new SetPwd(password)));
    }

    /** A refused check that wants a second verification keeps the server's redirect data in the error's result. */
    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> checkVerifyCode4RegisterSms(String processToken,
            String verifyCode, String ticketNo) {
        return LoginRepository.runWithErrorData(api.verifyVerifyCode4RegisterSms(
                new RegisterVerifyValidateCodeBean.Request(processToken, verifyCode, ticketNo)), errorData -> {
                    RegisterVerifyValidateCodeBean.Result result = new RegisterVerifyValidateCodeBean.Result();
                    result.mSecondRedirectUrlErrorData = errorData;
                    return result;
                });
    }

    public LiveData<Resource<ArrayList<String>>> getSupportVoiceCountryCode() {
        return ScreenPassRepository.run(api.getSupportVoiceCountryCode(new BaseParam()));
    }
}
