/*
 * Keeps the list of hosts whose pages may call JS APIs. requestDomainWhiteList fetches the list
 * over the network, stores it in a volatile static and also passes it to WebViewManager.
 * isAvailableDomain, which the JS API interceptor calls, checks a URL's host against the list and
 * passes every URL while no list is held.
 */
package com.platform.usercenter.account.sdk.open.web;

import android.content.Context;
import android.util.Log;

import com.platform.account.webview.api.WebViewManager;
import com.platform.usercenter.account.ams.AcAccountConfig;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.AcOpenDomainListRequestImpl;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class AcOpenWhiteListHelper {

    public static final String TAG = "WhiteListHelper";


    private static volatile List<String> sDomainWhiteList = null;

    private AcOpenWhiteListHelper() {
    }


    /**
     * Returns "" when the URL cannot be parsed or carries user info before the host, so such URLs
     * match no listed host unless the list itself contains "".
     */
    private static String getHost(String url) {
        URL urlBuilder = null;
        try {
            urlBuilder = new URL(url);
        } catch (MalformedURLException | IllegalArgumentException e) {
            Log.e("TAG", "getHost, exception = " + e.getMessage());
        }

        if (null == urlBuilder) {
            return "";
        }

        if (urlBuilder.getUserInfo() == null) {
            return urlBuilder.getHost();
        } else {
            return "";
        }
    }


    /**
     * A null or empty list gives true for every URL. Otherwise the host must equal a list entry
     * exactly: a host "a.b.c" does not match an entry "b.c".
     */
    public static boolean isAvailableDomain(String url) {
        List<String> whiteList = getDomainWhiteList();
        if (whiteList == null || whiteList.isEmpty()) {
            return true;
        }
        String host = getHost(url);
        return whiteList.contains(host);
    }

    public static List<String> getDomainWhiteList() {
        return sDomainWhiteList;
    }

    public static void setDomainWhiteList(List<String> domainWhiteList) {
        sDomainWhiteList = domainWhiteList;
    }


    //请求白名单
    public static void requestDomainWhiteList(Context context) {
        // The request runs on the calling thread and blocks, so callers run it off the main
        // thread; each fetch opens its own trace chain.
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "requestDomainWhiteList invoke traceId=" + traceId);

        AcAccountConfig acAccountConfig = AcOpenAccountManager.getInstance().getConfig();
        // With no config, the chain is created with the text "null" as its app id.
        String appId = acAccountConfig == null ? "null" : acAccountConfig.getAppId();
        AcChainManager.createChain(traceId, appId, "0");
        AcApiResponse<List<String>> acOpenBaseResponse = AcOpenDomainListRequestImpl.request(context, traceId);

        // The chain is closed as failed when there is no response or the response reports failure.
        AcOpenAppUtil.closeChain(traceId, context, acOpenBaseResponse == null || !acOpenBaseResponse.isSuccess());

        if (acOpenBaseResponse == null || acOpenBaseResponse.getData() == null) {
            //接口请求失败，没有数据
            return;
        }
        try {
            List<String> arrayList = acOpenBaseResponse.getData();
            AcLogUtil.d(TAG, "requestDomainWhiteList arrayList = " + arrayList);
            // An empty list is not stored, so any earlier list stays in force.
            if (arrayList.size() > 0) {
                setDomainWhiteList(arrayList);
                WebViewManager.getInstance().setDomainWhiteList(arrayList);
            }
        } catch (Exception e) {
            AcLogUtil.d(TAG, "requestDomainWhiteList e = " + e.getMessage());
        }
    }


}
