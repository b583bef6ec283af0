/*
 * Hosts a web page inside a fragment. In onCreate, dealParam reads launch options from the
 * arguments and then from the URL query. onCreateView inflates a layout chosen by layout type,
 * puts a MwsWebView into the container and passes the root view and web view to the base class's
 * ViewReceiver, so dealParam must run first. The JsApi methods (open, refresh, onDomLoadFinish,
 * setClientTitle) act on mWebView, the loading/error view and the title observer, and each reports
 * success through its callback. Opening a new page can wait on a CTA guide fetched through ARouter
 * before the subclass's realOpenWebView runs; the title and monitor observers are released in
 * onDestroyView.
 */
package com.platform.usercenter.mws.view;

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
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.welrevik.webpro.fragment.BaseWebProFragment;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.core.IStateViewAdapter;
import com.heytap.webpro.tbl.core.ViewReceiver;
import com.heytap.webpro.tbl.core.WebProChromeClient;
import com.heytap.webpro.tbl.core.WebProViewClient;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsapi.JsApiResponse;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.api.iprovider.IPublicCtaProvider;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.ui.CustomToast;
import com.platform.usercenter.mws.R;
import com.platform.usercenter.mws.util.MwsFrameLoadUtil;
import com.platform.usercenter.mws.util.MwsUaBuilder;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.mws.view.observer.MwsClientTitleObserver;
import com.platform.usercenter.mws.view.observer.MwsMonitorObserver;
import com.platform.usercenter.mws.view.observer.MwsWebExtObserver;
import com.platform.usercenter.mws.view.web_client.MwsWebViewChromeClient;
import com.platform.usercenter.mws.view.web_client.MwsWebViewClient;
import com.platform.usercenter.support.widget.MwsLoadingErrorView;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract: a subclass must supply realOpenWebView, which is the step that actually opens a page
 * requested by the JS open call.
 */
@Keep
public abstract class MwsWebExtFragment extends BaseWebProFragment {
    /**
     * Argument keys read in dealParam; a non-empty EXTRA_URL is used ahead of getUri().
     */
    public static final String EXTRA_TRANSLUCENT_KEY = "translucent_key";
    public static final String EXTRA_LAYOUT_TYPE_KEY = "layout_type_key";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TOOLBAR_TYPE = "toolbar_type";
    public static final String EXTRA_LOADING_DEFAULT = "is_loading_default";
    public static final String EXTRA_NEED_STATUS_BAR = "need_status_bar";
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";

    /**
     * Values for EXTRA_LAYOUT_TYPE_KEY; getLayoutRes maps each one to a layout resource.
     */
    public static final String LAYOUT_TYPE_NORMAL = "layout_type_normal";
    public static final String LAYOUT_TYPE_WEB_WRAP = "layout_type_web_wrap_content";

    private static final String TAG = "UwsWebExtFragment";
    private static final String SAVE_RESTORE_STATE_KEY = "WEBVIEW_CHROMIUM_STATE";
    /**
     * Upper bound on saved WebView state, 300 * 1024 = 307200 bytes; larger state is removed in
     * onSaveInstanceState.
     */
    private static final int MAX_STATE_LENGTH = 300 * 1024;

    /**
     * Query parameter names that dealParam reads from the page URL.
     */
    private static final String KEY_HT_TITLE = "htTitle";
    private static final String KEY_CAN_GO_BACK = "canGoBack";
    private static final String KEY_HIDE_STATUS_BAR_HEIGHT = "isHideStatusBarHeight";
    private static final String KEY_TOOLBAR_TYPE = "toolbarType";

    public View mRootView;
    public AppBarLayout mColorAppBarLayout;
    public COUIToolbar mToolbar;
    public View mToolbarDivider;
    public ViewGroup mContentLayout;

    public MwsLoadingErrorView mErrorView;

    public Menu mMenu;
    public MenuItem mMenuItemBack;
    public MenuItem mMenuItemNext;

    /**
     * Set in onCreateView from getContentView. It stays null if no web view could be created, and
     * it is null again after onDestroyView.
     */
    public MwsWebView mWebView = null;

