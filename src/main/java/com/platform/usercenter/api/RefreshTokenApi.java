package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.RefreshTicket;
import com.platform.usercenter.data.RefreshTokenBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.ValidateLoginPasswordBean;
import com.platform.usercenter.data.ValidateVerifyCodeLoginBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 短期token相关接口
 */
public interface RefreshTokenApi {


    /*****************************短期token相关接口 start***********************************/

    /**
     * 刷新账号的ticket
     */
    @Deprecated
    @POST("v8.1/token/refresh-ticket")
    LiveData<NetworkResource<CoreResponse<RefreshTicket.Response>>> refreshTicket(@Body RefreshTicket.Request param);

    /**
     * 获取Ticket
     */
    @POST("v8.1/logout/get-ticket")
    LiveData<NetworkResource<CoreResponse<GetTicketBean.Response>>> getTicket(@Body GetTicketBean.Request param);

    /**
     * 查询过期 token对应的用户信息
     */
    @POST("api/relogin/v8.9/query-userinfo-by-overtime-token")
    LiveData<NetworkResource<CoreResponse<QueryUserinfoTokenBean.Response>>> queryUserInfoByOvertimeToken(@Body QueryUserinfoTokenBean.Request param);


    /**
     * 重新登录获取验证码
     */
    @POST("api/relogin/v8.9/send-verify-code")
    LiveData<NetworkResource<CoreResponse<SendVerifyCodeBean.Response>>> sendVerifyCode(@Body SendVerifyCodeBean.Request param);

    /**
     * 短信登录
     */
    @POST("api/relogin/v8.9/validate-verify-code-and-login")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateVerifyCodeAndLogin(@Body ValidateVerifyCodeLoginBean.Request param);

    /**
     * 账号密码形式登录
     */
    @POST("api/relogin/v8.9/validate-login-password")
    LiveData<NetworkResource<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateLoginPassword(@Body ValidateLoginPasswordBean.Request param);



    /**
     * 获取二级Token refresh-secondary-token
     */
    @POST("v6.1/token/refresh-secondary-token")
    LiveData<NetworkResource<CoreResponseAndError<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData>>> refreshSecondaryToken(@Body RefreshSecondaryTokenBean.Request param);

    /**
     * 刷新token接口
     */
    @POST("v6.1/token/refresh-token")
    LiveData<NetworkResource<CoreResponseAndError<DiffLoginResult, RefreshTokenBean.ErrorData>>> refreshToken(@Body RefreshTokenBean.Request param);




    /*****************************短期token相关接口 end***********************************/
}
