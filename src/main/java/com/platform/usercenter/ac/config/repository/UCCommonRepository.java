/*
 * Static gateway to the user center's common endpoints, all sharing one Retrofit proxy created
 * when the class loads. Each callback method enqueues a request. On an HTTP success it turns the
 * CoreResponse body back into JSON and parses it as the matching CommonResponse type before
 * calling onSuccess. Non-success responses report their HTTP status to onFail, while a null
 * response or a transport failure reports 0. A null callback still fires the request but drops its
 * result. The domain whitelist call instead returns the unsent Call for the caller to run.
 */
package com.platform.usercenter.ac.config.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.config.api.UCCommonApi;
import com.platform.usercenter.ac.config.entity.JSDomainsWhitelistEntity;
import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.support.country.CountriesInfoProtocol;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.core.net.callback.RequestCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户中心接口数据仓库
 */
@Keep
public class UCCommonRepository extends BaseCommonRepository {
    /**
     * Built once during class initialization, so the environment and base URL are fixed from then
     * on; a later ENV change does not affect this proxy.
     */
    protected static UCCommonApi commonApi = providerApi(UCCommonApi.class);

    /**
     * Fetches business URLs from the v4 endpoint. The JSON round trip converts the CoreResponse
     * wrapper into a CommonResponse without a field-by-field copy.
     */
    public static void getBusinessUrlV4(final GetBusinessUrlProtocol.GetUrlParam param,
                                        final RequestCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        commonApi.getBusinessUrlV4(param).enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
            @Override
            public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call,
                                   Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                if (callback != null) {
                    // isSuccessful means an HTTP status from 200 to 299; the server's own result
                    // code inside the body is not checked here.
                    if (response != null && response.isSuccessful()) {
                        Gson gson = new Gson();
                        String str = gson.toJson(response.body());
                        // 需要使用匿名类对含有泛型参数的类进行反序列化。
                        CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result = CommonResponse
                                .fromJson(str, new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                                }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (response != null) {
                            // For example, a 500 reply reaches onFail(500). Because 0 also stands
                            // for a missing response or a network error, those cases cannot be
                            // told apart by the code alone.
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }

            // Covers network errors and exceptions raised while reading the reply; the Throwable
            // is not passed on.
            @Override
            public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(0);
                }
            }
        });
    }

    /**
     * Same flow as the v4 call but against the v5 endpoint, with the same error codes.
     */
    public static void getBusinessUrlV5(final GetBusinessUrlProtocol.GetUrlParam param,
                                        final RequestCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        commonApi.getBusinessUrlV5(param).enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
            @Override
            public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call,
                                   Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                if (callback != null) {
                    if (response != null && response.isSuccessful()) {
                        Gson gson = new Gson();
                        String str = gson.toJson(response.body());
                        // 需要使用匿名类对含有泛型参数的类进行反序列化。
                        CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result = CommonResponse
                                .fromJson(str, new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                                }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (response != null) {
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(0);
                }
            }
        });
    }

    /**
     * Loads country calling codes; results and failures follow the same mapping as the business
     * URL calls.
     */
    public static void getCountriesCallingCodes(final CountriesInfoProtocol.CountriesInfoParam param,
                                                final RequestCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>> callback) {
        commonApi.getCountriesCallingCodes(param).enqueue(new Callback<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>>() {

            @Override
            public void onResponse(Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> call,
                                   Response<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> response) {
                if (callback != null) {
                    if (response != null && response.isSuccessful()) {
                        Gson gson = new Gson();
                        String str = gson.toJson(response.body());
                        // 需要使用匿名类对含有泛型参数的类进行反序列化。
                        CommonResponse<CountriesInfoProtocol.CountriesInfoResult> result = CommonResponse
                                .fromJson(str,
                                        new TypeToken<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                                        }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (response != null) {
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(0);
                }
            }
        });
    }

    /**
     * Builds a signed BaseParam at call time and returns the request unsent. The caller must
     * execute or enqueue it and handle the CoreResponse itself.
     */
    public static Call<CoreResponse<JSDomainsWhitelistEntity>> getJSDomainsWhitelist() {
        BaseParam param = new BaseParam();
        return commonApi.getJsDomainWhiteList(param);
    }

    /**
     * Loads the supported country list, with the same success and failure mapping.
     */
    public static void getSupportriesList(final SupportCountriesProtocol.SupportCountriesParam param,
                                          final RequestCallback<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>> callback) {
        commonApi.getSupportCountriesList(param).enqueue(new Callback<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>>() {

            @Override
            public void onResponse(Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> call,
                                   Response<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> response) {
                if (callback != null) {
                    if (response != null && response.isSuccessful()) {
                        Gson gson = new Gson();
                        String str = gson.toJson(response.body());
                        // 需要使用匿名类对含有泛型参数的类进行反序列化。
                        CommonResponse<SupportCountriesProtocol.SupportCountriesResult> result = CommonResponse
                                .fromJson(str,
                                        new TypeToken<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>>() {
                                        }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (response != null) {
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> call, Throwable t) {
                // Transport failures again report 0.
                if (callback != null) {
                    callback.onFail(0);
                }
            }
        });
    }
}
