package com.platform.usercenter.sdk.verifysystembasic.api

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.ApiResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError
import com.platform.usercenter.sdk.verifysystembasic.data.CountriesInfoResult
import com.platform.usercenter.sdk.verifysystembasic.data.SupportCountriesResult
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetBusinessUrlProtocol
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetCountryBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetSupportCountryBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The verify system's server calls (relative to the verify host). */
interface VerifySysBasicApi {
    @POST("api/verify-system/v1.0/client-config")
    fun queryVerifyClientConfig(@Body request: VerifyConfigBean.Request): LiveData<ApiResponse<CoreResponseAndError<VerifyConfigBean.Result, VerifyConfigBean.ErrorData>>>

    @POST("api/verify-system/v1.0/complete")
    fun completeVerifyInfo(@Body request: VerifyCompleteBean.Request): LiveData<ApiResponse<CoreResponseAndError<VerifyCompleteBean.Result, VerifyCompleteBean.ErrorData>>>

    @POST("api/captcha/v1.0/captcha-html")
    fun getCaptchaHtml(@Body request: GetCaptchaHtml.Request): LiveData<ApiResponse<CoreResponse<GetCaptchaHtml.Result>>>

    @POST("v5.0/common-check/get-business-url")
    fun queryChildAccountUrl(@Body request: GetBusinessUrlProtocol.GetUrlParam): LiveData<ApiResponse<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>>

    @POST("country/country-calling-codes")
    fun queryCountryInfo(@Body request: VerifyGetCountryBean.Request): LiveData<ApiResponse<CoreResponse<CountriesInfoResult>>>

    @POST("country/country-list")
    fun querySupportCountriesList(@Body request: VerifyGetSupportCountryBean.Request): LiveData<ApiResponse<CoreResponse<SupportCountriesResult>>>
}
