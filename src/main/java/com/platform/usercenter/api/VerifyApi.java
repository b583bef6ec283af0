package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckBirthdayBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 验证相关
 */
public interface VerifyApi {

    /**
     * 注册接口验证
     * @param param 要注册的账号,可以是手机或者邮箱
     */
    @POST("api/register/v8.2/check-register")
    LiveData<NetworkResource<CoreResponseAndError<CheckRegisterBean.RegisterStatus, CaptchaErrorData>>> checkRegisterStatus(
            @Body CheckRegisterBean.Request param);

    /**
     * 注册接口验证
     * @param param 要注册的账号,可以是手机或者邮箱
     */
    @POST("api/register/v8.4/check-register")
    LiveData<NetworkResource<CoreResponseAndError<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData>>> checkRegister(
            @Body CheckRegisterRequestBean.Request param);


    /**
     * 核实出生年份接口
     */
    @POST("api/register/common/check-birthday")
    LiveData<NetworkResource<CoreResponse<CheckBirthdayBean.CheckBirthdayResult>>> checkUserBirthday(
            @Body CheckBirthdayBean.Request param);



    /**
     * 注册接口验证
     *
     * @param param 要注册的账号,可以是手机或者邮箱
     */
    @POST("api/trafficverification/v8.6/check-register")
    LiveData<NetworkResource<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> trafficCheckRegister(
            @Body TrafficCheckRegisterBean param);

    /**
     * 注册接口验证
     *
     * @param param 要注册的账号,可以是手机或者邮箱
     */
    @POST("api/trafficverification/v8.6/third-party/check-register")
    LiveData<NetworkResource<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> trafficThirdCheckRegister(
            @Body TrafficCheckRegisterBean param);

}
