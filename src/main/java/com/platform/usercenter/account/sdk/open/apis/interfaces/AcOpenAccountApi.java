/*
 * Declares the Retrofit endpoints of the open account SDK. Each one is a POST whose body is one of
 * the signed request beans and whose reply is decoded into a CoreResponse that wraps the
 * endpoint's payload. The methods only build a Call, and nothing is sent until the caller executes
 * or enqueues it. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.platform.usercenter.account.sdk.open.apis.interfaces;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.apis.beans.AcTokenBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAccountInfoBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAuthorizeBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenConvertBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenDomainWhiteListBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenLogoutBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenRefreshAccountBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AcOpenAccountApi {


    @POST("api/token/refresh")
    Call<CoreResponse<AcOpenRefreshAccountBean.Response>> tokenRefresh(@Body AcOpenRefreshAccountBean.Request request);

    @POST("api/token/convert")
    Call<CoreResponse<AcTokenBean>> convert(@Body AcOpenConvertBean.ConvertRequest request);

    @POST("api/v825/logout")
    Call<CoreResponse<String>> logout(@Body AcOpenLogoutBean.LogoutRequest request);

    @POST("api/config/h5-sdk/webview-domain-list")
    Call<CoreResponse<List<String>>> getDomainLis(@Body AcOpenDomainWhiteListBean.DomainWhiteListRequest request);

    @POST("api/authorize")
    Call<CoreResponse<AcOpenAuthorizeBean.BizAuthResponse>> authorize(@Body AcOpenAuthorizeBean.AuthorizeRequest request);

    /**
     * This is the only endpoint that adds the header is_open_account with the value true, written
     * in Retrofit's name:value form.
     */
    @Headers("is_open_account:true")
    @POST("api/profile/v8.0/sdk/basic-info")
    Call<CoreResponse<AcOpenAccountInfoBean.BasicUserInfo>> getAccountInfo(@Body AcOpenAccountInfoBean.AccountInfoRequest request);

    
}
