/*
 * Builds a Retrofit client for the country calling-code service and issues the request
 * asynchronously, reporting through a NetListener. The static api is built once, when the class is
 * first initialized, so the server address follows the config present at that moment; a later init
 * does not change it. When no config exists yet, providerApi installs a default one in
 * SelectCountrySdkClient before reading it.
 */
package com.platform.usercenter.country.repository;

import androidx.annotation.NonNull;

import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.country.api.GetCountryCallCode;
import com.platform.usercenter.country.bean.CountriesInfoParam;
import com.platform.usercenter.country.bean.CountriesInfoResult;
import com.platform.usercenter.country.net.ScNetworkManager;
import com.platform.usercenter.country.net.SdkHeaderInterceptor;
import com.platform.usercenter.country.open.SelectCountrySdkClient;
import com.platform.usercenter.country.open.SelectCountrySdkConfig;
import com.platform.usercenter.country.viewmodel.NetListener;
import com.platform.usercenter.tools.env.EnvConstantManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryRepository {

    /**
     * 国家码接口
     */
    private static GetCountryCallCode api = providerApi(GetCountryCallCode.class);

    public static <T> T providerApi(Class<T> pClass) {
        SelectCountrySdkConfig config = SelectCountrySdkClient.get().getSelectCountrySdkConfig();
        if (config == null) {
            config = new SelectCountrySdkConfig.Builder().create();
            SelectCountrySdkClient.get().init(config);
        }
        // The base URL depends on the environment code plus the config's exp and overseas flags.
        // The same code is passed for both the server and web URLs, though only the server URL is
        // used.
        int envCode = EnvConstantManager.getInstance().ENV();
        String baseUrl = new AccountUrlProvider.Builder()
                .serverUrl(envCode)
                .webUrl(envCode)
                .exp(config.isExp())
                .opUrl(config.isOverseaOp())
                .create()
                .getServerUrl();
        if (EnvConstantManager.getInstance().DEBUG()) {
            UCLogUtil.i("CountryRepository", "serverUrl=" + baseUrl);
        }
        return ScNetworkManager.getNetworkBuilder(baseUrl)
                .setLastInterceptorList(java.util.Collections.singletonList(new SdkHeaderInterceptor()))
                .build()
                .provideNormalRetrofit()
                .create(pClass);
    }

    /**
     * 获取国家码与 callingcode
     */
    public static void getCountryCallingCode(CountriesInfoParam param,
            NetListener<CountriesInfoResult> listener) {

        api.getCountriesCallingCodes(param).enqueue(new Callback<CoreResponse<CountriesInfoResult>>() {
            @Override
            public void onFailure(@NonNull Call<CoreResponse<CountriesInfoResult>> call, @NonNull Throwable t) {
                // With a null listener the result is dropped.
                if (listener != null) {
                    // Code 0 marks a transport failure that has no HTTP response, which sets it
                    // apart from real status codes.
                    listener.onFail(0);
                }
            }

            @Override
            public void onResponse(@NonNull Call<CoreResponse<CountriesInfoResult>> call,
                    @NonNull Response<CoreResponse<CountriesInfoResult>> response) {
                if (listener != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        // data may itself be null and is passed on unchecked.
                        listener.onSuccess(response.body().data);
                    } else {
                        // Also reached for a 2xx reply with no body, such as 204, so a successful
                        // status can arrive in onFail.
                        listener.onFail(response.code());
                    }
                }
            }
        });

    }

}
