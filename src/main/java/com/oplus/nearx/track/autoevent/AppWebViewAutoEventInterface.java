/*
 * Exposes methods to JavaScript in a WebView page and hands the calls to InternalAutoTrackAPI:
 * events from the page, raw page messages, requests for the visual configuration, and verification
 * checks. The WebView is held only through a weak reference and can be absent, and then page
 * messages are dropped. Each bridge method catches every exception and logs it, so failures never
 * reach the calling page.
 */
package com.oplus.nearx.track.autoevent;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.visual.property.VisualPropertiesManager;
import com.oplus.nearx.track.internal.webview.AppWebViewBridge;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AppWebViewAutoEventInterface extends AppWebViewBridge {
    private static final String TAG = "AppWebViewAutoEventInterface";
    private JSONObject properties;
    /**
     * Set only when a view is passed in; the weak reference lets the view be collected while this
     * bridge still exists.
     */
    private WeakReference<View> mWebView;
    private boolean enableVerify;
    private Context mContext;

    /**
     * 构造方法，webView 为 null
     *
     * @param context      必传参数
     * @param properties   可选参数，可传入 null
     * @param enableVerify 是否开启校验
     */
    public AppWebViewAutoEventInterface(Context context, JSONObject properties, boolean enableVerify) {
        this(context, properties, enableVerify, null);
    }

    public AppWebViewAutoEventInterface(Context context, JSONObject properties, boolean enableVerify, View webView) {
        super(InternalAutoTrackAPI.getAppId(), properties, webView);
        this.mContext = context;
        this.properties = properties;
        this.enableVerify = enableVerify;
        if (webView != null) {
            this.mWebView = new WeakReference<>(webView);
        }
    }

    /**
     * 可视化全埋点获取配置信息的 API
     * <p>
     * 未开启可视化属性或没有缓存的配置时返回 null
     *
     * @return Base64 编码的可视化埋点配置信息
     */
    @JavascriptInterface
    public String get_app_visual_config() {

        try {
            if (InternalAutoTrackAPI.getInstance().isVisualizedPropertiesEnabled()) {
                // Once visual properties are enabled, listeners are registered on each call, even
                // when no cached configuration is then returned.
                VisualPropertiesManager.getInstance().getVisualPropertiesH5Helper().registerListeners();

                String visualConfig = VisualPropertiesManager.getInstance().getVisualPropertiesCache().getVisualCache();
                if (!TextUtils.isEmpty(visualConfig)) {
                    // Base64.DEFAULT inserts line breaks into long output, and getBytes uses the
                    // platform charset.
                    return Base64.encodeToString(visualConfig.getBytes(), Base64.DEFAULT);
                }
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }

        return null;
    }

    @Override
    @JavascriptInterface
    public void track(String event) {
        try {
            InternalAutoTrackAPI.getInstance().trackEventFromH5(event, enableVerify);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @JavascriptInterface
    public void js_call_app(String message) {
        try {
            // With the three-argument constructor the reference is null, so the message is
            // ignored.
            if (mWebView != null) {
                InternalAutoTrackAPI.getInstance().handleJsMessage(mWebView, message);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }


    /**
     * 由 Web 端调用，检查校验信息
     * 未开启校验时总是接受；开启校验时校验信息非空才接受
     *
     * @param verifyID 校验信息
     * @return 是否接受
     */
    @JavascriptInterface
    public boolean visual_verify(String verifyID) {
        try {
            // Once verification is on, any non-empty value passes, while null, empty or a thrown
            // exception yields false.
            if (!enableVerify) {
                return true;
            }
            if (!TextUtils.isEmpty(verifyID)) {
                return true;
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
        return false;
    }

}
