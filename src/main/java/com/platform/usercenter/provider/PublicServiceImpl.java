package com.platform.usercenter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.client.NetworkClient;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.entity.CloudConfig;
import com.platform.usercenter.http.EnvUtils;
import com.platform.usercenter.http.NetworkBuilderFactory;
import com.platform.usercenter.http.RequestContext;
import com.platform.usercenter.network.header.HeaderMapBuilder;
import com.platform.usercenter.network.header.HeaderUtils;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/PublicService/provider")
public class PublicServiceImpl implements IPublicServiceProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Map<String, String> getApkBizHeaderMap() {

        RequestContext requestContext = new RequestContext();
        // If this returns null, the base headers are dropped and null is returned.
        Map<String, String> extHeaderMap = HeaderMapBuilder.build(AppContextHolder.context, requestContext);
        HashMap<String, String> headerMap = HeaderUtils.getHeaders(AppContextHolder.context, requestContext);
        if (extHeaderMap != null) {
            // Base headers overwrite extended headers that share a key.
            extHeaderMap.putAll(headerMap);
            String env = EnvUtils.getEnv();
            if (!StringUtils.isEmpty(env)) {
                // X-Env is added only when an environment is set and the H5GrayEnable config flag,
                // default false, is on.
                if (ConfigManager.getInstance().getValue("H5GrayEnable",
                        false, Boolean.class)) {
                    extHeaderMap.put("X-Env", env);
                }
            }
        }
        return extHeaderMap;

    }

    @Override
    public String getCloudConfig(String key) {
        CloudConfig cloudConfig = ConfigManager.getInstance().getCloudConfig();
        if (cloudConfig != null && cloudConfig.data != null) {
            // Assumes data is a Map whose values are Strings; other value types fail the cast, and
            // a missing key returns null rather than "".
            Map<?, ?> data = (Map<?, ?>) cloudConfig.data;
            if (!data.isEmpty()) {
                return (String) data.get(key);
            }
        }
        return "";
    }

    @Override
    public NetworkClient.NetworkBuilder getNetworkBuilder(String businessName) {
        // Defaults needHeaderSegment to false.
        return getNetworkBuilder(businessName, false);
    }

    @Override
    public NetworkClient.NetworkBuilder getNetworkBuilder(String businessName, boolean needHeaderSegment) {
        return NetworkBuilderFactory.create(businessName, needHeaderSegment);
    }
}
