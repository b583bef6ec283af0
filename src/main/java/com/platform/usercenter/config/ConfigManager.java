package com.platform.usercenter.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.config.repository.BaseCommonRepository;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.config.entity.CloudConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account app's server config store: init() fetches the configuration from the account server,
 * and the getters read one value by key, or the caller's default while it has not arrived.
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static final Gson GSON = new Gson();

    private volatile CloudConfig cloudConfig;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private interface ConfigApi {
        @POST("system/get-config")
        Call<CloudConfig> getConfig(@Body BaseParam param);
    }

    public void init() {
        BaseCommonRepository.providerApi(ConfigApi.class).getConfig(new BaseParam())
                .enqueue(new Callback<CloudConfig>() {
                    @Override
                    public void onResponse(Call<CloudConfig> call, Response<CloudConfig> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            cloudConfig = response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<CloudConfig> call, Throwable t) {
                        Logger.e(TAG, "get config failed " + t.getMessage());
                    }
                });
    }

    public CloudConfig getCloudConfig() {
        return cloudConfig;
    }

    public <T> T getValue(String key, T defaultValue, Class<T> type) {
        CloudConfig config = cloudConfig;
        if (config == null || config.data == null) {
            return defaultValue;
        }
        Object value = config.data.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            return GSON.fromJson(GSON.toJsonTree(value), type);
        } catch (JsonParseException e) {
            Logger.e(TAG, "config " + key + " is not a " + type.getSimpleName());
            return defaultValue;
        }
    }

    public <T> T getConfig(String key, T defaultValue, Class<T> type) {
        return getValue(key, defaultValue, type);
    }
}
