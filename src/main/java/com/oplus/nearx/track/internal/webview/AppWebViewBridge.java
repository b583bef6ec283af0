/*
 * Exposes two methods to JavaScript running in a WebView. call_app writes device, app and login
 * fields into the JSON object given to the constructor and returns it as a string. track hands an
 * H5 event string to EventCodec, whose callback records the group, id and payload it extracts
 * through the TrackApi instance for the stored appId. call_app writes into the same properties
 * object every time, so keys it sets on one call stay there for later calls. Both methods catch
 * exceptions and log them instead of letting them reach the JavaScript caller.
 */
package com.oplus.nearx.track.internal.webview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.common.content.AppContextHolder;
import com.oplus.nearx.track.internal.common.content.ClientInfoProvider;
import com.oplus.nearx.track.internal.utils.TrackLogUtil;
import com.oplus.nearx.track.internal.utils.EventCodec;
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public class AppWebViewBridge {
    private static final String TAG = "AppWebViewInterface";
    private long mAppId;
    private JSONObject properties;
    /**
     * Stays null when the constructor receives a null view.
     */
    private WeakReference<View> mWebView = null;

    public AppWebViewBridge(long appId, JSONObject jsonObject, View webView) {
        this.mAppId = appId;
        this.properties = jsonObject;
        if (webView != null) {
            this.mWebView = new WeakReference<>(webView);
        }
    }

    @JavascriptInterface
    public String call_app() {
        try {
            // A null constructor argument becomes an empty object here, so the puts below always
            // have a target.
            if (this.properties == null) {
                this.properties = new JSONObject();
            }
            ClientInfoProvider clientInfoProvider = AppContextHolder.instance.getClientInfoProvider();
            // imei is set only when a provider is registered; otherwise any earlier imei value
            // stays in the object.
            if (clientInfoProvider != null) {
                this.properties.put("imei", clientInfoProvider.getClientId());
            }
            this.properties.put("ouid", PhoneMsgUtil.INSTANCE.getOuid());
            this.properties.put("duid", PhoneMsgUtil.INSTANCE.getDuid());
            this.properties.put("brand", PhoneMsgUtil.INSTANCE.getBrand());
            this.properties.put("model", PhoneMsgUtil.INSTANCE.getModel());
            this.properties.put("android_version", PhoneMsgUtil.INSTANCE.getOsVersion());
            this.properties.put("app_version_code", PhoneMsgUtil.INSTANCE.getVersionCode());
            this.properties.put("type", "Android");
            String userId = TrackApi.getDefaultInstance().getUserId();
            // For a null or empty user id, is_login becomes false but user_id is not removed, so a
            // value from an earlier call or from the constructor object remains.
            if (!TextUtils.isEmpty(userId)) {
                this.properties.put("user_id", userId);
                this.properties.put("is_login", true);
            } else {
                this.properties.put("is_login", false);
            }
            return this.properties.toString();
        } catch (Exception e) {
            // Any failure, such as a JSONException from put, makes call_app return null to
            // JavaScript.
            TrackLogUtil.logger().info(TAG, String.format("call_app has exception: %s", e.getMessage()), null);
            return null;
        }
    }

    @JavascriptInterface
    public void track(String eventInfo) {
        TrackLogUtil.logger().debug(TAG, "eventInfo = " + eventInfo, null);
        try {
            // Null or empty input is ignored before any parsing.
            if (TextUtils.isEmpty(eventInfo)) {
                return;
            }
            EventCodec.INSTANCE.trackFromH5(false, eventInfo, new Function3<String, String, JSONObject, Unit>() {
                @Override
                @SuppressLint("DefaultLocale")
                public Unit invoke(String eventGroup, String eventId, JSONObject eventInfoObj) {
                    TrackLogUtil.logger().debug(TAG,
                            String.format("Track event from H5: appId = [%d], event_group = [%s], event_id = [%s] ,eventInfoObj = [%s]",
                            Long.valueOf(AppWebViewBridge.this.mAppId), eventGroup, eventId, eventInfoObj.toString()), null);
                    TrackApi.getInstance(AppWebViewBridge.this.mAppId).trackEvent(eventGroup, eventId, eventInfoObj);
                    // Function3 must return Unit, and null is returned in its place.
                    return null;
                }
            });
        } catch (Exception e) {
            TrackLogUtil.logger().debug(TAG, "AppWebViewInterface track event exception:%s", e);
        }
    }
}
