/*
 * Drives the registration flows. Each public method forwards its arguments to RegisterRepository
 * and hands the resulting LiveData to ProtocolHelper.request. The key is built from some of the
 * arguments, or is a fixed string for calls that take none. The free-pass variants first turn the
 * isOversea flag into a region mark, which goes both into the key and into the repository call.
 * oneKeyRegister is the only path through IUpwardProvider: it converts that provider's Resource of
 * a JSON string into a Resource of UserInfo before the helper sees it.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.repository.RegisterRepository;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 注册
 **/
public class RegisterViewModel extends ViewModel {

    private final RegisterRepository registerRepository;
    private final IUpwardProvider upwardProvider;
    private final ProtocolHelper requestHelper;

    @Inject
    RegisterViewModel(RegisterRepository registerRepository,
                      IUpwardProvider upwardProvider,
                      ProtocolHelper requestHelper) {
        this.registerRepository = registerRepository;
        this.upwardProvider = upwardProvider;
        this.requestHelper = requestHelper;
    }

    /**
     * 统一注册 发送验证码
     */
    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendVerifyCode4RegisterSms(String account, String packageName) {
        // The key is account plus packageName; checkVerifyCode4RegisterSms uses the same pair, and
        // its code argument is not part of its key.
        return requestHelper.request(account + packageName, registerRepository.sendVerifyCode4RegisterSms(account, packageName));
    }

    /**
     * 纯端外发送验证码
     */
    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(String account, String packageName) {
        // Same key shape as sendVerifyCode4RegisterSms, but this calls a different repository
        // method.
        return requestHelper.request(account + packageName, registerRepository.sendRegisterVerifyCode(account, packageName));
    }

    /**
     * 校验纯端外验证码
     */
    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterVerifyCode(
            String requestId, String verificationCode) {
        // The request id is followed directly by the code, so requestId r1 with code 1234 gives
        // the key r11234.
        return requestHelper.request(requestId + verificationCode, registerRepository.verifyRegisterVerifyCode(requestId, verificationCode));
    }

    /**
     * 纯端外校验验证码注册
     */
    public LiveData<Resource<UserInfo>> registerSaveAndCreateUser(String account, String password, String firstName, String lastName, String verifyCode, boolean isEmail) {

        // The key is password, account and verifyCode concatenated in that order; firstName,
        // lastName and isEmail go only to the repository.
        return requestHelper.request(password + account + verifyCode, registerRepository.registerSaveAndCreateUser
                (account, password, firstName, lastName, verifyCode, isEmail));
    }

    /**
     * 注册并登录
     */
    public LiveData<Resource<UserInfo>> registerAndLogin(String registerName, String registerSecurity, String password, String packageName, String secondaryToken) {
        // password and packageName reach the repository but are left out of the key.
        return requestHelper.request(registerName + registerSecurity + secondaryToken, registerRepository.registerAndLogin(registerName, registerSecurity, password, packageName, secondaryToken));
    }

    /**
     * 注册并登录
     */
    public LiveData<Resource<FreePwdResponse>> registerAndLoginForFreePass(String registerName, boolean isOversea, String registerSecurity, String password, String name, String end) {
        // isOversea true gives OVERSEA and false gives CHINA; for a domestic call with
        // registerSecurity s and name n, the key becomes CHINAsn.
        String finalRegionMark = isOversea ? "OVERSEA" : "CHINA";
        return requestHelper.request(finalRegionMark + registerSecurity + name, registerRepository.registerAndLoginForFreePass(registerName, finalRegionMark, registerSecurity, password, name, end));
    }

    /**
     * 注册并登录
     */
    public LiveData<Resource<FreePwdResponse>> registerAndLoginForNormalFreePass(String registerName, boolean isOversea, String registerSecurity, String encodeTokenResultReal, String encodeCipherTextReal, boolean isSetPwd) {
        String finalRegionMark = isOversea ? "OVERSEA" : "CHINA";
        // Same region rule; the key adds encodeCipherTextReal, while registerName,
        // encodeTokenResultReal and isSetPwd go only to the repository.
        return requestHelper.request(finalRegionMark + registerSecurity + encodeCipherTextReal, registerRepository.registerAndLoginForNormalFreePass(registerName, finalRegionMark, registerSecurity, encodeTokenResultReal, encodeCipherTextReal, isSetPwd));
    }

