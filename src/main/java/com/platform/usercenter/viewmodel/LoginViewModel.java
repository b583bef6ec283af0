/*
 * Runs the login flows of LoginRepository: password login, sending and checking a verify code,
 * traffic login, and setting or verifying a screen password. Each method calls the repository and
 * hands the LiveData it returns to ProtocolHelper.request, together with a key made by joining the
 * method's arguments in parameter order.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.repository.LoginRepository;

import javax.inject.Inject;

/**
 * @description 账号密码登录, 发送验证码登录
 */
public class LoginViewModel extends ViewModel {


    private LoginRepository loginRepository;
    private ProtocolHelper requestHelper;

    @Inject
    LoginViewModel(LoginRepository loginRepository, ProtocolHelper requestHelper) {
        this.loginRepository = loginRepository;
        this.requestHelper = requestHelper;
    }


    /**
     * 设置登录密码并登录
     */
    public LiveData<Resource<UserInfo>> setPasswordAndLogin(String needScreenPassword, String screenPassword, String syncCaptchaId) {
        // The repository call is evaluated as an argument, so it runs before requestHelper.request
        // is entered. Key example: "1", "abc" and "xy" give "1abcxy".
        return requestHelper.request(needScreenPassword + screenPassword + syncCaptchaId, loginRepository.setPasswordAndLogin(needScreenPassword, screenPassword, syncCaptchaId));
    }

    /**
     * 验证码校验并登录
     */
    public LiveData<Resource<UserInfo>> verifyValidateCodeLogin(String accountName, String loginStrategy, String verifyCode, String verifyCodeCaptcha) {
        // The key includes verifyCode, so a retry with a different code gives a different key.
        return requestHelper.request(accountName + loginStrategy + verifyCode + verifyCodeCaptcha, this.loginRepository.verifyLoginValidateCode(accountName, loginStrategy, verifyCode, verifyCodeCaptcha));
    }

    /**
     * 发送登录验证码
     */
    public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginVerifyCode(String accountName, String loginStrategy) {
        // Only accountName and loginStrategy make up this key, and a null one is joined as "null".
        return this.requestHelper.request(accountName + loginStrategy, (loginRepository.sendVerifyCode4Login(accountName, loginStrategy)));
    }

    /**
     * 手机号流量登录
     */
    public LiveData<Resource<UserInfo>> trafficLogin(String brand, String model) {
        // For brand "B" and model "M" the key is "BM".
        return requestHelper.request(brand + model, loginRepository.trafficLogin(brand, model));
    }

    /**
     * 登录密码登录
     */
    public LiveData<Resource<UserInfo>> validatePasswordLogin(String accountName, String password) {
        return requestHelper.request(accountName + password, loginRepository.validatePasswordAndLogin(accountName, password));
    }

    /**
     * 校验登录密码并登录
     */
    public LiveData<Resource<UserInfo>> verifyPasswordLogin(String needScreenPassword, String screenPassword, String password,
            String onlySetPassword) {
        return requestHelper.request(needScreenPassword + screenPassword + password + onlySetPassword, this.loginRepository.verifyLoginPassword(needScreenPassword, screenPassword, password, onlySetPassword));

    }
}
