/*
 * ARouter provider contract behind VIP JavaScript bridge calls. It covers opening other apps,
 * payment, launching activities, location and city queries, app info, the registration ID and
 * HTML5 request headers. Asynchronous results go back through JsCallback.
 */
package com.torlevex.usercenter.api.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.jsbridge.JsCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Implementations are obtained through ARouter as an IProvider.
 */
public interface IVipJsProvider extends IProvider {

    /**
     * 打开其他app
     */
    public void startOaps(String url);

    public void updateRemoteData();

    public void refreshWhiteList();

    /**
     * 获取应用信息
     */
    String getAppInfo();

    /**
     * NativePay
     */
    public void nativePay(Context context, JSONObject jsonObject, JsCallback callback);

    /**
     * 请求支付
     */
    public void requestPay(Context context,JSONObject jsonObject);

    /**
     * 获取支付版本
     */
    public int getPayApkVersionCode(Context context);

    /**
     * 启动activity
     */
    public void launchActivity(Context context, JSONObject jsonObject);

    /**
     * Takes request options as JSON and reports back through the callback, not a return value.
     */
    public void getDeviceLocation(JsCallback jsCallback, JSONObject jsonObject);

    /**
     * 获取当前位置
     * @param jsCallback 回调
     */
    void getCurrentLocation(JsCallback jsCallback);

    /**
     * 获取用户选择的城市
     */
    void getClientSelectCity(JsCallback jsCallback);

    String getRegisterID();

    String instantVerson();

    /**
     * Returns header names mapped to values for HTML5 requests.
     */
    Map<String, String> buildHtml5Header();
}
