/*
 * Adapts a framework android.webkit.WebViewClient so it can be installed where the library's
 * WebViewClient is expected. Each callback is forwarded to the wrapped client with the same
 * arguments, and any return value is handed back unchanged, so decisions on navigation, errors,
 * auth and keys stay with the framework client. Only the two request-interception callbacks
 * reshape data: they convert the framework response into the library's response type. One input
 * callback throws instead of forwarding.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.TypeConversionUtils;
import com.heytap.tbl.webkit.WebResourceResponse;
import com.heytap.tbl.webkit.WebViewClient;

public class WebViewClientWrapper extends WebViewClient {

    /**
     * The framework client that receives every forwarded callback. It is not null-checked, so a
     * null fails on the first callback.
     */
    private android.webkit.WebViewClient webViewClient;

    public WebViewClientWrapper(android.webkit.WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * Each onReceivedError overload forwards to the same overload on the wrapped client. Neither
     * overload here calls the other.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        webViewClient.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * The wrapped client's boolean is returned as it is; it decides whether the load is taken over
     * by the host. The request-based overload below follows the same rule.
     */
    @Deprecated
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return webViewClient.shouldOverrideUrlLoading(view, url);
    }

    /**
     * There is no runtime version check, so this form must only be reached on API LOLLIPOP or
     * later.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        webViewClient.onReceivedError(view, request, error);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return webViewClient.shouldOverrideUrlLoading(view, request);
    }

    /**
     * The framework client returns a framework response, and TypeConversionUtils turns it into the
     * library's type before it is returned. Both interception overloads go through this same
     * conversion, so a change to it affects both paths.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return TypeConversionUtils.toTblWebResourceResponse(webViewClient.shouldInterceptRequest(view, url));
    }

    @SuppressLint("NewApi")
    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return TypeConversionUtils.toTblWebResourceResponse(webViewClient.shouldInterceptRequest(view, request));
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        webViewClient.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        webViewClient.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        webViewClient.onLoadResource(view, url);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        webViewClient.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webViewClient.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webViewClient.onPageStarted(view, url, favicon);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        webViewClient.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    /**
     * Unlike the interception results, the error response here stays in the framework type. It is
     * passed through without conversion.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
        webViewClient.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        webViewClient.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        webViewClient.onReceivedSslError(view, handler, error);
    }

    /**
     * The wrapped client's boolean is returned unchanged. Callers must make sure the device is on
     * API O or later.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return webViewClient.onRenderProcessGone(view, detail);
    }

    /**
     * Callers must guard for API O_MR1; the callback object is handed over as it is, for the
     * wrapped client to answer.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        webViewClient.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        webViewClient.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * Never forwards: every call throws a RuntimeException, so this event never reaches the
     * wrapped client through this path.
     */
    @Override
    public void onUnhandledInputEvent(WebView view, InputEvent event) {
        throw new RuntimeException("Removed in System WebVieClient");
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        webViewClient.onUnhandledKeyEvent(view, event);
    }

    /**
     * The wrapped client's answer decides whether the key event is consumed, and it is returned
     * without change.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return webViewClient.shouldOverrideKeyEvent(view, event);
    }
}
