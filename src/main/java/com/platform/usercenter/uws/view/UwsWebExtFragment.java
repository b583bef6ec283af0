/*
 * Shows a web page in a fragment built on WebProFragment. onCreate reads page options from the
 * fragment arguments and from query parameters of the page URL. onCreateView then uses them to
 * inflate a layout with a toolbar, an error/loading view and a content container, and hands the
 * root, web view and a status layer to the base class through ViewReceiver. onViewCreated creates
 * the title observer that setClientTitle and onHiddenChanged later rely on. Page-facing callbacks
 * (onDomLoadFinish, refresh, setClientTitle) act on the error view or web view and then report
 * success to the caller. Subclasses customise it through getLayoutType, getContentView,
 * setWebViewSettings and the onCreateUc* client factories.
 */
package com.platform.usercenter.uws.view;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.webpro.core.CheckWebView;
import com.heytap.webpro.core.IStateViewAdapter;
import com.heytap.webpro.core.ViewReceiver;
import com.heytap.webpro.core.WebProChromeClient;
import com.heytap.webpro.core.WebProFragment;
import com.heytap.webpro.core.WebProViewClient;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.account.webview.event.JSSetClientTitleEvent;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.bizuws.R;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.uws.util.UwsFrameLoadUtil;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.uws.view.observer.UwsClientTitleObserver;
import com.platform.usercenter.uws.view.observer.UwsWebExtObserver;
import com.platform.usercenter.uws.view.web_client.UwsWebViewChromeClient;
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient;
import com.platform.usercenter.uws.widget.UwsLoadingErrorView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class UwsWebExtFragment extends WebProFragment {
    private static final String TAG = "UwsWebExtFragment";

    /**
     * Bundle keys read from getArguments() in dealParam; EXTRA_URL is also parsed for the query
     * parameters below.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TRANSLUCENT_KEY = "translucent_key";
    public static final String EXTRA_LAYOUT_TYPE_KEY = "layout_type_key";
    public static final String EXTRA_LOADING_DEFAULT = "is_loading_default";//默认加载
    public static final String EXTRA_TOOLBAR_TYPE = "toolbar_type";
    public static final String EXTRA_NEED_STATUS_BAR = "need_status_bar";
    /**
     * Unlike its neighbours, this key is read as a query parameter of the page URL, not from the
     * arguments.
     */
    public static final String EXTRA_END_LOADING_KEY = "delayedEndLoading";
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";


    //url中的查询参数
    private static final String KEY_HT_TITLE = "htTitle";
    /**
     * Query parameter names parsed from the page URL in dealParam.
     */
    private static final String KEY_CAN_GO_BACK = "canGoBack";
    private static final String KEY_HIDE_STATUS_BAR_HEIGHT = "isHideStatusBarHeight";
    private static final String KEY_TOOLBAR_TYPE = "toolbarType";

    /**
     * getLayoutRes maps LAYOUT_TYPE_WEB_WRAP to the wrap layout and every other value to the
     * normal layout.
     */
    public static final String LAYOUT_TYPE_NORMAL = "layout_type_normal";
    public static final String LAYOUT_TYPE_WEB_WRAP = "layout_type_web_wrap_content";

    public ViewGroup mContentLayout;
    public UwsLoadingErrorView mErrorView;
    public AppBarLayout mColorAppBarLayout;
    public COUIToolbar mToolbar;
    public View mToolbarDivider;
    public View mRootView;
    @Nullable
    public UwsCheckWebView mWebView = null;

    public Menu mMenu;
    public MenuItem mMenuItemBack;
    public MenuItem mMenuItemNext;

    protected boolean mIsTranslucent = false;
    protected String mLayoutType = LAYOUT_TYPE_NORMAL;
    public boolean mIsLoadingDefault = true;

    protected boolean mIsNeedStatusBar = false;
    /**
     * Delay parsed from the URL; it stays 0 when the parameter is missing or not a number.
     */
    public long mDelayedEndLoading = 0;

    public String mUrlHtTitle = "";
    public boolean mCanGoBack = true;
    public boolean mHideStatusBarHeight = false;
    /**
     * Starts at 2, may be replaced by the argument and then by the URL's toolbarType of 1, 2 or 3;
     * it is passed to UwsClientTitleObserver in onViewCreated.
     */
    protected int mToolBarType = 2;
    /**
     * These two fields are set when the fragment is hidden and used again when it is shown.
     */
    public boolean isFragmentHide = false;
    private boolean isStatusBarTextColorLight = false;

    private UwsClientTitleObserver mClientTitleObserver;
    protected UwsWebExtObserver mCoreObserver;

    /**
     * Called only for the normal layout, after initLayoutType has found mToolbar.
     */
    private void initMenu() {
        mToolbar.inflateMenu(R.menu.menu_uws_public);
        mMenu = mToolbar.getMenu();
        mMenuItemBack = mMenu.findItem(R.id.menu_cancel);
        mMenuItemNext = mMenu.findItem(R.id.menu_next);
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            AutoTrackHelper.trackViewOnClick(v);
        });

        // The listener returns false, so the click is reported as not consumed.
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_next) {
                if (mWebView != null) {
                    // The guard means pages that define no window.next function are left
                    // untouched; callJsFunction then also sends "next" through the base class.
                    mWebView.evaluateJavascript("javascript:if(window.next){next()}", null);
                }
                callJsFunction("next", null);
            } else if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_cancel) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
            AutoTrackHelper.trackMenuItem(this, item);
            return false;
        });
    }

    /**
     * Reloads the URL from getUri() into mWebView, so it expects onCreateView to have set a web
     * view. It is called from the error view's click and from onConfigurationChanged.
     */
    protected void startLoad() {
        CheckWebView webView = mWebView;
        String loadUrl = getUri().toString();
        webView.loadUrl(loadUrl);
        // Reports the same URL to the tracking helper.
        AutoTrackHelper.loadUrl2(webView, loadUrl);
    }

    /**
     * Runs from onCreate, so every flag is set before onCreateView reads it. Arguments come first,
     * and URL query parameters then override the toolbar type and the back flag.
     */
    protected void dealParam() {
        mIsTranslucent = getArguments().getBoolean(EXTRA_TRANSLUCENT_KEY, false);
        mLayoutType = getArguments().getString(EXTRA_LAYOUT_TYPE_KEY, LAYOUT_TYPE_NORMAL);
        mIsLoadingDefault = getArguments().getBoolean(EXTRA_LOADING_DEFAULT, true);
        mToolBarType = getArguments().getInt(EXTRA_TOOLBAR_TYPE, 2);
        mIsNeedStatusBar = getArguments().getBoolean(EXTRA_NEED_STATUS_BAR, false);

        //有些进入的url自带htTitle参数
        String url = getArguments().getString(EXTRA_URL);
        // When no url argument is given, the base class's getUri() supplies the URL to parse.
        if (TextUtils.isEmpty(url) && getUri() != null) {
            url = getUri().toString();
        }
        if (!TextUtils.isEmpty(url)) {
            WebProUrlWrapper uri = WebProUrlWrapper.parse(url);
            mUrlHtTitle = uri.getQueryParameter(KEY_HT_TITLE);
            // 没值时，默认可以返回；有值，则用渲染的值；
            mCanGoBack = !"false".equalsIgnoreCase(uri.getQueryParameter(KEY_CAN_GO_BACK));
            try {
                // A missing or non-numeric value makes Long.parseLong throw; the exception is
                // logged and the field keeps 0. For example, delayedEndLoading=1500 gives 1500.
                mDelayedEndLoading = Long.parseLong(uri.getQueryParameter(EXTRA_END_LOADING_KEY));
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
            }
            mHideStatusBarHeight = "true".equalsIgnoreCase(uri.getQueryParameter(KEY_HIDE_STATUS_BAR_HEIGHT));
            String toolbarType = uri.getQueryParameter(KEY_TOOLBAR_TYPE);
            // Any other value, including a missing one, keeps the toolbar type taken from the
            // arguments.
            if ("1".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 1;
            } else if ("2".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 2;
            } else if ("3".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 3;
            }
        }
        // url附加参数的值优先级更大
        if (mCanGoBack) {
            mCanGoBack = getArguments().getBoolean(EXTRA_CAN_GO_BACK, true);
        }
    }

    /**
     * @return View 设置内容区
     */
    protected View getContentView() {
        // Builds a full-size UwsCheckWebView. If construction throws, the error is logged and null
        // is returned, which onCreateView treats as having no content view.
        UwsCheckWebView webView = null;
        try {
            webView = new UwsCheckWebView(getActivity());
        } catch (Exception e) {
            UCLogUtil.e(TAG, "getContentView error! " + e.getMessage());
        }
        if (webView == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        return webView;
    }

    @LayoutRes
    protected int getLayoutRes() {
        // Overwrites the layout type read from the arguments with getLayoutType(), so the
        // subclass's choice decides the layout.
        mLayoutType = getLayoutType();
        switch (mLayoutType) {
            case LAYOUT_TYPE_WEB_WRAP:
                return R.layout.uws_frament_uc_web_wrap;
            case LAYOUT_TYPE_NORMAL:
            default:
                return R.layout.uws_fragment_uc_webext;
        }
    }

    /**
     * Hook for subclasses; the default selects the normal layout.
     */
    protected String getLayoutType() {
        return LAYOUT_TYPE_NORMAL;
    }

    @Override
    public JSONObject getVisibleInfo() {
        // Adds "visible" (isTop(), and false when there is no root view) and "rootVisible" to the
        // base class's info; a JSON failure is only logged.
        JSONObject jsonObject = super.getVisibleInfo();
        boolean visible = false;
        if (mRootView != null) {
            visible = isTop();
        }
        try {
            jsonObject.put("visible", visible);
            jsonObject.put("rootVisible", mRootView != null && mRootView.getVisibility() == View.VISIBLE);
        } catch (JSONException e) {
            UCLogUtil.e(TAG, "getVisibleInfo failed! " + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 处理不同的layout差异
     */
    protected void initLayoutType() {
        // Only the normal layout has an app bar and toolbar, so these fields stay null for the
        // wrap layout and initMenu is skipped there.
        if (mLayoutType.equalsIgnoreCase(LAYOUT_TYPE_NORMAL)) {
            mColorAppBarLayout = mRootView.findViewById(R.id.abl);
            mToolbar = mRootView.findViewById(R.id.toolbar);
            mToolbarDivider = mRootView.findViewById(R.id.toolbar_divider);

            mToolbar.setTitle("");
            if (mCanGoBack) {
                mToolbar.setNavigationIcon(R.drawable.coui_back_arrow);
            } else {
                mToolbar.setNavigationIcon(null);
            }

            if (mIsNeedStatusBar) {
                // Pads the app bar by the status bar height so the toolbar sits below the status
                // bar.
                int statusBarHeight = UwsTranslucentBarUtil.getStatusBarHeight(getActivity());
                mColorAppBarLayout.setPadding(0, statusBarHeight, 0, 0);
            }

            initMenu();
        }

        if (LAYOUT_TYPE_WEB_WRAP.equals(mLayoutType)) {
            // The wrap layout gets a transparent root only when translucency was requested.
            if (mIsTranslucent) {
                mRootView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Empty hook, called at the end of onCreateView after file and content access have been turned
     * off.
     */
    protected void setWebViewSettings(WebSettings settings) {
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When the error view is showing, a configuration change starts the load again.
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            startLoad();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealParam();
    }

    @Override
    protected void onCreateView(ViewGroup parent, @Nullable Bundle savedInstanceState, @NotNull ViewReceiver viewReceiver) {
        int layoutRes = getLayoutRes();
        // Inflated without a parent; initLayoutType needs mRootView before the container and error
        // view are looked up.
        mRootView = LayoutInflater.from(getActivity()).inflate(layoutRes, null);
        initLayoutType();

        mContentLayout = mRootView.findViewById(R.id.container);
        mErrorView = mRootView.findViewById(R.id.error_loading_view);
        mErrorView.setCustomLoadingFragment(UwsFrameLoadUtil.getFrameLoadFragment(this), this);
        // A tap on the error view retries the load only when the network is connected; the click
        // is tracked in both branches.
        mErrorView.setOnClickListener(v -> {
            if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
                AutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startLoad();
            AutoTrackHelper.trackViewOnClick(v);
        });
        View contentView = getContentView();
        if (contentView != null && mContentLayout != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(contentView, layoutParams);
            // The content view is either the web view itself or a container holding one with id
            // wv_web.
            if (contentView instanceof UwsCheckWebView) {
                mWebView = (UwsCheckWebView) contentView;
            } else {
                mWebView = contentView.findViewById(R.id.wv_web);
            }
        }
        // Without a web view the method returns here, so nothing is handed to the base class and
        // mCoreObserver is never created.
        if (null == mWebView) {
            UCLogUtil.e(TAG, "WebView is null, please provide a WebView in method getContentView,if in xml,webview's id must be webView");
            return;
        }

        viewReceiver.receiveRoot(mRootView)
                .receiveWebView(mWebView)
                //声明背景色与蒙层容器
                .receiveStatusLayer(new FrameLayout(getActivity()));

        mCoreObserver = new UwsWebExtObserver(this);

        WebSettings webSettings = mWebView.getSettings();
        // These are set before setWebViewSettings, so a subclass's settings are applied last.
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        setWebViewSettings(webSettings);
    }

    @Override
    @NotNull
    protected WebProChromeClient onCreateWebChromeClient() {
        // A subclass client is used when onCreateUcWebChromeClient returns one; otherwise the
        // default client is built for this fragment.
        UwsWebViewChromeClient ucWebViewChrome = onCreateUcWebChromeClient();
        if (null == ucWebViewChrome) {
            ucWebViewChrome = new UwsWebViewChromeClient(this);
        }
        return ucWebViewChrome;
    }

    /**
     * 提供给子类覆盖
     */
    protected UwsWebViewChromeClient onCreateUcWebChromeClient() {
        return null;
    }

    @Override
    @NonNull
    protected WebProViewClient onCreateWebViewClient() {
        // Same fallback as the chrome client: a subclass client, or else the default
        // UwsWebViewClient.
        UwsWebViewClient ucWebViewClient = onCreateUcWebViewClient();
        if (null == ucWebViewClient) {
            ucWebViewClient = new UwsWebViewClient(this);
        }
        return ucWebViewClient;
    }

    /**
     * 提供给子类覆盖
     */
    protected UwsWebViewClient onCreateUcWebViewClient() {
        return null;
    }

    @Override
    protected void onConfigWebView(@NonNull WebView webView) {
        super.onConfigWebView(webView);
    }

    @Override
    protected IStateViewAdapter onCreateStateViewAdapter() {
        return new StateViewAdapter();
    }


    @Override
    public void onDestroyView() {
        // The error view is released before the base class tears down the view; the web view and
        // title observer fields are cleared afterwards.
        if (null != mErrorView) {
            mErrorView.onDestroy();
        }
        super.onDestroyView();
        mWebView = null;
        mClientTitleObserver = null;
    }

    /**
     * 设置强制黑暗
     *
     * @param darkMode 是否强制黑暗模式
     */
    protected void setForkDark(boolean darkMode) {
        // Delegates to mCoreObserver, which exists only after onCreateView has found a web view.
        mCoreObserver.setForkDark(mWebView, darkMode);
    }

    /**
     * 是否开启沉浸式
     *
     * @param mIsTranslucent true 沉浸式 false 非沉浸式
     */
    protected void setTranslucent(boolean mIsTranslucent) {
        this.mIsTranslucent = mIsTranslucent;
    }

    public boolean initDarkMode(String isLightMode) {
        // Also delegates to mCoreObserver and returns its result for the current web view.
        return mCoreObserver.initDarkMode(mWebView, isLightMode);
    }

    @Override
    public void onDomLoadFinish(JsApiObject args, IJsApiCallback callback) {
        // Loading is ended only if it is still in progress, so repeated DOM-load calls are
        // harmless.
        if (null != mErrorView && mErrorView.isLoading()) {
            mErrorView.endLoading();
        }
        JsApiResponse.invokeSuccess(callback);
    }

    @Override
    public void refresh(JsApiObject args, IJsApiCallback callback) {
        // Reloads only when a web view exists, but reports success either way.
        if (mWebView != null) {
            mWebView.reload();
        }
        JsApiResponse.invokeSuccess(callback);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again while resumed, the status bar text colour saved when it
        // was hidden is restored. Hiding saves the current colour and marks the fragment hidden.
        if (!hidden) {
            isFragmentHide = false;
            if (isResumed()) {
                UwsTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), isStatusBarTextColorLight);
                // Also asks the title observer to apply its last status bar event again.
                mClientTitleObserver.setLastStatusBarEvent();
            }
        } else {
            isFragmentHide = true;
            isStatusBarTextColorLight = UwsTranslucentBarUtil.isStatusBarTextColorLight(getActivity().getWindow());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the view exists and with the toolbar type from dealParam; setClientTitle
        // and onHiddenChanged use it.
        mClientTitleObserver = new UwsClientTitleObserver(this, mToolBarType);
    }

    @Override
    public void setClientTitle(JsApiObject args, IJsApiCallback callback) {
        // Parses the page's arguments into a title event bound to the current web view, passes it
        // to the title observer and then reports success.
        JSSetClientTitleEvent clientTitleEvent = JSSetClientTitleEvent.parseJSONObject2Entity(mWebView, args.asObject());
        mClientTitleObserver.setClientTitleEvent(clientTitleEvent);
        JsApiResponse.invokeSuccess(callback);
    }
}
