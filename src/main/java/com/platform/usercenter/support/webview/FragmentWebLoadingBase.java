/*
 * Hosts a web page in a fragment: initView builds a TimeoutCheckWebView inside the layout's
 * container, and initData reads the start URL from the arguments and loads it with
 * loadUrlWithTimeout, or shows the error view when offline. A SafeWebViewClient reaches the
 * fragment through a soft reference and turns page events into onPageLoadStarted,
 * onPageLoadFinished, onLoadError and onLoadFailed, which switch between the web container and the
 * loading or error view. The interruptbackkey, isbigfont and isHTSystemDarkMode query flags steer
 * back-key handling, text zoom and forced dark mode. executeJavascript runs scripts at most once
 * per 200 ms, and releaseWebView tears the view down on destroy or before a rebuild.
 */
package com.platform.usercenter.support.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.theme.H5ThemeHelper;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.common.handler.WeakHandlerFactory;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.tools.device.DeviceInfo;
import util.UserAgentHelper;
import com.platform.usercenter.bizuws.gray.UwsWebViewInterceptorInst;
import com.platform.usercenter.bizuws.gray.UwsWebViewGrayInterceptor;

import java.lang.ref.SoftReference;
import java.util.Locale;

public class FragmentWebLoadingBase extends Fragment {

    /**
     * Argument key for the start URL; a missing or empty value makes initData close the host,
     * unless isUrlCheckSkipped returns true.
     */
    public static String INIT_URL_KEY = "web_view_init_url";
    /**
     * Argument key for the title that onCreateOptionsMenu applies to the host activity.
     */
    public static String DEFAULT_TITLE_KEY = "web_view_default_title";
    protected LinearLayout mWebContainer;
    /**
     * Null when construction in initView fails or after releaseWebView, so every use checks it
     * first.
     */
    protected TimeoutCheckWebView mWebView;
    protected NetStatusErrorView mErrorView;
    protected String mTitle;
    /**
     * 两次有效js调用之间的最小间隔(ms)
     **/
    private static final long JS_DURATION = 200;
    /**
     * Time of the last accepted script call in ms; it starts at 0, so the first call passes the
     * throttle.
     */
    private long mLastJsCallTime;
    /**
     * 是否打断返回键默认为false
     */
    private boolean mInterruptBackKey = false;


    /**
     * Each message is forwarded to handleMessage2, which does nothing unless a subclass overrides
     * it.
     */
    protected WeakHandler<FragmentWebLoadingBase> mHandler;
    /**
     * Lets the page's script bridge act only while the loaded page is on the URL white list.
     */
    protected final JsBridgeGuard jsBridgeGuard = new JsBridgeGuard();

    public FragmentWebLoadingBase() {
        mHandler = WeakHandlerFactory.create(this, new WeakHandlerFactory.MessageHandler<FragmentWebLoadingBase>() {
            @Override
            public void handleMessage(Message msg, FragmentWebLoadingBase fragmentWebLoadingBase) {
                fragmentWebLoadingBase.handleMessage2(msg);
            }
        });
    }

