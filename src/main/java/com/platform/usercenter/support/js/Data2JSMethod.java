/*
 * Bridges H5 requests for a country calling code: getCountryCallingCode either asks for the
 * country of an area or opens a country picker, depending on flags in the JS param. Each path
 * first registers a one-shot local broadcast receiver, then posts a command message to the
 * supplied Handler, whose owner must answer by broadcasting RECEIVE_DEFAULT_COUNTRY. The receiver
 * turns a non-canceled result into a JSON callback and unregisters itself; a canceled result gets
 * no callback at all.
 */
package com.platform.usercenter.support.js;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.tools.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Data2JSMethod {

    /**
     * Message codes posted to the caller's Handler: 946 asks to open the picker page, 947 asks for
     * the country of an area.
     */
    public static final int COMMAND_START_SELECT_COUNTRYCODE = 946;
    public static final int COMMAND_END_SELECT_COUNTRYCODE = 947;

    /**
     * 选择国家或地区，然后拼接成符合H5 展示的形式
     */
    @JSBridgeInterface
    public static void getCountryCallingCode(WebView view, JSONObject param, JsCallback callback, Handler handler) {
        if (param == null) {
            return;
        }
        // optBoolean defaults to false, so a missing flag disables its path; if both flags are
        // true the area lookup wins, and if neither is set the callback is never invoked.
        boolean needShowCountryList = param.optBoolean("openCountryListPage");
        boolean needShowCountryListByArea = param.optBoolean("getCountryByArea");
        boolean showingInModal = param.optBoolean("isLauncherPageInModal");
        String jsArea = param.optString("jsArea");

        if (needShowCountryListByArea) {
            // optString returns an empty string for an absent jsArea, so both missing and empty
            // values fall back to the device default area.
            if (TextUtils.isEmpty(jsArea)) {
                getCountry(DeviceInfo.getDefaultArea(), callback, handler);
            } else {
                getCountry(jsArea, callback, handler);
            }
        } else if (needShowCountryList) {
            startSelectCountryCodePage(showingInModal, callback, handler);
        }
    }

    /**
     * Used both as the result broadcast's action and as the key of its Country extra.
     */
    public static final String BROADCAST_INTENT_RESULT_COUNTRY = "RECEIVE_DEFAULT_COUNTRY";
    /**
     * Boolean extra; when true the receiver skips the JS callback but still unregisters.
     */
    public static final String BROADCAST_INTENT_RESULT_CANCELED = "RESULT_CANCELED";


    /**
     * The receiver is registered before the message is sent, so a reply broadcast sent while the
     * handler's owner handles the message is not missed.
     */
    private static void getCountry(String area, JsCallback callback, Handler handler) {
        LocalBroadcastManager.getInstance(AppContextHolder.appContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BROADCAST_INTENT_RESULT_COUNTRY.equalsIgnoreCase(action)) {
                    boolean isCanceled = intent.getBooleanExtra(BROADCAST_INTENT_RESULT_CANCELED, false);
                    if (!isCanceled) {
                        Country defaultCountry = intent.getParcelableExtra(BROADCAST_INTENT_RESULT_COUNTRY);
                        Data2JSMethod.setCountryJSCallback(defaultCountry, callback);
                    }
                    // Unregistering inside onReceive makes the receiver one-shot, so later result
                    // broadcasts do not reach this callback again.
                    LocalBroadcastManager.getInstance(AppContextHolder.appContext).unregisterReceiver(this);
                }
            }
        }, new IntentFilter(BROADCAST_INTENT_RESULT_COUNTRY));
        // The handler's owner is expected to broadcast the country result for the area in the
        // message bundle.
        Message msg = handler.obtainMessage(COMMAND_END_SELECT_COUNTRYCODE);
        msg.getData().putString("jsArea", area);
        handler.sendMessage(msg);
    }

    /**
     * Builds an object with name, language and mobilePrefix and reports success; a null country
     * produces no callback, and a JSONException is only printed, leaving JS without a reply.
     */
    private static void setCountryJSCallback(Country defaultCountry, JsCallback callback) {
        if (defaultCountry != null) {
            JSONObject result = new JSONObject();
            try {
                result.put("name", defaultCountry.name);
                result.put("language", defaultCountry.language);
                result.put("mobilePrefix", defaultCountry.mobilePrefix);
                JsCallback.invokeJsCallback(callback, true, result, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same one-shot receiver as getCountry, but the message asks the handler's owner to open the
     * picker, passing whether it is shown in a modal.
     */
    private static void startSelectCountryCodePage(boolean isLauncherPageInModal, JsCallback callback, Handler handler) {
        LocalBroadcastManager.getInstance(AppContextHolder.appContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BROADCAST_INTENT_RESULT_COUNTRY.equalsIgnoreCase(action)) {
                    boolean isCanceled = intent.getBooleanExtra(BROADCAST_INTENT_RESULT_CANCELED, false);
                    if (!isCanceled) {
                        Country defaultCountry = intent.getParcelableExtra(BROADCAST_INTENT_RESULT_COUNTRY);
                        Data2JSMethod.setCountryJSCallback(defaultCountry, callback);
                    }
                    LocalBroadcastManager.getInstance(AppContextHolder.appContext).unregisterReceiver(this);
                }
            }
        }, new IntentFilter(BROADCAST_INTENT_RESULT_COUNTRY));
        Message msg = handler.obtainMessage(COMMAND_START_SELECT_COUNTRYCODE);
        msg.getData().putBoolean("EXTRA_OPEN_IN_MODAL", isLauncherPageInModal);
        handler.sendMessage(msg);
    }
}
