package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.request.ServiceList;
import com.platform.usercenter.verify.api.bean.CheckUserVerifyStatusBean;
import com.platform.usercenter.data.request.SettingGetUserInfoBean;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdByOldPwdBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 账号设置用户信息
 */
public interface SettingUserInfoApi {


    /**
     * 查询账号设置基本信息
     */
    @POST("account/user-info")
    LiveData<NetworkResource<CoreResponse<UserProfileInfo>>> getUserInfoFromServer(@Body SettingGetUserInfoBean.Request param);

    /**
     * 修改账号设置用户昵称
     */
    @POST("v5.0/update-user-name")
    LiveData<NetworkResource<CoreResponse<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>>> updateUserNickNameFromServer(@Body SettingUpdateUserNickNameBean.Request param);
    /**
     * 修改性别
     */
    @POST("v5.0/update-sex")
    LiveData<NetworkResource<CoreResponse<String>>> updateUserSexFromServer(@Body SettingUpdateSexBean.Request param);
    /**
     * 修改生日
     */
    @POST("v5.0/update-birthday")
    LiveData<NetworkResource<CoreResponse<String>>> updateUserBirthdayFromServer(@Body SettingUpdateBirthdayBean.Request param);

    /**
     * 修改姓名
     */
    @POST("account/modify-realname")
    LiveData<NetworkResource<CoreResponse<SettingUpdateUserFullNameBean.ModifyFullNameResult>>> updateUserFullNameFromServer(@Body SettingUpdateUserFullNameBean.Request param);




    /**
     * 修改密码接口
     */
    @POST("api/v8.0/update-login-password")
    LiveData<NetworkResource<CoreResponse<String>>> updateUserLoginPassword(@Body SettingUpdateLoginPasswdBean.Request param);
    /**
     * 修改登录密码接口 根据旧密码
     */
    @POST("v5.0/update-login-password")
    LiveData<NetworkResource<CoreResponse<String>>> updateUserLoginPasswordByOldPwd(@Body SettingUpdateLoginPasswdByOldPwdBean.Request param);



    /**
     * 查询 实名验证状态
     */
    @POST("real-name/query")
    LiveData<NetworkResource<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> checkRealNameVerifyStatus(@Body CheckUserVerifyStatusBean.Request param);



    /**
     * 获取隐私相关开关状态
     */
    @POST("/api/v813/privacy/center/entrance")
    LiveData<NetworkResource<CoreResponse<ServiceGroup>>> querySecurityList(@Body ServiceList.Request param);




}
