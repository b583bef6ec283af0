package com.torlevex.usercenter.api.provider;

import android.util.SparseArray;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.network.NetworkClient;

import java.util.Map;

/**
 * ARouter service exposing shared network headers, cloud config and network client builders.
 */
public interface IPublicServiceProvider extends IProvider {

    /**
     * 获取网络参数
     */
    Map<String, String> getApkBizHeaderMap();

    /**
     * 获取云配置
     */
    String getCloudConfig(String key);

    /**
     * 网络框架
     */
    NetworkClient.NetworkBuilder getNetworkBuilder(String baseUrl, boolean isNetworkChange);

    /**
     * 网络框架
     */
    NetworkClient.NetworkBuilder getNetworkBuilder(String baseUrl);

    /**
     * Activities created so far, a list of references per task id
     */
    SparseArray getCreateActivity();
}
