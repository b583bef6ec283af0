package com.platform.usercenter.credits.respository.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetWhitelistRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The member ("green") server's calls used by the credit pages. */
public interface MyGreenApi {
    /** The trusted web domains, as a JSON text {"domains":[...]}. */
    @POST("api/credits/v1/config/whitelist")
    LiveData<ApiResponse<CreditCoreResponse<String>>> getWhiteList(@Body GetWhitelistRequest request);
}
