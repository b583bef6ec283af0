/*
 * Declares the registration endpoints: SMS code send and verify in v8.2 and v8.4 variants, user
 * creation, register-and-login with and without a password, setting or skipping a password,
 * third-party registration checks and a captcha configuration lookup. Every method is a POST that
 * serializes its single argument as the body and returns LiveData wrapping NetworkResource. The
 * methods typed with CoreResponseAndError also declare a separate error-data class. The paths mix
 * several versions and styles, so each method must keep its exact path string for the server to
 * match it.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckCodeBindParam;
import com.platform.usercenter.data.request.CheckRegisterParam;
import com.platform.usercenter.data.request.NormalRegisterAndLogin;
import com.platform.usercenter.data.request.OneKeyRegisterAndLogin;
import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterGetUnbindAccountBean;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * Description: 注册相关本网操作接口
 */
public interface RegisterApi {



    /**
     * 用户注册-发送短信验证码
     */
    @POST("api/register/v8.2/send-register-validate-code")
    LiveData<NetworkResource<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>>> sendRegisterVerifyCode(@Body SendRegisterVerifyCodeBean.Request param);


    /**
     * 用户注册-验证验证码
     */
    @POST("api/register/v8.2/verify-register-validate-code")
    LiveData<NetworkResource<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>> verifyRegisterVerifyCode(
            @Body VerifyRegisterVerifyCodeBean.Request param);




    /**
     * 输入正确的短信验证码后, 创建用户
     */
    @POST("api/register/v8.2/save-create-user")
    LiveData<NetworkResource<CoreResponse<UserInfo>>> registerSaveAndCreateUser(@Body RegisterSaveAndCreateUserBean.Request param);


    /**
     * 注册并登陆接口(短信验证码登陆流程)
     */
    @POST("v6.1/sms-login/register-and-login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, RegisterAndLoginBean.ErrorData>>> registerAndLogin(@Body RegisterAndLoginBean.Request param);



    /**
     * This path uses a camelCase segment, unlike the hyphenated paths elsewhere, and must stay
     * exactly as written. Its error type is RegisterSetPasswordAndLoginOldBean.RegisterErrorData,
     * not the SecondRedirectUrlErrorData used by the v8.4 SMS verify call, so observers cannot
     * share one error handler across the two.
     */
    @POST("v8.4/register/setPasswordAndLogin")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData>>> registerSetPasswordAndLogin(
            @Body RegisterSetPasswordAndLoginOldBean.Request param);








    /**
     * 发送短信验证码去完成用户注册
     */
    @POST("api/register/v8.4/send-validate-code")
    LiveData<NetworkResource<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>> sendVerifyCode4RegisterSms(@Body RegisterSendValidateCodeBean.Request param);
    /**
     * 确认短信验证码去完成用户注册
     */
    @POST("api/register/v8.4/verify-validate-code")
    LiveData<NetworkResource<CoreResponseAndError<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData>>> verifyVerifyCode4RegisterSms(@Body RegisterVerifyValidateCodeBean.Request param);

    /**
     * 获取未绑定账号
     * 查询 Account 未绑定的登录账号
     * */
    @POST("/api/user/current-account")
    LiveData<NetworkResource<CoreResponse<RegisterGetUnbindAccountBean.RegisterGetUnbindAccountResult>>> unbindAccount(@Body RegisterGetUnbindAccountBean.Request request);

    /**
     * This is the onekey variant of free-password register-and-login. It takes
     * OneKeyRegisterAndLogin.Request and returns the same FreePwdResponse as the normal variant
     * below, so the result can go through the same handling.
     */
    @POST("api/v8.5/free-pwd/onekey/register-and-login")
    LiveData<NetworkResource<CoreResponse<FreePwdResponse>>> registerAndLoginForFreePass(@Body OneKeyRegisterAndLogin.Request request);

    /**
     * This differs from the onekey call only in its path, without the onekey segment, and in its
     * request type, NormalRegisterAndLogin.Request.
     */
    @POST("api/v8.5/free-pwd/register-and-login")
    LiveData<NetworkResource<CoreResponse<FreePwdResponse>>> registerAndLoginForNormalFreePass(@Body NormalRegisterAndLogin.Request request);


    /**
     * The SetPwd object is sent directly as the body, and the outcome comes back as a Boolean
     * inside CoreResponse.
     */
    @POST("api/v8.5/set-password")
    LiveData<NetworkResource<CoreResponse<Boolean>>> setPwd(@Body SetPwd request);

    /**
     * This is the counterpart of setPwd, with the same Boolean return type, so one observer can
     * handle either the set or the skip outcome.
     */
    @POST("api/v8.5/skip-set-password")
    LiveData<NetworkResource<CoreResponse<Boolean>>> skipSetPwd(@Body SkipSetPwd request);

    /**
     * 发送注册验证码
     */
    @POST("api/third-party/v8.1/send-register-validate-code")
    LiveData<NetworkResource<CoreResponse<SendCodeResponse.Data>>> sendThirdRegisterCode(@Body SendCodeRegisterParam request);

    /**
     * 验证注册验证码
     */
    @POST("api/third-party/v8.1/check-register-validate-code")
    LiveData<NetworkResource<CoreResponse<CheckRegisterCodeData>>> checkThirdRegisterCode(@Body CheckCodeBindParam request);


    /**
     *  注册判断是否需要验证
     */
    @POST("api/third-party/v8.1/check-register")
    LiveData<NetworkResource<CoreResponseAndError<CheckRegisterResponse.Data,CheckRegisterResponse.ErrorData>>> thirdCheckRegister(@Body CheckRegisterParam request);

    /**
     * The shared BaseParam is posted to the captcha v8.1 configuration path, and the response is a
     * list of strings inside CoreResponse.
     */
    @POST("api/captcha/v8.1/configuration")
    LiveData<NetworkResource<CoreResponse<ArrayList<String>>>> getSupportVoiceCountryCode(@Body BaseParam request);

}
