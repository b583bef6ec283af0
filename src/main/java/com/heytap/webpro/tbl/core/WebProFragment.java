package com.heytap.webpro.tbl.core;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import com.heytap.tbl.webkit.WebSettings;
import com.heytap.tbl.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.common.CommonResponse;
import com.heytap.webpro.tbl.constant.ArgumentKey;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsapi.JsApiManager;
import com.heytap.webpro.tbl.jsapi.JsApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

import logging.LogUtil2;

/**
 * The web container of the SDK: builds the page's views (a {@link CheckWebView} unless a subclass supplies its own
 * through {@link #onCreateView(ViewGroup, Bundle, ViewReceiver)}), configures the WebView and its clients, loads the
 * url given under {@link ArgumentKey#URI}, and exposes the JS bridge {@value #JS_BRIDGE_NAME}: a page calls
 * {@code HeytapJsApi.invoke(method, argsJson, callbackId)} and gets the answer through
 * {@code window.HeytapJsApi.callback(callbackId, responseJson)}. Methods of the fragment annotated with
 * {@link JsApi} answer first, then the registered executors.
 */
public abstract class WebProFragment extends Fragment implements IJsApiFragment {
    private static final String TAG = "WebProFragment";
    public static final String JS_BRIDGE_NAME = "HeytapJsApi";
    private static final int REQUEST_PERMISSION = 0x5701;
    private static final AtomicInteger sNextRequest = new AtomicInteger(REQUEST_PERMISSION);

    private WebView mWebView;
    private View mRootView;
    private ViewGroup mStatusLayer;
    private IStateViewAdapter mStateViewAdapter;
    long mPageStartTime;
    private JsApiManager mJsApiManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final android.util.SparseArray<MutableLiveData<CommonResponse<JSONObject>>> mPermissionRequests =
            new android.util.SparseArray<>();

