/*
 * Shows a web page inside this screen, loaded from the URL in the launching intent, with the
 * toolbar title taken from the page and an error view for network, timeout and certificate
 * failures. onCreate reads and normalizes the URL. initView then configures the WebView, may wipe
 * the web caches, and starts the load tagged with the static openCount. When the page navigates to
 * an http or https link, the web client cancels that navigation and posts a message delayed by 300
 * ms. onHandleMessage then either loads the link in the same WebView or opens a new instance of
 * this screen, depending on the load progress that pageState shares between the client callbacks
 * and loadNextPage.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.heytap.webpro.theme.H5ThemeHelper;
import com.platform.usercenter.account.R;
import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.ac.support.net.toolbox.RequestQueue;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.WebViewUtil;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.webview.JSInterface;

import java.io.File;

/**
 * 生态服务活动页Activity
 */
public class UCActivityShowActivity extends BaseCommonActivity {
    /**
     * 打开页面的路由
     */
    public static final String EXTRA_URL = "extra_url";
    /**
     * 标题
     */
    public static final String EXTRA_PAGE_TITLE = "extra_page_title";
    /**
     * 来源跳转页面
     */
    public static final String EXTRA_SOURCE_PAGE_ID = "extra_source_page_id";
    /**
     * 活动入口类型
     */
    public static final String EXTRA_ACTIVITY_TYPE = "extra_activity_type";

    /**
     * 用一个标记表示是否是重复打开同样的页面, 这样防止重复缓存文件被删掉
     */
    private static int openCount = 0;

    private TimeoutCheckWebView webView;
    private NetStatusErrorView errorView;
    private RelativeLayout container;
    private String url;
    /**
     * Flags set by the web client callbacks; overridePending decides in loadNextPage whether a
     * link stays in this WebView or opens a new screen.
     */
    private PageState pageState = new PageState();
    /**
     * 是否需要刷新webView
     */
    private boolean needReload = false;

