/*
 * Retrofit endpoints for country codes, supported countries, app config, the JS domain whitelist
 * and business URLs. Each method POSTs its parameter object as the request body to a path relative
 * to the Retrofit base URL and returns an unexecuted Call, which the caller must execute or
 * enqueue.
 */
package com.platform.usercenter.ac.config.api;

import com.platform.usercenter.ac.config.entity.AppConfigEntity;
import com.platform.usercenter.ac.config.entity.JSDomainsWhitelistEntity;
import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.support.country.CountriesInfoProtocol;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface UCCommonApi {

    @POST("country/country-calling-codes")
    Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> getCountriesCallingCodes(@Body CountriesInfoProtocol.CountriesInfoParam param);

    @POST("country/country-list")
    Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> getSupportCountriesList(@Body SupportCountriesProtocol.SupportCountriesParam param);

    /**
     * Unlike the others, the response is read straight into AppConfigEntity, not wrapped in
     * CoreResponse.
     */
    @POST("system/get-config")
    Call<AppConfigEntity> getAppConfig(@Body BaseParam param);

    @POST("config/domain-whitelist-configurations")
    Call<CoreResponse<JSDomainsWhitelistEntity>> getJsDomainWhiteList(@Body BaseParam param);

    /**
     * The V4 and V5 calls share parameter and result types and differ only in the versioned path.
     */
    @POST("v4.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrlV4(@Body GetBusinessUrlProtocol.GetUrlParam param);

    @POST("v5.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrlV5(@Body GetBusinessUrlProtocol.GetUrlParam param);
}
