/*
 * Sets up the account SDK's web container once per process and hands out intents for it. The first
 * getInstance call builds the singleton. Its init configures WebViewManager with brand, region and
 * a JS API filter backed by AcOpenWhiteListHelper, registers the bridge interceptors, starts the
 * domain whitelist fetch on an IO thread and gives the verify SDK a DUID source. After
 * setNeedReset(true), the next getInstance call pushes the current brand and country to
 * WebViewManager again. The instance also keeps login-success callbacks keyed by trace id, and a
 * flag saying whether a web view has been opened.
 */
package com.platform.usercenter.account.sdk.open.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.platform.account.webview.api.IWebViewCallback;
import com.platform.account.webview.api.WebViewManager;
import com.platform.account.webview.api.config.AppConfig;
import com.platform.account.webview.api.config.WebViewConfig;
import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.web.interceptor.AcOpenGetClientContextInterceptorImpl;
import com.platform.usercenter.account.sdk.open.web.interceptor.AcOpenGetTokenInterceptorImpl;
import com.platform.usercenter.account.sdk.open.web.interceptor.AcOpenHeaderInterceptorImpl;
import com.platform.usercenter.bizuws.BizUwsAgent;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;
import com.platform.usercenter.sdk.verifysystembasic.api.VerifySensitiveInfoInterface;
import com.platform.usercenter.sdk.verifysystembasic.opensdk.VerifyAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblog.LogUtils;

public class AcOpenWebViewHelper {

    private static final String TAG = "AcOpenWebViewHelper";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AcOpenWebViewHelper mInstance;

    /**
     * Holds the application context, so the singleton does not keep an Activity alive; it stays
     * null if init got a null context.
     */
    private Context mContext;

    /**
     * Static and volatile: any caller can set it through setNeedReset, and getInstance reads and
     * clears it.
     */
    protected static volatile boolean needReset = false;

    private volatile boolean hasOpenWebView;


    /**
     * 登录成功后回调
     */
    private final ConcurrentHashMap<String, AcCallback<AcApiResponse<AcAccountToken>>> loginSuccessCallbacks =
            new ConcurrentHashMap<>();

    private AcOpenWebViewHelper(Context context) {
        init(context);
    }

