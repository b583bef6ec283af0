/*
 * A WebView subclass that decides once, when the class loads, whether the TBL provider hook
 * succeeded, and records the result in TBLSdk. On failure the SDK switches to system WebView mode,
 * and most TBL-specific setters then just log a warning and return. In TBL mode those setters cast
 * the provider to the TBL WebViewProvider, and most of them call it only if TBLFeatureUtil reports
 * that the method name is supported. Framework getters such as getSettings and copyBackForwardList
 * are overridden to wrap the framework objects in TBL types.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebMessagePort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebView extends android.webkit.WebView {

    /**
     * Values for the origin argument of predictWithUrls. ORIGIN lists no allowed values, so
     * nothing checks that a caller passes one of these four.
     */
    public static final int PRERESOLVE = 0;

    public static final int PRECONNECT = 1;

    public static final int PREFETCH = 2;

    public static final int OTHER = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ORIGIN {
    }

    static {
        initTblSdk();
    }

    /**
     * The outcome of the hook attempt sets the global mode that isUsingSystemWebView reports to
     * every instance method afterwards.
     */
    private static void initTblSdk() {
        boolean hooked = WebViewProviderHook.tryHookWebViewProvider(false);
        if (hooked) {
            // Runs only after a successful hook: the performance client is told about WebView init
            // first, and then the SDK is marked finished.
            WebPerformanceClient.onWebViewInit();
            TBLSdk.sdkInitFinish();
        } else {
            // When the hook fails, the SDK switches to system WebView mode.
            TBLSdk.useSystemWebView(true);
        }
    }

    /**
     * In system mode this only logs. In TBL mode the call is forwarded only when the feature check
     * accepts the exact method name string; otherwise it returns without any log.
     */
    public static void predictWithUrls(String[] cleanedUrls, @ORIGIN int origin) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "predictWithUrls not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("predictWithUrls")){
                WebViewFactory.predictWithUrls(cleanedUrls, origin);
            }
        }
    }

    /**
     * Forwarded in either mode; there is no system-mode or feature check here.
     */
    public static void setWebPerformanceClient(WebPerformanceClient client) {
        WebViewFactory.setWebPerformanceClient(client);
    }

    public static void startPreconnectPredictorInitialization() {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "startPreconnectPredictorInitialization not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("startPreconnectPredictorInitialization")){
                WebViewFactory.startPreconnectPredictorInitialization();
            }
        }
    }

    public WebView(@NonNull Context context) {
        super(context);
    }

    public WebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * In TBL mode super.onAttachedToWindow is not called; the event goes straight to the
     * provider's view delegate.
     */
    @Override
    protected void onAttachedToWindow() {
        if (TBLSdk.isUsingSystemWebView()) {
            super.onAttachedToWindow();
        } else {
            this.getWebViewProvider().getViewDelegate().onAttachedToWindow();
        }
    }

    /**
     * Same split as onAttachedToWindow: super is called only in system mode.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (TBLSdk.isUsingSystemWebView()) {
            super.onConfigurationChanged(newConfig);
        } else {
            this.getWebViewProvider().getViewDelegate().onConfigurationChanged(newConfig);
        }
    }

    /**
     * Reads the global SDK mode, not the provider type of this instance.
     */
    public boolean isUsingTBLWebView() {
        return !TBLSdk.isUsingSystemWebView();
    }

    /**
     * The cast assumes that whenever the SDK is not in system mode, this view's provider is the
     * TBL WebViewProvider.
     */
    public void setFlingFriction(float f) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setFlingFriction not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setFlingFriction")){
                ((WebViewProvider) this.getWebViewProvider()).setFlingFriction(f);
            }
        }
    }

    /**
     * super runs first in every case, so the framework records the flag before the TBL provider is
     * asked to refresh it. The check here is the provider's actual type rather than the global
     * mode flag.
     */
    @Override
    public void setForceDarkAllowed(boolean allow) {
        super.setForceDarkAllowed(allow);
        android.webkit.WebViewProvider provider = getWebViewProvider();
        if (provider instanceof WebViewProvider) {
            if (TBLFeatureUtil.isMethodSupportted("setForceDarkAllowed")){
                ((WebViewProvider) provider).updateForceDarkAllowed();
            }
        } else {
            Log.d("TBLSdk.WebView", "Use system webview for setForceDarkAllowed");
        }
    }

    /**
     * Unlike the other setters there is no feature-name check; any exception from the call,
     * including a failed cast, is caught and logged as an error.
     */
    public void setStatisticClient(StatisticClient client) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "StatisticClient not support in sys webview");
        } else {

            try {
                ((WebViewProvider) this.getWebViewProvider()).setStatisticClient(client);
            } catch (Exception e) {
                Log.e("TBLSdk.WebView", "Invoke setStatisticClient exception: " + e);
            }

        }
    }

    /**
     * The rebound and slider setters below share one pattern: log in system mode, and otherwise
     * call the provider only when the feature check passes.
     */
    public void setTBLReBounceCoefficient(float f) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLReBounceCoefficient not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLReBounceCoefficient")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLReBounceCoefficient(f);
            }
        }
    }

    public void setTBLReBounceMaxOffset(int i) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLReBounceMaxOffset not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLReBounceMaxOffset")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLReBounceMaxOffset(i);
            }
        }
    }

    public void setTBLReboundAtBottomEnabled(boolean enable) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLReboundAtBottomEnabled not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLReboundAtBottomEnabled")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLReboundAtBottomEnabled(enable);
            }
        }
    }

    public void setTBLReboundAtTopEnabled(boolean enable) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLReboundAtTopEnabled not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLReboundAtTopEnabled")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLReboundAtTopEnabled(enable);
            }
        }

    }

    public void setTBLSlipMaxOffset(float slipOffset) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLSlipMaxOffset not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLSlipMaxOffset")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLSlipMaxOffset(slipOffset);
            }
        }
    }

    public void setTBLVerticalSliderDrawable(Drawable drawable) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLVerticalSliderDrawable not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLVerticalSliderDrawable")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLVerticalSliderDrawable(drawable);
            }
        }

    }

    public void setTBLVerticalSliderEnabled(boolean enable) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setTBLVerticalSliderEnabled not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setTBLVerticalSliderEnabled")){
                ((WebViewProvider) this.getWebViewProvider()).setTBLVerticalSliderEnabled(enable);
            }
        }
    }

    /**
     * Note that the feature-name strings must match the method names that TBLFeatureUtil knows, or
     * these calls silently do nothing.
     */
    public void setWebViewReboundAtEdgeAllowed(boolean allowed) {
        if (TBLSdk.isUsingSystemWebView()) {
            Log.w("TBLSdk.WebView", "setWebViewReboundAtEdgeAllowed not support in sys webview");
        } else {
            if (TBLFeatureUtil.isMethodSupportted("setWebViewReboundAtEdgeAllowed")){
                ((WebViewProvider) this.getWebViewProvider()).setWebViewReboundAtEdgeAllowed(allowed);
            }
        }

    }

    /**
     * The TBL listener is converted to a system listener before it is stored by the framework.
     */
    @Deprecated
    public void setPictureListener(WebView.PictureListener listener) {
        super.setPictureListener(TypeConversionUtils.toSysPictureListener(listener));
    }

    /**
     * Each call converts the framework settings object again rather than caching a wrapper here.
     */
    @Override
    public WebSettings getSettings() {
        return TypeConversionUtils.toTblWebSettings(super.getSettings());
    }

    /**
     * Unlike the other getters, conversion goes through RenderProcessWrapperCache instead of
     * TypeConversionUtils.
     */
    @Override
    @Nullable
    public WebViewRenderProcess getWebViewRenderProcess() {
        android.webkit.WebViewRenderProcess sysRenderProcess = super.getWebViewRenderProcess();
        return RenderProcessWrapperCache.toTblRenderProcess(sysRenderProcess);
    }

    @Nullable
    @Override
    public WebViewRenderProcessClient getWebViewRenderProcessClient() {
        return TypeConversionUtilsForQ.toTblRenderProcessClient(super.getWebViewRenderProcessClient());
    }

    @Override
    public WebBackForwardList copyBackForwardList() {
        return TypeConversionUtils.toTblWebBackForwardList(super.copyBackForwardList());
    }

    /**
     * The framework does the actual restore; only the returned list is converted, and a null
     * result from super is passed to the converter as-is.
     */
    @Nullable
    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        return TypeConversionUtils.toTblWebBackForwardList(super.restoreState(inState));
    }

    /**
     * As with restoreState, super writes into outState, and only the returned list is wrapped.
     */
    @Nullable
    @Override
    public WebBackForwardList saveState(Bundle outState) {
        return TypeConversionUtils.toTblWebBackForwardList(super.saveState(outState));
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        return TypeConversionUtils.toTblWebChromeClient(super.getWebChromeClient());
    }

    @Override
    public WebViewClient getWebViewClient() {
        return TypeConversionUtils.toTblWebViewClient(super.getWebViewClient());
    }

    /**
     * Interface for the listener of messages from an injected JavaScript object.
     */
    public interface InjectedWebMessageListener {

        /**
         * Receives a message posted from page script, along with the sending origin, whether it
         * came from the main frame, a proxy for replying, and any transferred ports.
         */
        void onPostMessage(
                @NonNull String message,
                @NonNull Uri sourceOrigin,
                boolean isMainFrame,
                @NonNull WebView.JavaScriptReplyProxy replyProxy,
                @NonNull WebMessagePort[] ports);
    }

    /**
     * Posts messages back to the JavaScript side.
     */
    public interface JavaScriptReplyProxy {

        /**
         * Sends a reply string back to the script that posted the original message.
         */
        void postMessage(@NonNull String message);
    }

    /**
     * Interface to listen to a new picture been displayed.
     *
     * @deprecated This method is no longer called by the WebView.
     */
    @Deprecated
    public interface PictureListener {

        /**
         * Kept only to match the deprecated framework listener shape; the view type here is the
         * TBL WebView.
         */
        @Deprecated
        void onNewPicture(
                WebView view,
                @Nullable Picture picture);
    }

    /**
     * The "tbl " prefix makes TBL instances easy to tell apart in logs.
     */
    @Override
    public String toString() {
        return "tbl " + super.toString();
    }
}
