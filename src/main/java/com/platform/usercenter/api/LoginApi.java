/*
 * Declares the login endpoints: sending and checking an SMS code, checking a password, setting a
 * password and logging in, password login under the findphone path, and traffic-verification
 * login. Every method except the code-sending one returns CoreResponseAndError, which pairs a
 * UserInfo result with a SecondRedirectUrlErrorData error type inside LiveData of NetworkResource.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.data.request.ValidatePasswordAndLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录相关接口
 */
public interface LoginApi {



    /**
     * 校验账户名(手机号/邮箱)并发送登录短信验证码
     */
    @POST("api/login/v8.2/send-login-validate-code")
    LiveData<NetworkResource<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>> sendVerifyCodeLogin(@Body SendVerifyCodeLoginBean.Request param);

    /**
     * 短信步骤验证
     */
    @POST("api/login/v8.2/verify-login-validate-code")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginValidateCode(@Body VerifyLoginValidateCodeBean.Request param);

    /**
     * 密码步骤验证
     */
    @POST("api/login/v8.2/verify-login-password")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginPassword(@Body VerifyLoginPasswordBean.Request param);

    /**
     * 设置密码并登录
     */
    @POST("api/login/v8.2/set-password-and-login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> setPasswordAndLogin(@Body SetPasswordAndLoginBean.Request param);






    /**
     * The path is under the v85 findphone prefix rather than api/login/v8.2, so a change to the
     * login prefix does not reach this method.
     */
    @POST("api/v85/findphone/validate-password-and-login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validatePasswordAndLogin(@Body ValidatePasswordAndLoginBean.Request param);




    /**
     * The body is the bean itself rather than a nested Request class, and the path shares the v8.6
     * traffic-verification prefix with ConfigApi's phone-number lookup.
     */
    @POST("api/trafficverification/v8.6/login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> trafficLogin(@Body TrafficLoginBean param);

}
