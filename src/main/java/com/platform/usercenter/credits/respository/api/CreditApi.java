package com.platform.usercenter.credits.respository.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetDailySignInfoRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.GetServerConfigRequest;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.data.request.UserSignRequest;
import com.platform.usercenter.credits.data.response.CreditSignInBean;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.UserSignData;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The credit server's calls (Retrofit, answered as LiveData by the network module's adapter). */
public interface CreditApi {
    /** A config as a JSON text: for "sdk.pull.config.jumpLink" a map of page kind to URL. */
    @POST("api/credits/v1/config/query")
    LiveData<ApiResponse<CreditCoreResponse<String>>> getServerConfig(@Body GetServerConfigRequest request);

    /** The sign-in rules text. */
    @POST("api/credits/v1/sign/rule")
    LiveData<ApiResponse<CreditCoreResponse<String>>> getSignRule(@Body GetSignRuleRequest request);

    @POST("api/credits/v1/sign/daily-info")
    LiveData<ApiResponse<CreditCoreResponse<GetDailySignInfoData>>> getDailySignInfoData(@Body GetDailySignInfoRequest request);

    @POST("api/credits/v1/sign/info")
    LiveData<ApiResponse<CreditCoreResponse<CreditSignInBean>>> getSignInfo(@Body GetSignInfoRequest request);

    /** Signs today; a second sign the same day answers code 10102. */
    @POST("api/credits/v1/sign/sign-in")
    LiveData<ApiResponse<CreditCoreResponse<UserSignData>>> userSign(@Body UserSignRequest request);

    @POST("api/credits/v1/dialog/flip")
    LiveData<ApiResponse<CreditCoreResponse<GetFlipDialogData>>> getFlipDialogData(@Body GetFlipDialogRequest request);
}
