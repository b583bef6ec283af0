/*
 * Process-wide entry point that initializes the account web container and then opens it as an
 * activity, builds its launch intent or creates it as a fragment. init stores the AppConfig in
 * AppConfigHolder, runs the delegate and environment setup, and only then marks the manager ready.
 * The three open methods refuse to work until that flag is set. Each open path wraps the caller's
 * callback and handler in a WebViewResultReceiver and passes it with the URL, panel,
 * verify-or-teenage and trace-id values from the WebViewConfig.
 */
package com.platform.account.webview.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.heytap.webpro.jsapi.IJsApiFragment;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.account.webview.api.config.AppConfig;
import com.platform.account.webview.api.config.WebViewConfig;
import com.platform.account.webview.fragment.AccountWebViewFragment;

import java.util.List;

import util.ActivityTraceUtil;
import util.Logger2;
import webutil.WebViewEnvInitializer;

@Keep
public class WebViewManager {

    private static final String TAG = "WebViewManager";

    /**
     * Fixed to DefaultWebViewDelegate in the constructor; no setter replaces it.
     */
    private WebViewDelegate2 mWebViewDiff;

    /**
     * Set only at the end of a successful init and never reset.
     */
    private boolean mIsInit;

    /**
     * Holder-class idiom: the JVM builds the single instance when getInstance first touches this
     * class.
     */
    private static class InstanceHolder {
        private static WebViewManager instance = new WebViewManager();
    }

    private WebViewManager() {
        mWebViewDiff = new DefaultWebViewDelegate();
        mIsInit = false;
    }

    public static WebViewManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A null config returns before any state changes; a repeat call reruns every step with the new
     * config.
     */
    public void init(AppConfig appConfig) {
        if (appConfig == null) {
            Logger2.error(TAG, "init, appConfig is null");
            return;
        }
        AppConfigHolder.setAppConfig(appConfig);
        mWebViewDiff.init(appConfig);
        WebViewEnvInitializer.init(appConfig.getContext());
        // Set last, so an open call is accepted only after all the setup steps above have
        // returned.
        mIsInit = true;
    }

    /**
     * Needs init to have run, since before that AppConfigHolder holds no config to update; an
     * empty or null code is ignored.
     */
    public void setRegionCode(String regionCode) {
        if (!TextUtils.isEmpty(regionCode)) {
            AppConfigHolder.getAppConfig().setRegionCode(regionCode);
        }
    }

    /**
     * Same rule as setRegionCode: empty values are dropped and init must come first.
     */
    public void setBrand(String brand) {
        if (!TextUtils.isEmpty(brand)) {
            AppConfigHolder.getAppConfig().setBrand(brand);
        }
    }

    public void setDomainWhiteList(List<String> domainWhiteList) {
        mWebViewDiff.setDomainWhiteList(domainWhiteList);
    }

    /**
     * The null checks run before any work, and each failure only logs; the handler is not checked
     * and goes to the receiver as given.
     */
    public void openWebView(Context context, WebViewConfig webViewConfig,
                            Handler handler, IWebViewCallback webViewCallback) {
        if (!mIsInit) {
            Logger2.error(TAG, "openWebView, must call init() first");
            return;
        }
        if (context == null) {
            Logger2.error(TAG, "openWebView, context is null");
            return;
        }
        if (webViewConfig == null) {
            Logger2.error(TAG, "openWebView, webview config is null");
            return;
        }
        if (webViewCallback == null) {
            Logger2.error(TAG, "openWebView, webview callback is null");
            return;
        }
        // These extras match those set in getWebContainerIntent, so a change to keys or values
        // must be made in both.
        Intent intent = new Intent(context, AccountWebViewActivity.class);
        WebViewResultReceiver webViewResultReceiver = new WebViewResultReceiver(webViewCallback, handler);
        intent.putExtra("key_result_receiver", webViewResultReceiver);
        intent.putExtra("url", webViewConfig.getUrl());
        intent.putExtra("is_panel", webViewConfig.isPanel());
        intent.putExtra("key_is_verify_or_teenage", webViewConfig.isVerifyOrTeenage());
        intent.putExtra("key_trace_id", webViewConfig.getTraceId());

        // Starting an activity from a non-Activity context, such as an Application, requires a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as openWebView but leaves launching, and any task flag, to the
     * caller; returns null on every failed check.
     */
    public Intent getWebContainerIntent(Context context, WebViewConfig webViewConfig,
                                        Handler handler, IWebViewCallback webViewCallback) {
        if (!mIsInit) {
            Logger2.error(TAG, "getWebContainerIntent, must call init() first");
            return null;
        }
        if (context == null) {
            Logger2.error(TAG, "getWebContainerIntent, context is null");
            return null;
        }
        if (webViewConfig == null) {
            Logger2.error(TAG, "getWebContainerIntent, webview config is null");
            return null;
        }
        if (webViewCallback == null) {
            Logger2.error(TAG, "getWebContainerIntent, webview callback is null");
            return null;
        }
        Intent intent = new Intent(context, AccountWebViewActivity.class);
        WebViewResultReceiver webViewResultReceiver = new WebViewResultReceiver(webViewCallback, handler);
        intent.putExtra("key_result_receiver", webViewResultReceiver);
        intent.putExtra("url", webViewConfig.getUrl());
        intent.putExtra("is_panel", webViewConfig.isPanel());
        intent.putExtra("key_is_verify_or_teenage", webViewConfig.isVerifyOrTeenage());
        intent.putExtra("key_trace_id", webViewConfig.getTraceId());

        return intent;
    }

    /**
     * Needs no Context; the fragment gets the same four config values and receiver that the intent
     * paths put in extras.
     */
    public Fragment getWebViewFragment(WebViewConfig webViewConfig,
                                       Handler handler, IWebViewCallback webViewCallback) {
        if (!mIsInit) {
            Logger2.error(TAG, "getWebViewFragment, must call init() first");
            return null;
        }
        if (webViewConfig == null) {
            Logger2.error(TAG, "getWebViewFragment, webview config is null");
            return null;
        }
        if (webViewCallback == null) {
            Logger2.error(TAG, "getWebViewFragment, webview callback is null");
            return null;
        }
        WebViewResultReceiver webViewResultReceiver = new WebViewResultReceiver(webViewCallback, handler);

        return AccountWebViewFragment.Companion.newInstance(webViewConfig.getUrl(),
                webViewConfig.isPanel(),
                webViewConfig.isVerifyOrTeenage(),
                webViewConfig.getTraceId(),
                webViewResultReceiver);

    }

    /**
     * A null fragment is turned into a null activity and passed on rather than rejected here.
     */
    public String getTraceId(IJsApiFragment fragment) {
        return getTraceId(fragment == null ? null : fragment.getActivity());
    }

    public String getTraceId(Activity activity) {
        String traceId = ActivityTraceUtil.getTraceId(activity);
        return traceId;
    }
}
