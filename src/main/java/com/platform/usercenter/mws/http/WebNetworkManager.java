package com.platform.usercenter.mws.http;

import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.env.EnvConstantManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @description 网络缓存连接
 */
public class WebNetworkManager {

    private static final String TAG = "UCNetworkManager";

    private WebNetworkManager() {
    }

    /**
     * volatile so the double-checked lazy init publishes a fully built client to other threads.
     */
    private static volatile OkHttpClient mOkHttpClient;

    /**
     * Host to number of calls currently running; a host counts as connected while its value is
     * above 0.
     */
    private static Map<String, Integer> sConnectMap = new ConcurrentHashMap<>(0);

    /**
     * 获取okhttpClient
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getOkhttpClient() {
        // 获取Request-okhttpClient
        if (mOkHttpClient == null) {
            synchronized (WebNetworkManager.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = getClientBuilder().build();
                }
            }
        }
        return mOkHttpClient;
    }

    public static OkHttpClient.Builder getClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            // If building the custom DNS config fails, the error is logged and a plain client with
            // the same timeouts is used instead.
            builder.config(HeytapDnsConfig.getHeyConfig(EnvConstantManager.getInstance().DEBUG()).build(BaseApp.mContext));
        } catch (Throwable e) {
            UCLogUtil.e(TAG, e.getMessage());
        }
        // 10 s each for connect, write and read.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.eventListener(new WebNetEventListener());
        return builder;
    }

    /**
     * 记录已经连接的接口
     *
     * @param url 连接的url
     */
    public static void addConnect(String url) {
        String hostUrl = WebProUrlWrapper.parse(url).getHost();
        // The check and the update run as one atomic map operation for the host.
        sConnectMap.compute(hostUrl, (key, count) -> (count != null && count > 0) ? count + 1 : 1);
    }

    public static boolean existConnect(String url) {
        String hostUrl = WebProUrlWrapper.parse(url).getHost();
        return sConnectMap.containsKey(hostUrl) && sConnectMap.get(hostUrl) > 0;
    }

    /**
     * 移除已经连接的接口
     *
     * @param url 连接的url
     */
    public static void removeConnect(String url) {
        String hostUrl = WebProUrlWrapper.parse(url).getHost();
        // Decrements without a floor; a value of 0 or less reads as no connection in
        // existConnect. A host with no entry (异常) is set to 1.
        sConnectMap.compute(hostUrl, (key, count) -> count != null ? count - 1 : 1);
    }

}