    protected void handleMessage2(Message msg) {
        // Nothing to do, waiting for subclass to implement.
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // Both values come from the fragment arguments, so the fragment must be created with an
        // arguments bundle; a missing URL reads as "".
        final String url = getArguments().getString(INIT_URL_KEY, "");
        mTitle = getArguments().getString(DEFAULT_TITLE_KEY);
        // An empty URL closes the host activity at once, unless a subclass turns the check off.
        if (!isUrlCheckSkipped() && TextUtils.isEmpty(url)) {
            Logger.warn("url is empty or null.");
            finishHost();
            return;
        }
        setHasOptionsMenu(true);
        parseInterruptBackKey(url);
        // Text zoom follows the system only when the URL has isbigfont=true and the language is
        // zh-CN; isbigfont=true with en-US still fixes the zoom at 100 percent.
        if (!isBigFont(url) || !"zh-CN".equalsIgnoreCase(DeviceInfo.getLanguage())) {
            //非大字体或非中文环境时，不随系统字体大小变化
            if (mWebView != null) {
                mWebView.getSettings().setTextZoom(100);
            }
        }
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view retries the same start URL, keyed by this fragment's hash
                // code like the first load.
                loadUrlWithTimeout(url, FragmentWebLoadingBase.this.hashCode());
            }
        });
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(AppContextHolder.context);
        String country = Locale.getDefault().getCountry();
        String userAgentString = DeviceInfo.getModel() + "/" + DeviceInfo.getLanguage();
        if (!networkAvailable) {
            // With no network the page is not requested at all: the error view shows code 3 and
            // the web container is hidden.
            mErrorView.showError(false, 3);
            mWebContainer.setVisibility(View.GONE);
        } else {
            loadUrlWithTimeout(url, hashCode());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration to the theme helper, so the loaded page can follow a day or
        // night switch.
        H5ThemeHelper.notifyThemeChanged(getActivity(), newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The title is applied only while the fragment is attached, since getActivity is null
        // otherwise.
        if (isAdded()) {
            if (!TextUtils.isEmpty(mTitle)) {
                getActivity().setTitle(mTitle);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout must contain wv_container and web_error_view for initView to find; initView
        // runs before initData because initData uses the views and web view that initView sets.
        View view = inflater.inflate(R.layout.activity_none_ref_webview, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the web view before the error view, then clears handler messages so the delayed
        // hide posted by onPageLoadFinished does not run after destroy.
        releaseWebView();
        if (mErrorView != null) {
            mErrorView.release();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the web view together with the fragment; onResume resumes it.
            mWebView.onPause();
        }
    }

    protected boolean shouldLoadInCurrentPage(String url) {
        // A plain substring check, so the marker counts anywhere in the URL, including the query
        // or fragment.
        return !TextUtils.isEmpty(url) && url.contains("LoadInCurrentPage=true");
    }

    protected boolean isJavascriptUrl(String url) {
        // Only strings that start with the javascript: scheme count; executeJavascript drops
        // anything else.
        return !TextUtils.isEmpty(url) && url.startsWith("javascript:");
    }

    protected void parseInterruptBackKey(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // The value is compared without case, so interruptbackkey=TRUE sets the flag; a
                // URL without the parameter yields null and resets the flag to false, while a
                // parse exception leaves the previous value.
                UrlQuerySanitizer uqs = new UrlQuerySanitizer(url);
                String ibbValue = uqs.getValue("interruptbackkey");
                mInterruptBackKey = "true".equalsIgnoreCase(ibbValue);
            } catch (Exception e) {}
        }
    }

    protected boolean isBigFont(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // Parses like parseInterruptBackKey: true only for isbigfont=true in any case, and
                // false for a missing value, an empty URL or an exception.
                UrlQuerySanitizer uqs = new UrlQuerySanitizer(url);
                String ibbValue = uqs.getValue("isbigfont");
                return "true".equalsIgnoreCase(ibbValue);
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            // Focus is requested so the page gets key input again, then the page's resume hook
            // runs if the page defines one.
            mWebView.requestFocus();
            // Goes through the throttle, so this call is dropped if another script call was
            // accepted less than 200 ms earlier.
            executeJavascript("javascript:if(window.resume){resume()}");
        }
    }

    protected void onPageLoadStarted(WebView view, String url) {
        // Updated on every page start, so the guard's check follows each navigation that reaches
        // onPageStarted.
        jsBridgeGuard.setPageUrl(url);
        // 显示盖板
        mErrorView.showLoading();
        // The container stays hidden under the loading view until onPageLoadFinished shows it.
        mWebContainer.setVisibility(View.GONE);
    }

    public void onPageLoadFinished(WebView view, String url) {
        // 隐藏盖板
        if (!mErrorView.getFinishTag()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mErrorView.hideError();
                    mWebContainer.setVisibility(View.VISIBLE);
                }
            }, 200L);
        }
    }

    protected void onLoadError(WebView view, int errorCode, String url) {
        // Errors for URLs that are not http or https are ignored, and the current view state
        // stays.
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            return;
        }
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        mWebContainer.setVisibility(View.GONE);
        // An unsupported-scheme error maps to error view code 2, and every other code maps to 3.
        int error = errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME ? 2 : 3;
        mErrorView.showError(false, error);
    }

    /**
     * Called by SafeWebViewClient for network and SSL failures; the code is passed to the error
     * view unchanged.
     */
    protected void onLoadFailed(int errorCode, String failingUrl) {
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        mWebContainer.setVisibility(View.GONE);
        mErrorView.showError(false, errorCode);
    }

    public boolean handleBackPressed() {
        // Without the flag the method returns false, and the caller applies its default back
        // handling.
        if (mInterruptBackKey) {
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.context)) {
                // Offline, the first back press shows the error view, and a second press, with the
                // error view now visible, closes the host.
                if (mErrorView.getVisibility() == View.VISIBLE) {
                    finishHost();
                } else {
                    mErrorView.showError(false, 3);
                    mWebContainer.setVisibility(View.GONE);
                }
            } else {
                // Online, back closes the host while an error is showing; otherwise the page's
                // back hook runs if present, subject to the script throttle.
                if (mErrorView.getVisibility() == View.VISIBLE) {
                    finishHost();
                } else {
                    executeJavascript("javascript:if(window.back){back()}");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 关闭Fragment所在宿主
     */
    public void finishHost() {
        // Does nothing when the fragment is detached, since there is no activity to finish.
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /**
     * 加载Url并进行超时检测
     */
    protected void loadUrlWithTimeout(String url, final int key) {
        if (mWebView != null) {
            // A new client is created for every load, and the key identifies the load for the web
            // view's timeout check.
            mWebView.loadUrlWithCheck(url, key, createWebViewClient());
        }
    }

    @SuppressLint("JavascriptInterface")
    protected void initView(View view) {
        mWebContainer = view.findViewById(R.id.wv_container);
        mErrorView = view.findViewById(R.id.web_error_view);
        try {
            // Calling initView again replaces the old web view after releasing it.
            if (mWebView != null) {
                releaseWebView();
            }
            // If construction throws, mWebView stays null and the rest of the setup is skipped,
            // while the error view can still be used.
            mWebView = new TimeoutCheckWebView(getActivity());
        } catch (Exception ignored) {
        }
        if (mWebView == null) {
            return;
        }
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        mWebContainer.addView(mWebView);
        // 开启webview的嵌套滚动
        ViewCompat.setNestedScrollingEnabled(mWebView, true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mWebView.setFadingEdgeLength(0);
        // set WebViewClient
        mWebView.setWebViewClient(createWebViewClient());
        // 设置WebChromeClient，提供默认的视频封面
        mWebView.setWebChromeClient(createChromeClient());
        // The bridge name comes from getJsInterfaceName, so a subclass that overrides both methods
        // can expose its own methods to the page.
        mWebView.addJavascriptInterface(createJsInterface(), getJsInterfaceName());
        // 设置WebView的属性，此处可以设置，是否支持 js，缩放等操作
        configureWebSettings();
        // The long press is consumed on builds that are not debuggable, so the web view's default
        // long-press handling runs only on debuggable builds.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return !DeviceUtil.isDebuggable();
            }
        });
    }

    /** The activity this page is attached to, or null once it is detached. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * 执行 js
     *
     * @param js js方法
     */
    public void executeJavascript(String js) {
        //在一次js调用后的间隔时间内拒绝新的js调用
        final long currentTime = System.currentTimeMillis();
        // The time is stored before the scheme check, so a call rejected as not a javascript: URL
        // still starts a new window; with calls at t=1000, 1150 and 1200, the first is accepted,
        // the second dropped (150 < 200) and the third accepted.
        if (currentTime - mLastJsCallTime < JS_DURATION) {
            return;
        }
        mLastJsCallTime = currentTime;
        final String script = js;
        if (!isJavascriptUrl(script)) {
            return;
        }
        if (isAdded() && mWebView != null) {
            // The script is posted to the web view's UI thread; mWebView is read when the task
            // runs, not when it is submitted.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // releaseWebView may have run between posting and running; in that case the
                    // script is dropped.
                    if (mWebView == null) {
                        return;
                    }
                    Logger.info("run js method = " + script);
                    mWebView.loadUrl(script);
                }
            });
        }
    }

    private void releaseWebView() {
        if (mWebView != null) {
            // Unregisters from the device-status dispatcher by the web view's hash code before the
            // view is destroyed.
            DeviceStatusDispatcher.getInstance(mWebView.getContext()).unregister(mWebView.hashCode());
            ViewParent viewParent = mWebView.getParent();
            // The view leaves its parent before destroy, so it is no longer in the hierarchy when
            // destroyed.
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(mWebView);
            }
            mWebView.stopLoading();
            // Script is turned off before destroy, so no further script runs during teardown.
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            // Set to null so that later callbacks and null checks treat the view as gone.
            mWebView = null;
        }
    }

    private void configureWebSettings() {
        if (mWebView == null) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        // Script must be on for the bridge and executeJavascript to work.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(false);
        // The helper extends the default user agent with the device brand, then an account
        // business tag is added before the string is set back.
        UserAgentHelper.Builder builder = UserAgentHelper.buildUserAgent(settings.getUserAgentString(), requireActivity(), 0, false, Build.BRAND);
        builder.appendBusiness("account");
        settings.setUserAgentString(builder.buildString());
        // 禁止file协议访问
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // 支持Dom Storage
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true); // 启用数据库
        // Database files go in the app-private database directory.
        String dir = mWebView.getContext().getDir("database", Context.MODE_PRIVATE).getPath(); // 设置数据库路径
        settings.setDatabasePath(dir);
        if (DeviceUtil.needThirdPartyCookie()) {
            // Third-party cookies are accepted only on devices that the utility reports as needing
            // them.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        H5ThemeHelper.initTheme(mWebView, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Force dark starts off; handleUrlOverride can turn it on later for a URL that asks
            // for it.
            setForkDark(false);
        }
    }

    protected String getJsInterfaceName() {
        return "defaultIntf";
    }

    protected void handleUrlOverride(WebView view, String url) {
        parseInterruptBackKey(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            initDarkMode(url);
        }
        // The client intercepts every navigation and sends it here, where the back-key flag and
        // dark mode are updated from the new URL before the URL is loaded.
        view.loadUrl(url);
    }

    protected Object createJsInterface() {
        return new JsInterface();
    }

    public SafeWebViewClient createWebViewClient() {
        return new SafeWebViewClient(this);
    }

    protected WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the app launcher icon when the system gives no default poster.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_nearme_usercenter);
                } else {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    /**
     * A subclass returns true to allow an empty start URL without closing the host.
     */
    protected boolean isUrlCheckSkipped() {
        return false;
    }


    /**
     * js调用时执行的方法都放在此管理
     */
    private class JsInterface {
        /**
         * The only method on the default bridge; it takes no action.
         */
        @JavascriptInterface
        public void empty() {
            // nothing to do;
        }
    }

    public static FragmentWebLoadingBase newInstance() {
        return new FragmentWebLoadingBase();
    }

    private boolean initDarkMode(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer uqs = new UrlQuerySanitizer(url);
                String sdMode = uqs.getValue("isHTSystemDarkMode");
                // Force dark follows the isHTSystemDarkMode parameter on each navigation, so a URL
                // without it turns force dark off where supported.
                boolean isHTSystemDarkMode = "true".equalsIgnoreCase(sdMode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setForkDark(isHTSystemDarkMode);
                }
                return isHTSystemDarkMode;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private void setForkDark(boolean enable) {
        // Nothing changes unless the device supports force dark and the web view exists.
        if (DeviceUtil.isForceDarkSupported() && mWebView != null) {
            if (getActivity() != null) {
                // The page background is made transparent so the activity's background shows
                // behind it.
                getWebView().setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mWebView.setForceDarkAllowed(enable);
                // AUTO lets the web view darken the page, and OFF keeps the page's own colors.
                mWebView.getSettings().setForceDark(enable ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * 通过软引用持有Fragment的WebViewClient
     */
    private static class SafeWebViewClient extends TimeoutCheckWebView.NetworkErrorWebViewClient {

        /**
         * A soft reference, so the client does not keep the fragment alive; once the reference is
         * cleared, the callbacks skip the fragment.
         */
        SoftReference<FragmentWebLoadingBase> mFragmentRef;
        /**
         * Set in onPageStarted and used in onPageFinished to log how long the load took.
         */
        long mPageStartTime;

        public SafeWebViewClient(FragmentWebLoadingBase fragment) {
            mFragmentRef = new SoftReference<FragmentWebLoadingBase>(fragment);
        }

        @Override
        protected void onNetworkError(int errorCode, String failingUrl) {
            if (mFragmentRef != null && mFragmentRef.get() != null) {
                // Network errors go to onLoadFailed with the error code unchanged.
                mFragmentRef.get().onLoadFailed(errorCode, failingUrl);
            }
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only requests matched by UwsWebViewGrayInterceptor are answered from the local resource
            // manager; all others go to the network.
            if (UwsWebViewGrayInterceptor.needAppendGray(request)) {
                return UwsWebViewInterceptorInst.getInstance().interceptRequest(view.getContext(), request);
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The URL-based overload adds no interception of its own.
            return super.shouldInterceptRequest(view, url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page callbacks reach the fragment only while it is alive, attached and still owns a
            // web view.
            if (mFragmentRef != null && mFragmentRef.get() != null && mFragmentRef.get().isAdded() && mFragmentRef.get().mWebView != null) {
                mPageStartTime = System.currentTimeMillis();
                Logger.debug("start url = " + url + " , start time = " + mPageStartTime);
                // The web view records which URL it now shows before the fragment's own start
                // handling runs.
                mFragmentRef.get().mWebView.setmCurShowUrl(url);
                mFragmentRef.get().onPageLoadStarted(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mFragmentRef != null && mFragmentRef.get() != null && mFragmentRef.get().isAdded() && mFragmentRef.get().mWebView != null) {
                Logger.debug("onPageFinished url = " + url + " , cost time = " + (System.currentTimeMillis() - mPageStartTime));
                mFragmentRef.get().onPageLoadFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mFragmentRef != null && mFragmentRef.get() != null && mFragmentRef.get().isAdded() && mFragmentRef.get().mWebView != null) {
                mFragmentRef.get().onLoadError(view, errorCode, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself, since
            // handleUrlOverride loads it; if the fragment is gone, false lets the WebView proceed.
            if (mFragmentRef != null && mFragmentRef.get() != null) {
                mFragmentRef.get().handleUrlOverride(view, url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (mFragmentRef != null && mFragmentRef.get() != null) {
                // The superclass handling runs first, then the page is replaced by the error view.
                super.onReceivedSslError(view, handler, error);
                Logger.debug("onReceivedSslError error = " + error.toString());
                // Any SSL error gets code 3 unless it is SSL_DATE_INVALID, which gets 4.
                int errorCode = 3;
                if (SslError.SSL_DATE_INVALID == error.getPrimaryError()) {
                    // 证书日期无效
                    errorCode = 4;
                }
                mFragmentRef.get().onLoadFailed(errorCode, error.getUrl());
            }
        }
    }

}