    @Override
    public String getProductId() {
        return "";
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Nullable
    public <T extends WebView> T getWebView(Class<T> cls) {
        return cls.isInstance(mWebView) ? cls.cast(mWebView) : null;
    }

    @Override
    public void addLifecycleObserver(androidx.lifecycle.LifecycleObserver observer) {
        getLifecycle().addObserver(observer);
    }

    public View getRootView() {
        return mRootView;
    }

    public ViewGroup getStatusLayer() {
        return mStatusLayer;
    }

    public IStateViewAdapter getStateViewAdapter() {
        return mStateViewAdapter;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewReceiver receiver = new ViewReceiver();
        onCreateView(container, savedInstanceState, receiver);
        mWebView = receiver.webView;
        mStatusLayer = receiver.statusLayer;
        mRootView = receiver.root != null ? receiver.root : receiver.webView;
        if (mWebView != null) {
            mStateViewAdapter = onCreateStateViewAdapter();
            onConfigWebView(mWebView);
        }
        return mRootView;
    }

    /** Builds the page's views and hands them to the receiver; the default is one full-size {@link CheckWebView}. */
    protected void onCreateView(@Nullable ViewGroup parent, @Nullable Bundle savedInstanceState, @NonNull ViewReceiver receiver) {
        FrameLayout root = new FrameLayout(requireContext());
        CheckWebView webView = new CheckWebView(requireContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout statusLayer = new FrameLayout(requireContext());
        root.addView(statusLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        receiver.receiveRoot(root).receiveWebView(webView).receiveStatusLayer(statusLayer);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void onConfigWebView(@NonNull WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        boolean dark = getArguments() != null && getArguments().getBoolean(ArgumentKey.ENABLE_DARK_MODEL, false);
        com.heytap.webpro.tbl.theme.H5ThemeHelper.initTheme(webView, dark);
        webView.setWebViewClient(onCreateWebViewClient());
        webView.setWebChromeClient(onCreateWebChromeClient());
        webView.addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    @NonNull
    protected WebProViewClient onCreateWebViewClient() {
        return new WebProViewClient(this);
    }

    @NonNull
    protected WebProChromeClient onCreateWebChromeClient() {
        return new WebProChromeClient(this);
    }

    @Nullable
    protected IStateViewAdapter onCreateStateViewAdapter() {
        return null;
    }

    /** This page is the one on top: added, shown and resumed. */
    public boolean isTop() {
        return isAdded() && isVisible() && isResumed();
    }

    /** The page's URI from the arguments ({@link ArgumentKey#URI}, else "url"); null without one. */
    @Nullable
    public Uri getUri() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        String url = args.getString(ArgumentKey.URI);
        if (TextUtils.isEmpty(url)) {
            url = args.getString("url");
        }
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() != null ? getArguments().getString(ArgumentKey.URI) : null;
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            onDestroyWebView(mWebView);
            mWebView = null;
        }
        super.onDestroyView();
    }

    protected void onDestroyWebView(@NonNull WebView webView) {
        webView.removeJavascriptInterface(JS_BRIDGE_NAME);
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    // ---- what the clients report

    /** System.nanoTime() when the current page started loading; 0 before the first page. */
    public long getPageStartTime() {
        return mPageStartTime;
    }

    protected void onPageStarted(String url) {
    }

    protected void onPageFinished(String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(@Nullable String title) {
    }

    public void onReceivedIcon(@Nullable Bitmap icon) {
    }

    /** A CORS failure seen in the page's console. */
    public void onFindCrossDomainIssue(String origin, String target, String reason, String message) {
        LogUtil2.warn(TAG, "cross domain: " + message);
    }

    // ---- the page methods every web fragment serves

    /** vip.onFinish: closes the page; true when handled. */
    @JsApi(product = "vip", method = "onFinish")
    public boolean onJsFinish(JsApiObject apiObject, IJsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    /** vip.domLoadFinish: the page has built its DOM. */
    @JsApi(product = "vip", method = "domLoadFinish")
    public void onDomLoadFinish(JsApiObject apiObject, IJsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
    }

    /** vip.setClientTitle: the page's title for the host's toolbar. */
    @JsApi(product = "vip", method = "setClientTitle")
    public void setClientTitle(JsApiObject apiObject, IJsApiCallback callback) {
        if (getActivity() != null && apiObject != null) {
            getActivity().setTitle(apiObject.getString("title"));
        }
        JsApiResponse.invokeSuccess(callback);
    }

    /** vip.refresh: reloads the page. */
    @JsApi(product = "vip", method = "refresh")
    public void refresh(JsApiObject apiObject, IJsApiCallback callback) {
        if (mWebView != null) {
            mWebView.reload();
        }
        JsApiResponse.invokeSuccess(callback);
    }

    /** vip.openWebView: loads the given url in this container; true when handled. */
    @JsApi(product = "vip", method = "openWebView")
    protected boolean onOpenWebView(JsApiObject apiObject, IJsApiCallback callback) {
        String url = apiObject != null ? apiObject.getString("url") : "";
        if (TextUtils.isEmpty(url) || mWebView == null) {
            JsApiResponse.invokeIllegal(callback, "url is empty");
            return false;
        }
        mWebView.loadUrl(url);
        JsApiResponse.invokeSuccess(callback);
        return true;
    }

    /** vip.getVisibleInfo: whether the page is shown. */
    @JsApi(product = "vip", method = "getVisibleInfo")
    public void onGetVisibleInfo(JsApiObject apiObject, IJsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback, getVisibleInfo());
    }

    public JSONObject getVisibleInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("isVisible", isVisible());
            info.put("isHidden", isHidden());
            info.put("isResumed", isResumed());
        } catch (JSONException ignored) {
            // constant keys
        }
        return info;
    }

    /** Calls the page's global function with args (a JSON object), when the page defines it. */
    public void callJsFunction(String function, JSONObject args) {
        if (mWebView == null || TextUtils.isEmpty(function)) {
            return;
        }
        String arg = args == null ? "" : args.toString();
        mWebView.evaluateJavascript("javascript:if(window." + function + "){window." + function + "(" + arg + ");}", null);
    }

    // ---- permissions

    @Override
    public LiveData<CommonResponse<JSONObject>> requestPermission(String[] permissions) {
        MutableLiveData<CommonResponse<JSONObject>> result = new MutableLiveData<>();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.setValue(CommonResponse.successCreate(permissionData(true)));
            return result;
        }
        int requestCode = sNextRequest.incrementAndGet() & 0xffff;
        mPermissionRequests.put(requestCode, result);
        requestPermissions(permissions, requestCode);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MutableLiveData<CommonResponse<JSONObject>> result = mPermissionRequests.get(requestCode);
        if (result == null) {
            return;
        }
        mPermissionRequests.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        result.setValue(granted ? CommonResponse.successCreate(permissionData(true))
                : new CommonResponse<>(false, permissionData(false), "permission denied"));
    }

    private static JSONObject permissionData(boolean granted) {
        JSONObject data = new JSONObject();
        try {
            data.put("hasPermission", granted);
            if (!granted) {
                data.put("code", 5001);
            }
        } catch (JSONException ignored) {
            // constant keys
        }
        return data;
    }

    // ---- the bridge

    private JsApiManager manager() {
        if (mJsApiManager == null) {
            mJsApiManager = new JsApiManager(this);
        }
        return mJsApiManager;
    }

    /** Runs a page method as if the page had called it; the answer goes to the callback. */
    public void invokeJsApi(String method, String arguments, IJsApiCallback callback) {
        manager().execute(method, arguments, callback);
    }

    private final class JsBridge {
        @JavascriptInterface
        public void invoke(final String method, final String arguments, final String callbackId) {
            mMainHandler.post(() -> invokeJsApi(method, arguments, response -> mMainHandler.post(() -> {
                WebView webView = mWebView;
                if (webView != null && !TextUtils.isEmpty(callbackId)) {
                    webView.evaluateJavascript("javascript:window." + JS_BRIDGE_NAME + " && window." + JS_BRIDGE_NAME
                            + ".callback && window." + JS_BRIDGE_NAME + ".callback(" + JSONObject.quote(callbackId)
                            + "," + response + ")", null);
                }
            })));
        }
    }
}