    /**
     * Mirrors each title the page reports onto the toolbar through setWebTitle.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Logger.info("onReceivedTitle = " + title);
            setWebTitle(title);
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * setupWebSettings, initView and reload all use this one client, so every load reports into
     * the same error view and pageState.
     */
    private final TimeoutCheckWebView.NetworkErrorWebViewClient webViewClient = new TimeoutCheckWebView.NetworkErrorWebViewClient() {

        // Called by TimeoutCheckWebView with an error code it chooses; the load is stopped so a
        // partial page is not left running behind the error view.
        @Override
        protected void onNetworkError(int errorCode, String dialogTip) {
            if (webView != null) {
                webView.stopLoading();
            }
            if (errorView != null) {
                errorView.showError(false, errorCode);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setTitle(view.getTitle());
            pageState.pageFinished = true;
            // When hardware acceleration is off, setupWebSettings turns automatic image loading
            // off, so images are fetched only here, once the page has finished.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
            if (!errorView.getFinishTag()) {
                errorView.endLoading();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageState.pageStarted = true;
            //如果网络检测不通过，则跳过
            if (checkNetworkUnavailable()) {
                return;
            }
            // Reached only when the network is up, since checkNetworkUnavailable has already shown
            // error 3 when offline; the previous loading state is cleared before the indicator
            // starts for the new page.
            resetErrorView();
            errorView.startLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failUrl) {
            super.onReceivedError(view, errorCode, description, failUrl);
            Logger.debug("", "errorCode = " + errorCode);
            // Failures of non-web URLs, such as file or custom-scheme loads, leave the error view
            // unchanged.
            if (!URLUtil.isHttpsUrl(failUrl) && !URLUtil.isHttpUrl(failUrl)) {
                return;
            }
            if (WebViewClient.ERROR_TIMEOUT == errorCode || WebViewClient.ERROR_HOST_LOOKUP == errorCode) {
                webView.stopLoading();
            }
            // Error type 2 is used only when a timeout hit the URL this screen was opened with
            // (the field url, not a sub-resource); any other web failure, including a host lookup
            // error, shows type 3.
            if (WebViewClient.ERROR_TIMEOUT == errorCode && TextUtils.equals(failUrl, url)) {
                errorView.showError(false, 2);
            } else {
                errorView.showError(false, 3);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base WebViewClient cancels the request, so the page is never shown after a
            // certificate error; an invalid-date certificate gets error type 4 and every other SSL
            // error gets type 3.
            super.onReceivedSslError(view, handler, error);
            Logger.error("onReceivedSslError error = " + error.toString());
            int errorType = SslError.SSL_DATE_INVALID == error.getPrimaryError() ? 4 : 3;
            if (view != null) {
                view.stopLoading();
            }
            errorView.showError(false, errorType);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (webView != null) {
                webView.setmCurShowUrl(view.getUrl());
            }
            applyDarkModeFromUrl(url);
            // The url parameter here is the link being opened and shadows the field. Web links are
            // taken over and debounced: removing any pending what-1 message means that, of several
            // links raised within 300 ms, only the last one is loaded. Other schemes return false,
            // so the WebView handles them itself.
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                // A link raised before onPageFinished, such as a redirect during the first load,
                // is marked so that loadNextPage keeps it in this WebView instead of opening a new
                // screen.
                if (!pageState.pageFinished) {
                    pageState.overridePending = true;
                }
                messageHandler.removeMessages(1);
                Message msg = messageHandler.obtainMessage(1);
                msg.getData().putString("msg_key_next_page_url", url);
                messageHandler.sendMessageDelayed(msg, 300);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Only ends the loading indicator; callers use it to clear the previous state before a new
     * load.
     */
    private void resetErrorView() {
        errorView.endLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_activity_show_layout);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // openCount is the tag passed to loadUrlWithCheck, so requests queued under this screen's
        // count are cancelled before the count is lowered below.
        RequestQueue.getInstance().cancelAll(openCount);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // The WebView is stopped and destroyed only after being removed from its parent above,
            // so the layout no longer holds a destroyed view.
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        Handler mainHandler = messageHandler;
        if (mainHandler != null) {
            // Drops any pending delayed next-page message, so loadNextPage cannot run after the
            // WebView is destroyed.
            mainHandler.removeCallbacksAndMessages(null);
        }
        openCount--;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the original URL rather than the current history entry, then clears the flag so
        // the reload happens once per request.
        if (needReload) {
            webView.loadUrl(url);
            needReload = false;
        }
    }

    private void initData() {
        url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            // finish only schedules closing, so onCreate still runs initView and openCount is
            // still raised, which keeps it balanced with the decrement in onDestroy.
            finish();
        } else if (!url.startsWith("file:///") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // Raised before initView so that clearCacheIfNeed sees this screen counted; a lone screen
        // has openCount 1.
        openCount++;
    }

    private void initView() {
        mToolbar = findViewById(R.id.tb);
        webView = (TimeoutCheckWebView) ViewFinder.findView(this, R.id.wv_web);
        errorView = (NetStatusErrorView) ViewFinder.findView(this, R.id.web_error_view);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        Logger.info("openCount = " + openCount);
        // Must run after webView is found, since clearCacheIfNeed and the settings act on it, and
        // before the first load.
        setupWebSettings();
        container = (RelativeLayout) ViewFinder.findView(this, R.id.container);
        setToolBar(mIsNeedRedrawTranslucentBar, container, webView);
        // When offline, the error view already shows type 3 and no load starts; tapping the error
        // view retries through reload.
        if (!checkNetworkUnavailable()) {
            resetErrorView();
            webView.loadUrlWithCheck(url, openCount, webViewClient);
        }

    }

    /**
     * Reads the isHTSystemDarkMode query parameter; only a case-insensitive "true" enables force
     * dark, and a parse exception leaves the mode unchanged and returns false.
     */
    private boolean applyDarkModeFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                boolean enableDarkMode = "true".equalsIgnoreCase(sanitizer.getValue("isHTSystemDarkMode"));
                applyForceDark(enableDarkMode);
                return enableDarkMode;
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void enableTransitionGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setTransitionGroup(true);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebSettings() {
        enableTransitionGroup();
        // Runs before the settings below, whose getDir calls recreate the database and cache
        // directories that a clear has just deleted.
        clearCacheIfNeed();
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //关闭文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        //设置WebView的显示模式,适合屏幕宽度显示
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setTextZoom(100);

        // The image setting pairs with onPageFinished, which turns automatic image loading back on
        // after a software-rendered page has loaded.
        if (DeviceUtil.isHardwareAccelerationEnabled()) {
            webSettings.setLoadsImagesAutomatically(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            //图片在onPageFinished中再开启加载
            webSettings.setLoadsImagesAutomatically(false);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webSettings.setUserAgentString(webSettings.getUserAgentString() + WebViewUtil.getUserAgentSuffix(this));
        // Exposes JSInterface to page scripts under the name "android" and hands it
        // messageHandler.
        webView.addJavascriptInterface(new JSInterface(this, webView, messageHandler, mIsFromPush), "android");

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);

        if (DeviceUtil.isLollipopOrAbove()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        H5ThemeHelper.initTheme(webView, false);
        // Starts with force dark off; links whose query asks for dark mode switch it on in
        // shouldOverrideUrlLoading.
        applyForceDark(false);
    }

    private void loadNextPage(final String nextPageUrl) {
        Logger.debug("", "url = " + nextPageUrl);
        // Set when the link arrived before the current page finished, in which case the link
        // replaces the page in this WebView; otherwise each link opens a new instance of this
        // screen with the link as its URL.
        if (pageState.overridePending) {
            webView.loadUrl(nextPageUrl);
        } else {
            getSelf();
            Intent intent = new Intent(this, UCActivityShowActivity.class);
            intent.putExtra(EXTRA_URL, nextPageUrl);
            startActivity(intent);
        }
    }

    /**
     * 重新加载界面
     */
    private void reload() {
        // Reloads the URL this screen was opened with, not the current page, using the same
        // openCount tag and web client as the first load.
        webView.loadUrlWithCheck(url, openCount, webViewClient);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first; the screen closes only when no earlier
        // page remains.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class PageState {
        /**
         * url是否已经pageStart
         */
        public boolean pageStarted;

        /**
         * 当前url是否pageFinished
         */
        public boolean pageFinished;

        /**
         * 即将加载下一个url
         */
        public boolean overridePending;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the theme helper pass the new light or dark configuration to the page.
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
    }

    /**
     * 处理webView深色模式，设置透明背景
     */
    private void applyForceDark(boolean enableDarkMode) {
        // The transparent background lets the window background show behind the page; the force
        // dark calls exist only from Android 10 (API 29), so older versions get just the
        // background change.
        if (DeviceUtil.isDarkModeSupported() && webView != null) {
            webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                webView.setForceDarkAllowed(enableDarkMode);
                webView.getSettings().setForceDark(enableDarkMode ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
            }
        }
    }


    private void setWebTitle(String title) {
        Logger.info("setWebTitle = " + title);
        // Html.fromHtml turns entities and tags in the page title into styled text before it
        // reaches the toolbar.
        mToolbar.setTitle(Html.fromHtml(title));
    }

    @Override
    protected void statisticsStartPage() {
        getIntent().getStringExtra(EXTRA_PAGE_TITLE);
        getIntent().getStringExtra(EXTRA_SOURCE_PAGE_ID);
    }

    /**
     * 检测网络
     *
     * @return 网络是否不可用
     */
    private boolean checkNetworkUnavailable() {
        // Shows error type 3, the same type used for general load failures, so callers only need
        // to stop when this returns true.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            errorView.showError(false, 3);
            return true;
        }
        return false;
    }

    public void clearCacheIfNeed() {
        long currentTime = System.currentTimeMillis();
        File cache = getDir("cache", Context.MODE_PRIVATE);
        // The modification time of the cache directory serves as the last clear time; getDir
        // creates the directory if it is absent, so a fresh directory counts as just cleared.
        long configChangeTime = cache.lastModified();
        // && binds tighter than ||, so caches are cleared when the clock is at or before that
        // time, or when at least 10800000 ms (3 hours) have passed and at most one screen is open;
        // e.g. with a second screen open (openCount 2), an old cache is kept for it.
        if (currentTime <= configChangeTime || (currentTime - configChangeTime) >= 10800000L && openCount <= 1) {
            //时间异常，或超过3小时且只打开了当前页面时，清除缓存
            Logger.debug("", "clear web cache = ");
            File db = getApplicationContext().getDir("database", Context.MODE_PRIVATE);
            File webview = getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
            AssetUtil.deleteDir(cache);
            AssetUtil.deleteDir(db);
            AssetUtil.deleteDir(webview);
            File cacheDir = getCacheDir();
            AssetUtil.deleteDir(cacheDir);
            // Besides the files, the WebView's in-memory cache, form data, history, find matches
            // and SSL decisions are reset, and every cookie is removed.
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            CookieManager.getInstance().removeSessionCookie();
            CookieManager.getInstance().removeAllCookie();
        }
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case 1:
                // Message what 1 carries the link that shouldOverrideUrlLoading posted with a 300
                // ms delay; an empty link is ignored.
                final String nextPageUrl = msg.getData().getString("msg_key_next_page_url");
                if (TextUtils.isEmpty(nextPageUrl)) {
                    return;
                }
                loadNextPage(nextPageUrl);
                break;
            default:
                break;
        }
    }
}
