/*
 * Logs each OkHttp call's lifecycle and keeps WebNetworkManager's per-host connection count in
 * step with it. callStart increments the host's count, and callEnd or callFailed decrements it, so
 * a host reads as connected while it has a call in flight. preRequest consults that count before
 * prefetching. Connect and DNS events are only logged.
 */
package com.platform.usercenter.mws.http;

import androidx.annotation.NonNull;

import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * @description 记录网络请求过程
 */
public class WebNetEventListener extends EventListener {
    private static final String TAG = "WebNetEventListener";

    @Override
    public void callEnd(Call call) {
        String url = getHttpUrl(call);
        // Both callEnd and callFailed decrement, so each started call is subtracted once on
        // whichever outcome it reaches.
        UCLogUtil.i(TAG, "callEnd " + url);
        // 移除当前连接记录
        WebNetworkManager.removeConnect(url);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        String url = getHttpUrl(call);
        UCLogUtil.i(TAG, "callFailed " + url);
        // 移除当前连接记录
        WebNetworkManager.removeConnect(url);
    }

    @Override
    public void callStart(Call call) {
        String url = getHttpUrl(call);
        UCLogUtil.i(TAG, "callStart " + url);
        // 记录当前连接
        WebNetworkManager.addConnect(url);
    }

    /**
     * Any Throwable while reading the URL is swallowed, and an empty string is returned instead of
     * escaping the listener callback.
     */
    @NonNull
    private String getHttpUrl(Call call) {
        try {
            return call.request().url().toString();
        } catch (Throwable ignore) {
        }
        return "";
    }

    /**
     * The connect and DNS callbacks leave the connection counts unchanged.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        UCLogUtil.i(TAG, "connectEnd " +getHttpUrl(call));
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        UCLogUtil.i(TAG, "connectStart "+getHttpUrl(call));
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        UCLogUtil.i(TAG, "dnsEnd "+getHttpUrl(call));
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        UCLogUtil.i(TAG, "dnsStart "+getHttpUrl(call));
    }
}