    /**
     * The context matters only on the first call, when it builds the instance; later calls ignore
     * it. When needReset is true and a config exists, brand and country are sent to WebViewManager
     * again. The flag is cleared even when no config exists, and in that case the reset is
     * skipped.
     */
    public static AcOpenWebViewHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AcOpenWebViewHelper.class) {
                if (mInstance == null) {
                    mInstance = new AcOpenWebViewHelper(context);
                }
            }
        }
        if (needReset) {
            AcOpenAccountConfig acOpenAccountConfig = AcOpenAccountManager.getInstance().getConfig();
            if (acOpenAccountConfig != null) {
                WebViewManager.getInstance().setBrand(acOpenAccountConfig.getBrand());
                WebViewManager.getInstance().setRegionCode(acOpenAccountConfig.getCountry());
            }

            setNeedReset(false);
        }
        return mInstance;
    }


    /**
     * A null context, or one whose application context is null, leaves the helper uninitialised
     * with mContext null. WebViewManager is set up only when a config exists, but the bridge
     * interceptors, whitelist fetch and verify hook are set up either way.
     */
    private void init(Context context) {
        if (context == null) {
            return;
        }
        mContext = context.getApplicationContext();
        if (mContext == null) {
            return;
        }

        AcLogUtil.i_ignore(TAG, "init...");

        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        if (config != null) {
            AppConfig appConfig = new AppConfig.Builder(mContext)
                    //产品名
                    .setBusinessId("account")
                    .setBrand(config.getBrand())
                    .setRegionCode(config.getCountry())
                    //固定true
                    .setIsOpenSdk(true)
                    //是否打开webview调试
                    .setEnableWebViewDebugging(AccountUrlProvider.isDebug())
                    //拦截器 非白名单域名，js接口全部拦截掉
                    .setJsApiInterceptor((url, fragment, object, callback) -> {
                        //true 代表拦截
                        return !AcOpenWhiteListHelper.isAvailableDomain(url);
                    })
                    .setWebLogCallback((traceId, time, beginTime, endTime, isFromH5) -> {
                        // Each web log event becomes a "webLog" chain node under its own trace id,
                        // holding the elapsed time and whether the event came from H5.
                        Map<String, Object> map = new HashMap<>();
                        map.put("webLog", time);
                        map.put("isFromH5", isFromH5);
                        AcChainManager.addChainNode(traceId, mContext, map, beginTime, endTime,
                                "webLog", null, null, null, Boolean.FALSE);
                    })
                    .build();
            WebViewManager.getInstance().init(appConfig);
            LogUtils.init();
        }

        new BizUwsAgent.Builder(mContext, "account")
                .addJsApiInterceptor(new AcOpenGetClientContextInterceptorImpl())
                .addJsApiInterceptor(new AcOpenGetTokenInterceptorImpl())
                .addJsApiInterceptor(new AcOpenHeaderInterceptorImpl())
                .build();
        GeneratedRegister.init();
        // The whitelist request is a blocking network call, so it runs on an IO thread. Until it
        // stores a list, the JS filter above lets every domain through.
        AcThreadPoolUtils.runOnIoThread(() -> AcOpenWhiteListHelper.requestDomainWhiteList(mContext));

        String processName = AcOpenAppUtil.getMyProcessName(mContext);
        // Since Android P, a WebView data directory cannot be shared by several processes. Any
        // process other than the main one, whose name equals the package name, therefore gets its
        // own suffix, and this must run before that process creates a WebView.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(processName) && !processName.equals(mContext.getPackageName())) {
            WebView.setDataDirectorySuffix(processName);
        }

        VerifyAgent.INSTANCE.setVerifySensitiveInfoInterface(new VerifySensitiveInfoInterface() {
            @Override
            public String getDUID() {
                // The DUID handed to the verify SDK is the open id stored for this app's own
                // package name.
                return AcOpenStorageHelper.getInstance(mContext).getOpenId(mContext.getPackageName());
            }
        });
        // Cleared because init has just applied the current brand and region.
        setNeedReset(false);
    }

    /**
     * Builds the container intent first, then appends the app id and trace id as query parameters
     * to the config URL: "U" becomes "U?appId=A&traceId=T". A null config or an empty URL is left
     * unchanged. The intent also carries appId as an extra, and its extras are logged as a chain
     * node for the trace.
     */
    public Intent getWebContainerIntent(String appId, String traceId, WebViewConfig config, Handler handler, IWebViewCallback callback) {
        final Intent intent = WebViewManager.getInstance().getWebContainerIntent(mContext, config, handler, callback);
        if (config != null && !TextUtils.isEmpty(config.getUrl())) {
            String url = config.getUrl() + String.format("?%s=%s&%s=%s", "appId", appId, "traceId", traceId);
            config.setUrl(url);
        }
        intent.putExtra("appId", appId);
        String response = intent.getExtras() != null ? intent.getExtras().toString() : null;
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenAccountManager_getWebContainerIntent", null, null, response, null);

        return intent;
    }


    public static void setNeedReset(boolean needReset) {
        AcOpenWebViewHelper.needReset = needReset;
    }


    /**
     * putIfAbsent keeps the first callback for a trace id; a second one with the same id is
     * dropped.
     */
    public void addLoginSuccessCallback(String traceId, AcCallback<AcApiResponse<AcAccountToken>> callback) {
        loginSuccessCallbacks.putIfAbsent(traceId, callback);
    }

    /**
     * Returns the live map, not a copy, so callers can look up and remove callbacks directly.
     */
    public ConcurrentHashMap<String, AcCallback<AcApiResponse<AcAccountToken>>> getLoginSuccessCallbacks() {
        return loginSuccessCallbacks;
    }

    public boolean isHasOpenWebView() {
        return hasOpenWebView;
    }

    public void setHasOpenWebView(boolean hasOpenWebView) {
        this.hasOpenWebView = hasOpenWebView;
    }
}