    protected boolean mIsTranslucent = false;
    protected int mToolBarType;
    protected String mLayoutType = LAYOUT_TYPE_NORMAL;
    public boolean mIsLoadingDefault = true;
    protected boolean mIsNeedStatusBar = false;

    private MwsClientTitleObserver mClientTitleObserver;
    protected MwsWebExtObserver mCoreObserver;
    public MwsMonitorObserver mMonitorObserver;

    public String mUrlHtTitle = "";
    /**
     * False when the URL has canGoBack=false or the EXTRA_CAN_GO_BACK argument is false; it
     * decides whether the toolbar shows a back arrow.
     */
    public boolean mCanGoBack = true;
    public boolean mHideStatusBarHeight = false;
    public boolean isFragmentHide = false;
    /**
     * Status bar text colour saved when the fragment is hidden and applied again when it is shown
     * while resumed.
     */
    private boolean isStatusBarTextColorLight = false;
    /**
     * 延时结束loading
     */
    public long mDelayedEndLoading = 0L;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title observer takes mToolBarType as dealParam left it during onCreate.
        mClientTitleObserver = new MwsClientTitleObserver(this, mToolBarType);
        mMonitorObserver = new MwsMonitorObserver(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because layout and toolbar setup read the fields it fills;
        // getArguments() must not be null.
        dealParam();
    }

    protected void dealParam() {
        mIsTranslucent = getArguments().getBoolean(EXTRA_TRANSLUCENT_KEY, false);
        mLayoutType = getArguments().getString(EXTRA_LAYOUT_TYPE_KEY, LAYOUT_TYPE_NORMAL);
        mIsLoadingDefault = getArguments().getBoolean(EXTRA_LOADING_DEFAULT, true);
        mToolBarType = getArguments().getInt(EXTRA_TOOLBAR_TYPE, getDefaultToolbarType());
        mIsNeedStatusBar = getArguments().getBoolean(EXTRA_NEED_STATUS_BAR, false);

        String url = getArguments().getString(EXTRA_URL);
        //如果arguments 没有url 尝试通过getUri获取
        if (TextUtils.isEmpty(url) && getUri() != null) {
            url = getUri().toString();
        }
        if (!TextUtils.isEmpty(url)) {
            WebProUrlWrapper uriWrapper = WebProUrlWrapper.parse(url);
            mUrlHtTitle = uriWrapper.getQueryParameter(KEY_HT_TITLE);
            // Any value other than "false" (any case), including a missing parameter, keeps going
            // back allowed.
            mCanGoBack = !"false".equalsIgnoreCase(uriWrapper.getQueryParameter(KEY_CAN_GO_BACK));
            // A non-numeric delayedEndLoading such as "abc" throws NumberFormatException; it is
            // logged and mDelayedEndLoading stays 0.
            try {
                final String delayTime = uriWrapper.getQueryParameter("delayedEndLoading");
                if (!StringUtil.isEmpty(delayTime)) {
                    mDelayedEndLoading = Long.parseLong(delayTime);
                }
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
            }
            mHideStatusBarHeight = "true".equalsIgnoreCase(uriWrapper.getQueryParameter(KEY_HIDE_STATUS_BAR_HEIGHT));
            // Once a URL is present, the query decides the toolbar type. For example,
            // toolbarType=3 gives 3, while a missing or other value such as "5" resets it to
            // getDefaultToolbarType(), which replaces any EXTRA_TOOLBAR_TYPE argument.
            String toolbarType = uriWrapper.getQueryParameter(KEY_TOOLBAR_TYPE);
            if ("1".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 1;
            } else if ("2".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 2;
            } else if ("3".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 3;
            } else {
                mToolBarType = getDefaultToolbarType();
            }
        }
        // The argument can only turn going back off. It is read only while the flag is still true,
        // so canGoBack=false from the URL is never reversed.
        if (mCanGoBack) {
            mCanGoBack = getArguments().getBoolean(EXTRA_CAN_GO_BACK, true);
        }
    }