    /**
     * 设置密码并登录
     */
    public LiveData<Resource<UserInfo>> registerSetPasswordAndLogin(String password, String registerSecurity, String pkgName, String token, String secondaryToken) {
        // The repository takes the arguments in a different order from this method (password,
        // token, secondaryToken, registerSecurity, pkgName); the key is password plus token.
        return requestHelper.request(password + token, registerRepository.registerSetPasswordAndLogin(password, token, secondaryToken, registerSecurity, pkgName));
    }


    /**
     * 检查用户名是否可注册
     */
    public LiveData<Resource<CheckRegisterCodeData>> checkThirdRegisterCode(String registerName, String pkg) {
        // Keyed by registerName alone; pkg does not change the key.
        return requestHelper.request(registerName, registerRepository.checkThirdRegisterCode(registerName, pkg));
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<SendCodeResponse.Data>> sendThirdRegisterCode(String token, String pkgName) {
        return requestHelper.request(token + pkgName, registerRepository.sendThirdRegisterCode(token, pkgName));
    }

    /**
     * 检查注册信息
     */
    public LiveData<Resource<CheckRegisterResponse.Data>> thirdCheckRegister(String tempToken, String pkg, String userName, String password, String randomNum) {
        // Only tempToken forms the key; userName, password and randomNum are not part of it.
        return requestHelper.request(tempToken, registerRepository.thirdCheckRegister(tempToken, pkg, userName, password, randomNum));
    }


    /**
     * 纯外跳过设置密码
     */
    public LiveData<Resource<Boolean>> skipSetPwd() {
        // Takes no arguments, so a fixed string serves as the key.
        return requestHelper.request("skipSetPwd", registerRepository.skipSetPwd());
    }

    /**
     * 纯外设置密码
     */
    public LiveData<Resource<Boolean>> setPwd(String pw) {
        // The key is the password value itself.
        return requestHelper.request(pw, registerRepository.setPwd(pw));
    }

    /**
     * 校验验证码
     */
    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> checkVerifyCode4RegisterSms(String account, String packageName, String code) {
        // code is passed to the repository but not added to the key.
        return requestHelper.request(account + packageName, registerRepository.checkVerifyCode4RegisterSms(account, packageName, code));
    }

    /**
     * 获取支持语音验证码国家号码
     */
    public LiveData<Resource<ArrayList<String>>> getSupportVoiceCountryCode() {
        return requestHelper.request("getSupportVoiceCountryCode", registerRepository.getSupportVoiceCountryCode());
    }


    public LiveData<Resource<UserInfo>> oneKeyRegister(String registerName, String registerSecurity, String packageName, String wapToken, String verifyKey) {
        // The provider's argument order differs from this method's: verifyKey comes second and
        // registerSecurity comes last.
        LiveData<Resource<String>> registerResult = upwardProvider.oneKeyRegisterAndLogin(registerName, verifyKey, wapToken, packageName, registerSecurity);
        return requestHelper.request(registerName, Transformations.map(registerResult,
                input -> {
                    // A success with non-null data is parsed into UserInfo. A success with null
                    // data matches neither this branch nor the error branch, so it ends as
                    // loading(null).
                    if (Resource.isSuccess(input.status)) {
                        if (input.data != null) {
                            UserInfo userInfo = JsonUtils.fromJson(input.data, UserInfo.class);
                            return Resource.success(userInfo);
                        }
                    }
                    // An error keeps its code and message. Its data is cast to String and parsed,
                    // and any exception, including a failed cast, leaves the attached UserInfo
                    // null.
                    if (Resource.isError(input.status)) {
                        UserInfo v;
                        try {
                            v = JsonUtils.fromJson((String) input.data, UserInfo.class);
                        } catch (Exception e) {
                            v = null;
                        }
                        return Resource.error(input.code, input.message, v);
                    }
                    // Any status that is neither success nor error is emitted as loading with no
                    // data.
                    return Resource.loading(null);
                }));
    }

}
