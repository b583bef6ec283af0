/*
 * Declares Retrofit POST endpoints for configuration lookups: business URLs, the JS domain
 * whitelist, supported countries, the traffic phone-number echo, the silent-verification page flag
 * and register configurations. Most methods return LiveData through a LiveData call adapter. The
 * whitelist and register-configuration methods instead return a plain Call, which does nothing
 * until the caller runs it with execute or enqueue.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.ac.config.entity.JSDomainsWhitelistEntity;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;
import com.platform.usercenter.data.request.GetSupportCountrieInfosBean;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol.GetUrlParam;
import com.platform.usercenter.data.request.JsDomainsParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 配置类请求
 */
public interface ConfigApi {


    /**
     * 获取业务网址配置
     */
    @POST("v5.0/common-check/get-business-url")
    LiveData<NetworkResource<CoreResponse<GetUrlResultBean>>> queryBusinessUrl(@Body GetUrlParam param);

    /**
     * 获取JS域名白名单配置
     */
    @POST("config/domain-whitelist-configurations")
    Call<CoreResponse<JSDomainsWhitelistEntity>> queryJsWhiteList(@Body JsDomainsParam param);


    /**
     * 获取支持的国家/地区列表
     */
    @POST("country/country-list")
    LiveData<NetworkResource<CoreResponse<GetSupportCountrieInfosBean.SupportCountrieInfosResult>>> getSupportCountriesInfos(@Body GetSupportCountrieInfosBean.Request param);


    /**
     * 流量手机号回显查询
     */
    @POST("api/trafficverification/v8.6/fetch-user-phone-number")
    LiveData<NetworkResource<CoreResponse<String>>> fetchUserPhoneNumber(@Body FetchUserPhoneBean param);

    /**
     * 静默验证登陆页面标识
     */
    @POST("api/v813/verify/action/page")
    LiveData<NetworkResource<CoreResponse<PhoneOrSmsUpBean.Response>>> phoneOrSmsUp(@Body PhoneOrSmsUpBean.Request param);

    @POST("config/register-configurations")
    Call<CoreResponse<RegisterConfigBean>> queryRegisterConfigurations();

}