    @Override
    protected void onCreateView(ViewGroup container, @Nullable Bundle savedInstanceState,
                                @NotNull ViewReceiver viewReceiver) {
        // getLayoutRes also sets mLayoutType to getLayoutType(), so the argument value read in
        // dealParam is replaced before initLayoutType uses it.
        int resId = getLayoutRes();
        mRootView = LayoutInflater.from(getActivity()).inflate(resId, null);

        initLayoutType();
        mContentLayout = mRootView.findViewById(R.id.container);
        mErrorView = mRootView.findViewById(R.id.error_loading_view);

        mErrorView.setCustomLoadingFragment(MwsFrameLoadUtil.getFrameLoadFragment(this), this);
        // A retry click reloads only when the network is connected; otherwise the click is only
        // tracked.
        mErrorView.setOnClickListener((view) -> {
            if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
                AutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startLoad();
            AutoTrackHelper.trackViewOnClick(view);
        });

        // web view
        View contentView = getContentView();
        // The content view fills the container. mWebView is that view when it is an MwsWebView;
        // otherwise it is looked up by R.id.wv_web inside it.
        if (contentView != null && mContentLayout != null) {
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(contentView, layoutParams);

            if (contentView instanceof MwsWebView) {
                mWebView = (MwsWebView) contentView;
            } else {
                mWebView = contentView.findViewById(R.id.wv_web);
            }
        }

        // Without a web view the receiver gets nothing and mCoreObserver stays null, so
        // setForkDark and initDarkMode depend on this path having succeeded.
        if (mWebView == null) {
            UCLogUtil.e(TAG, "WebView is null, please provide a WebView in method getContentView,if in xml,webview's id must be " +
                    "webView");
            return;
        }

        viewReceiver.receiveRoot(mRootView)
                .receiveWebView(mWebView)
                .receiveStatusLayer(new FrameLayout(getActivity()));

        mCoreObserver = new MwsWebExtObserver(this);
        //浏览器相关web
        WebSettings settings = mWebView.getSettings();
        // Content and file access are turned off before setWebViewSettings runs, so an override of
        // that hook can still change them.
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        setWebViewSettings(settings);
    }

    @Override
    protected void onConfigWebView(@NonNull com.heytap.tbl.webkit.WebView webView) {
        super.onConfigWebView(webView);
    }

    /**
     * Appends common segments to the web view's existing user agent string rather than replacing
     * it.
     */
    protected void setWebViewSettings(WebSettings settings) {
        //正常的web
        String originUA = settings.getUserAgentString();
        MwsUaBuilder mwsUaBuilder = MwsUaBuilder.with(getContext(), originUA).appendCommon();
        String userAgent = mwsUaBuilder.buildString();
        settings.setUserAgentString(userAgent);
    }

    /**
     * A constructor failure is logged and null is returned, which makes onCreateView skip all web
     * setup.
     */
    protected View getContentView() {
        MwsWebView webView = null;
        try {
            webView = new MwsWebView(getActivity());
        } catch (Exception e) {
            UCLogUtil.e(TAG, "getContentView error! " + e.getMessage());
        }

        if (webView == null) {
            return null;
        }

        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        return webView;
    }

    /**
     * 默认使用toolbar的样式
     */
    @LayoutRes
    protected int getLayoutRes() {
        mLayoutType = getLayoutType();
        // Any unknown layout type falls back to the normal toolbar layout.
        switch (mLayoutType) {
            case LAYOUT_TYPE_NORMAL:
                return R.layout.mws_fragment_uc_webext;
            case LAYOUT_TYPE_WEB_WRAP:
                return R.layout.mws_frament_uc_web_wrap;
            default:
                return R.layout.mws_fragment_uc_webext;
        }
    }

    /**
     * toolbar type
     */
    protected int getDefaultToolbarType() {
        // Used when neither the argument nor a recognized toolbarType query value sets the type.
        return 2;
    }

    /**
     * fragment的布局样式
     */
    protected String getLayoutType() {
        return LAYOUT_TYPE_NORMAL;
    }

