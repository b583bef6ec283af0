/*
 * Web fragment for credit pages, built on MwsWebExtFragment. onCreate reads the url and push flag
 * from the arguments. setWebViewSettings registers two JavaScript interfaces and configures the
 * web view and its user agent, and onCreateView loads the url unless mUseDefaultLoad is off. Login
 * can be started by a JavaScript call or a /client/dblogin link; both set mIsReqLogin, and the
 * next onResume reloads mUrlString once. A page can call vip.setPageConfig to intercept back,
 * after which the toolbar arrow and the back key call the page's prevExit function instead of
 * leaving.
 */
package com.platform.usercenter.credits.core.base;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.core.ViewReceiver;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsapi.JsApiResponse;
import com.heytap.webpro.tbl.theme.H5ThemeHelper;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.credits.ui.observer.CreditWebViewObserver;
import com.platform.usercenter.credits.widget.webview.DuibaJsInterface;
import com.platform.usercenter.credits.widget.webview.old.JSNewInterface;
import com.platform.usercenter.mws.util.MwsUaBuilder;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.mws.view.web_client.MwsWebViewClient;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.tools.handler.WeakHandlerHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.os.Version;

import app.credit.CreditHelper;
import app.credit.CreditHelper2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CreditWebExtFragment extends MwsWebExtFragment {
    private static final String TAG = "CreditWebExtFragment";
    /**
     * Starts as the "url" argument. The JavaScript login overwrites it with the current page so
     * that onResume, onCreateView and startLoad load it.
     */
    public String mUrlString;
    public String mOriUrl; //备份最原始的url
    public MwsWebView mUcWebView = null;
    public CreditWebViewObserver mWebObserver;
    /**
     * True when either the argument or the activity's intent action says push. It is handed to
     * JSNewInterface and reported by getSourceType.
     */
    public boolean mIsFromPush = false;
    /**
     * When false, onCreateView does not load anything and the caller must invoke startLoad itself.
     */
    public boolean mUseDefaultLoad = true;

    @Override
    public int getDefaultToolbarType() {
        return 1;
    }

    @Override
    public void realOpenWebView(JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {

    }

    @Override
    public MwsWebViewClient onCreateWebViewClient() {
        // Field initializers run at construction, so this client already exists when the
        // superclass asks for it.
        return ucWebViewClient;
    }

    @Override
    public void setWebViewSettings(WebSettings webSettings) {
        super.setWebViewSettings(webSettings);
        // mUcWebView must have been built by getContentView before settings are applied. The two
        // interfaces are exposed to page scripts as "android" and "duiba_app".
        mUcWebView.addJavascriptInterface(new JSNewInterface(getActivity(), mUcWebView, mHandler, mIsFromPush), "android");
        mUcWebView.addJavascriptInterface(new DuibaJsInterface(getActivity(), mUcWebView, new DuibaJsInterface.DuibaJsListener() {

            @Override
            public void renderMenu(String s) {

            }

            @Override
            public void login() {
                // Stops a login started after the fragment detached from reaching a missing
                // activity.
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                UCLogUtil.i(TAG, "JS login()");
                // Posting moves the state change and the sign-in request onto the UI thread of the
                // web view.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        UCLogUtil.i(TAG, "JS onLoginClick()");
                        mIsReqLogin = true;
                        mUrlString = mWebView.getUrl(); // 跳登录页前保存下地址, 以便返回后，自动刷新
                        CreditHelper2.reqSignInAccount2(getActivity(), null);
                    }
                });
            }

            @Override
            public void onDomLoadFinish(WebView webView, String url) {
                // Ends the loading indicator once the page's DOM is ready, if it is still showing.
                if (mErrorView.isLoading()) {
                    mErrorView.endLoading();
                }
            }
        }), "duiba_app");
        WebSettings settings = mUcWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportMultipleWindows(true);
        // The user agent is the existing string with credit-specific tokens appended. The client
        // type depends on whether the host is the user-center package.
        settings.setUserAgentString(MwsUaBuilder.with(mUcWebView.getContext(), settings.getUserAgentString())
                .appendCommon().appendBrand(UCRuntimeEnvironment.getXBusinessSystem()).appendJsBridge("1")
                .appendClientType(CreditHelper.isUcPackage(mUcWebView.getContext()) ? "UserCenter" : "creditSdk").append(" opColorStyle")
                .appendVersionName(ApkInfoHelper.getAppFormatVersion(mUcWebView.getContext())).appendWebFitVersion("1")
                .appendSwitchHost("1").appendEncrypt("1").appendBusiness("credit").appendJsExt("5")
                .append("uwsVer", "8.50.3").append("Duiba", "2.0.1").buildString());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // CookieManager is a process-wide singleton, so this cookie policy applies to every web
        // view in the app.
        CookieManager.getInstance().setAcceptCookie(true);
        if (Version.hasL()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mUcWebView, true);
        }
        H5ThemeHelper.initTheme(mUcWebView, false);
        mUcWebView.setLongClickable(true);
        mUcWebView.setScrollbarFadingEnabled(true);
        mUcWebView.setScrollBarStyle(0);
        mUcWebView.setDrawingCacheEnabled(true);
        // File and content URL access is turned off for pages in this web view.
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Every message sent to this handler is dropped.
     */
    public WeakHandler<CreditWebExtFragment> mHandler = WeakHandlerHelper.getWeakHandler(this,
            new WeakHandlerHelper.IHandler<CreditWebExtFragment, Object>() {
                @Override
                public void handleMessage(Message msg, CreditWebExtFragment fragment) {
                    // Messages are ignored.
                }
            });
    
    @Override
    public void onResume() {
        super.onResume();
        UCLogUtil.e(TAG, "onResume   mIsReqLogin=" + mIsReqLogin);
        //如果是点击“去登录”后的ResFragment
        if (mIsReqLogin && !TextUtils.isEmpty(mUrlString)) {
            // Reloads once after login returns; clearing the flag stops later resumes from
            // reloading. If mUrlString is empty, the flag stays set.
            mWebView.loadUrl(mUrlString);
            AutoTrackHelper.loadUrl2(mWebView, mUrlString);
            mIsReqLogin = false;
        }
    }

    public MwsWebViewClient ucWebViewClient = new MwsWebViewClient(this) {
        
        @Override
        public void onPageFinished(@NotNull WebView webView, @NotNull String s) {
            super.onPageFinished(webView, s);
            // Records the finished page's URL with the visit agent.
            UcVisitAgent.getInstance().onH5PageFinish(s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView view, @Nullable String url) {
            UCLogUtil.d(TAG, "shouldOverrideUrlLoading url:" + url);
            // Only http and https URLs go through the credit checks. Returning true stops the web
            // view from navigating.
            if (URLUtil.isNetworkUrl(url) && shouldOverrideUrlByCredit(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public boolean shouldOverrideUrlByCredit(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // 是否跟随系统黑白模式
        if (!TextUtils.isEmpty(url)) {
            try {
                // Every checked navigation resets the dark-mode follow setting. For example,
                // "?isHTSystemDarkMode=TRUE" turns it on because the match ignores case, while a
                // URL without the parameter turns it off.
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                String isHtPushString = sanitizer.getValue("isHTSystemDarkMode");
                if ("true".equalsIgnoreCase(isHtPushString)) {
                    setForkDark(true);
                } else {
                    setForkDark(false);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        //兑吧登录
        if ("/client/dblogin".equals(uri.getPath())) {
            // The path must match exactly: ".../client/dblogin?x=1" matches but
            // ".../client/dblogin/" does not. Unlike the JavaScript login, this does not update
            // mUrlString, so onResume reloads whatever URL was stored before.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mIsReqLogin = true;
                    CreditHelper2.reqSignInAccount2(getActivity(), null);
                }
            });
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered before the arguments are read.
        mWebObserver = new CreditWebViewObserver(this);
        addLifecycleObserver(mWebObserver);
        dealParam();
    }

    @Override
    public void dealParam() {
        Bundle data = getArguments();
        // Without arguments even super.dealParam is skipped, so mUrlString stays null and no load
        // happens.
        if (data == null) {
            return;
        }
        super.dealParam();
        mUrlString = data.getString("url");
        mOriUrl = mUrlString;
        // The activity's intent action is checked only when the boolean argument is false.
        mIsFromPush = data.getBoolean("com.veldatia.action.activity.FROM_PUSH", false) || "com.veldatia.action.activity.FROM_PUSH".equals(getActivity().getIntent().getAction());
    }

    @Override
    public View getContentView() {
        try {
            // If construction throws, the exception is swallowed and a null content view is
            // returned.
            mUcWebView = new MwsWebView(requireContext());
        } catch (Exception e) {
        }
        if (mUcWebView == null) {
            return null;
        }
        // In the wrap-content layout the web view takes its content's height.
        int height = "layout_type_web_wrap_content".equals(mLayoutType) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        mUcWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height));
        mUcWebView.setOverScrollMode(com.platform.usercenter.mws.view.MwsWebView.OVER_SCROLL_NEVER);
        return mUcWebView;
    }

    @JsApi(method = "setPageConfig", product = "vip")
    public void vipPageConfig(JsApiObject apiObject, IJsApiCallback callback) {
        // Defaults to false when the key is absent. Both back handlers in setBackPressIntercept
        // read it.
        mIsInterceptBack = apiObject.getBoolean("isInterceptBack", false);
        UCLogUtil.e(TAG, "vip.setPageConfig() , object = " + apiObject.toString());
    }

    public boolean mIsReqLogin = false;
    public boolean mIsInterceptBack = false;

    @Override
    public void onCreateView(@NotNull ViewGroup container, @Nullable Bundle visitorContent, @NotNull ViewReceiver dialog) {
        super.onCreateView(container, visitorContent, dialog);
        // 加载
        if (mUseDefaultLoad && !TextUtils.isEmpty(mUrlString)) {
            mWebView.loadUrl(mUrlString);
            AutoTrackHelper.loadUrl2(mWebView, mUrlString);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackPressIntercept();
    }

    @Override
    public String getProductId() {
        return CreditHelper.getCreditChannel(getContext());
    }

    @Override
    public String getLayoutType() {
        // Any value other than the wrap-content type, null included, is reported as
        // "layout_type_normal".
        return (!"layout_type_web_wrap_content".equals(mLayoutType)) ? "layout_type_normal" : "layout_type_web_wrap_content";
    }

    private boolean isSameUrl(String url1, String url2) {
        if (url1 == null || url2 == null) return false;
        return url1.replace("/", "").equals(url2.replace("/", ""));
    }

    public void setBackPressIntercept() {
        // The toolbar can be absent, in which case only the key handling below is installed.
        if (null != mToolbar) {
            mToolbar.setNavigationOnClickListener(v -> {
                UCLogUtil.e(TAG, "mToolbar mIsInterceptBack = " + mIsInterceptBack);
                if (mIsInterceptBack) {
                    callJsFunction("prevExit", null);
                } else {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }

        // Focus lets the key listener receive back presses.
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus();
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                UCLogUtil.e(TAG, "mToolbar mIsInterceptBack = " + mIsInterceptBack);
                // Only the down event of back is handled. Returning false lets normal back
                // handling proceed.
                if (mIsInterceptBack && isTop()) {
                    callJsFunction("prevExit", null);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * The bundle becomes the arguments that dealParam reads in onCreate.
     */
    public static CreditWebExtFragment newInstance(Bundle params) {
        CreditWebExtFragment fragment = new CreditWebExtFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @JsApi(method = "getSourceType", product = "vip")
    public void getSourceType(JsApiObject apiObject, IJsApiCallback callback) {
        // If the fragment is not added, the callback is never invoked.
        if (isAdded()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sourceType", mIsFromPush);
            } catch (JSONException e) {
                UCLogUtil.e(TAG, e);
            }
            JsApiResponse.invokeSuccess(callback, jsonObject);
        }
    }

    @Override
    public void startLoad(){
        // Loads through mUcWebView and does nothing when the view failed to build or no URL is
        // set.
        if (mUcWebView != null && !TextUtils.isEmpty(mUrlString)) {
           mUcWebView.loadUrl(mUrlString);
           AutoTrackHelper.loadUrl2(mUcWebView, mUrlString);
        }
    }
}