    /**
     * 根据布局样式需求,初始化顶栏样式
     */
    protected void initLayoutType() {
        // Only the normal layout gets toolbar, menu and status bar padding; the wrap layout only
        // gets a transparent background when translucent.
        if (mLayoutType.equalsIgnoreCase(LAYOUT_TYPE_NORMAL)) {
            // 在这里设置toolbar
            mColorAppBarLayout = mRootView.findViewById(R.id.abl);
            mToolbar = mRootView.findViewById(R.id.toolbar);
            mToolbarDivider = mRootView.findViewById(R.id.toolbar_divider);
            mToolbar.setTitle("");

            if (mCanGoBack) {
                mToolbar.setNavigationIcon(R.drawable.coui_back_arrow);
            } else {
                mToolbar.setNavigationIcon(null);
            }

            // Pads the app bar by the status bar height so the toolbar content sits below the
            // status bar.
            if (mIsNeedStatusBar) {
                int statusBarHeight = UwsTranslucentBarUtil.getStatusBarHeight(getActivity());
                mColorAppBarLayout.setPadding(0, statusBarHeight, 0, 0);
            }

            initMenu();
        }
        if (LAYOUT_TYPE_WEB_WRAP.equals(mLayoutType)) {
            if (mIsTranslucent) {
                mRootView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * The back arrow and the cancel/home items all go through the activity's onBackPressed; the
     * next item triggers the page's next handling.
     */
    private void initMenu() {
        mToolbar.inflateMenu(R.menu.menu_uws_public);
        mMenu = mToolbar.getMenu();
        mMenuItemBack = mMenu.findItem(R.id.menu_cancel);
        mMenuItemNext = mMenu.findItem(R.id.menu_next);
        mToolbar.setNavigationOnClickListener((view) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            AutoTrackHelper.trackViewOnClick(view);
        });

        mToolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.menu_next) {
                if (mWebView != null) {
                    // Runs window.next directly when the page defines it, and also calls
                    // callJsFunction("next", null).
                    mWebView.evaluateJavascript("javascript:if(window.next){next()}", null);
                }
                callJsFunction("next", null);

            } else if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_cancel) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
            AutoTrackHelper.trackMenuItem(MwsWebExtFragment.this, item);
            // Returning false leaves the menu click unconsumed by this listener.
            return false;
        });
    }

    /**
     * 设置透明
     */
    protected void setTranslucent(boolean translucent) {
        this.mIsTranslucent = translucent;
    }

    @JsApi(method = "open")
    public void open(@NotNull JsApiObject param, @NotNull IJsApiCallback callback) {
        // Success is reported right after onOpenWebView returns, even if a CTA guide is still
        // showing and the page has not opened yet.
        onOpenWebView(param, callback);
        JsApiResponse.invokeSuccess(callback);
    }

    @Override
    public JSONObject getVisibleInfo() {
        JSONObject visibleInfo = super.getVisibleInfo();
        // visible needs both a root view and isTop(); rootVisible only reflects the root view's
        // own visibility.
        boolean isVisible = mRootView != null && isTop();
        try {
            visibleInfo.put("visible", isVisible);
            visibleInfo.put("rootVisible", mRootView.getVisibility() == View.VISIBLE);
        } catch (JSONException e) {
            UCLogUtil.e(TAG, "getVisibleInfo failed! " + e.getMessage());
        }
        return visibleInfo;
    }

    @Override
    public void refresh(JsApiObject param, IJsApiCallback callback) {
        if (mWebView != null) {
            mWebView.reload();
        }
        JsApiResponse.invokeSuccess(callback);
    }

    @Override
    public void onDomLoadFinish(JsApiObject param, IJsApiCallback callback) {
        // Ends the loading indicator once the page reports that its DOM has finished, but only if
        // it is still loading.
        if (mErrorView != null && mErrorView.isLoading()) {
            mErrorView.endLoading();
        }
        JsApiResponse.invokeSuccess(callback);
    }

    /**
     * 设置控制栏菜单
     */
    @Override
    public void setClientTitle(JsApiObject param, IJsApiCallback callback) {
        // Parses the JS parameters into a title event bound to the current web view; the observer
        // applies it to the toolbar.
        MwsJSSetClientTitleEvent event = MwsJSSetClientTitleEvent
                .parseJSONObject2Entity(mWebView, param.asObject());
        mClientTitleObserver.setClientTitleEvent(event);
        JsApiResponse.invokeSuccess(callback);
    }

    /**
     * 由子类实现打开网页的方法调用
     */
    protected abstract void realOpenWebView(JsApiObject param, IJsApiCallback callback);

    /**
     * toggle the dark mode
     */
    protected void setForkDark(boolean isDark) {
        mCoreObserver.setForkDark(mWebView, isDark);
    }

    /**
     * @return true 初始化暗黑模式的渲染
     */
    public boolean initDarkMode(String domain) {
        return mCoreObserver.initDarkMode(mWebView, domain);
    }

    @Override
    public void onDestroyView() {
        if (mErrorView != null) {
            mErrorView.onDestroy();
        }
        // The monitor observer gets onPreDestroy before the base teardown. Nulling mWebView
        // afterwards makes the null checks in refresh and the menu listener skip it.
        mMonitorObserver.onPreDestroy();
        mMonitorObserver = null;
        super.onDestroyView();
        mWebView = null;
        mClientTitleObserver = null;
    }

    @Override
    protected boolean onOpenWebView(JsApiObject param, IJsApiCallback callback) {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return true;
            }
            JSONObject paramJson = param.asObject();
            String opUrl = paramJson.optString("url");
            WebProUrlWrapper webProUrlWrapper = WebProUrlWrapper.parse(opUrl);
            String ctaFlag = webProUrlWrapper.getQueryParameter("cta_status");
            IPublicCtaProvider ctaProvider = (IPublicCtaProvider) ARouter.getInstance()
                    .build("/cta/provider").navigation();
            if (ctaProvider != null && ctaProvider.getCtaStatus() == 2
                    && "1".equalsIgnoreCase(ctaFlag)) {
                ctaProvider.showCtaFullGuideView(activity.getSupportFragmentManager())
                        .observe(MwsWebExtFragment.this, (status) -> {
                            if (status == 1) {
                                realOpenWebView(param, callback);
                            }
                        });
            } else {
                realOpenWebView(param, callback);
            }
        } catch (Throwable e) {
            realOpenWebView(param, callback);
        }
        return true;
    }

    @Override
    protected com.heytap.webpro.tbl.core.WebProChromeClient onCreateWebChromeClient() {
        return new MwsWebViewChromeClient(this);
    }

    @NonNull
    @Override
    protected WebProViewClient onCreateWebViewClient() {
        return  new MwsWebViewClient(this);
    }

    @Override
    protected IStateViewAdapter onCreateStateViewAdapter() {
        return new StateViewAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isFragmentHide = true;
            // Saves the colour while hidden, because another fragment may change the status bar
            // text colour meanwhile.
            isStatusBarTextColorLight = UwsTranslucentBarUtil.isStatusBarTextColorLight(getActivity().getWindow());
        } else {
            isFragmentHide = false;
            if (isResumed()) {
                UwsTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), isStatusBarTextColorLight);
                // Only when resumed: the saved colour and the last status bar event from the title
                // observer are applied again.
                mClientTitleObserver.setLastStatusBarEvent();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // If the saved bundle holds WebView state over MAX_STATE_LENGTH, the state is dropped and
        // a toast shows its size. For example, 400000 bytes gives 400000 / 1024 = 390, shown as
        // "390kb".
        byte[] bytes = outState.getByteArray(SAVE_RESTORE_STATE_KEY);
        if (bytes != null && bytes.length > MAX_STATE_LENGTH) {
            outState.remove(SAVE_RESTORE_STATE_KEY);
            String error = String.format(Locale.US, "Can't save state: %dkb is too long", bytes.length / 1024);
            CustomToast.showToast(getContext(), error);
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 错误页可见时重新加载
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            startLoad();
        }
    }

    /**
     * Loads getUri() into the web view and reports the URL to auto-tracking; the error-view retry
     * and configuration changes call it.
     */
    protected void startLoad() {
        String url = getUri().toString();
        mWebView.loadUrl(url);
        AutoTrackHelper.loadUrl2(mWebView, url);
    }
}
