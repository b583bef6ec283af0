/*
 * Adapts a platform android.webkit.WebChromeClient to the library's own WebChromeClient type, so a
 * client written against the platform API can be installed where the library expects its own
 * class. Each override forwards its arguments unchanged to the wrapped client and returns its
 * result. The exceptions are the four JavaScript dialog callbacks, which first pass the library's
 * result object through TypeConversionUtils.toSysJsPromptResult so the platform client receives a
 * platform result object. No state is kept beyond the wrapped client, and callbacks reach it in
 * whatever order the caller makes them.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.JsPromptResult;
import com.heytap.tbl.webkit.JsResult;
import com.heytap.tbl.webkit.TypeConversionUtils;
import com.heytap.tbl.webkit.WebChromeClient;

public class WebChromeClientWrapper extends WebChromeClient {

    /**
     * The platform client that receives every callback; it is set once in the constructor and
     * never checked for null, so a null here makes the first forwarded callback throw
     * NullPointerException.
     */
    private android.webkit.WebChromeClient wrappedClient;

    public WebChromeClientWrapper(android.webkit.WebChromeClient wrappedClient) {
        super();
        this.wrappedClient = wrappedClient;

    }

    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        wrappedClient.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The library JsResult is converted before forwarding; the wrapped client confirms or
        // cancels the dialog through the converted object, and the boolean it returns goes back to
        // the caller unchanged.
        return wrappedClient.onJsAlert(view, url, message, TypeConversionUtils.toSysJsPromptResult(result));
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Same conversion as onJsAlert; the returned flag tells the caller whether the wrapped
        // client took over the before-unload dialog.
        return wrappedClient.onJsBeforeUnload(view, url, message, TypeConversionUtils.toSysJsPromptResult(result));
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Alert, before-unload, confirm and prompt all share one converter, so any change to how
        // results are converted affects all four dialogs at once.
        return wrappedClient.onJsConfirm(view, url, message, TypeConversionUtils.toSysJsPromptResult(result));
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The prompt result goes through the same converter as the other dialogs, so the wrapped
        // client's answer reaches the caller through the converted object.
        return wrappedClient.onJsPrompt(view, url, message, defaultValue, TypeConversionUtils.toSysJsPromptResult(result));
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The callback is passed to the platform method without conversion, so the wrapped client
        // calls it directly when the custom view is dismissed.
        wrappedClient.onShowCustomView(view, callback);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return wrappedClient.onConsoleMessage(consoleMessage);
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, final CustomViewCallback callback) {
        wrappedClient.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        // Returns whatever the wrapped client returns, null included, so callers must handle a
        // missing poster.
        return wrappedClient.getDefaultVideoPoster();
    }

    @Override
    @Nullable
    public View getVideoLoadingProgressView() {
        // Null is passed through unchanged when the wrapped client supplies no progress view.
        return wrappedClient.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(final ValueCallback<String[]> callback) {
        wrappedClient.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(final WebView window) {
        wrappedClient.onCloseWindow(window);
    }

    @Override
    public boolean onCreateWindow(final WebView view, boolean dialog, boolean userGesture, final Message resultMsg) {
        // The Message is forwarded untouched, so whatever the wrapped client does with it to set
        // up a new window reaches the caller directly.
        return wrappedClient.onCreateWindow(view, dialog, userGesture, resultMsg);
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                        long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // The quota updater is forwarded as is; only the wrapped client can answer it with a new
        // quota.
        wrappedClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        wrappedClient.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // The origin and the platform permissions callback go through unchanged, so the wrapped
        // client grants or denies directly.
        wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        wrappedClient.onHideCustomView();
    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        return wrappedClient.onJsTimeout();
    }

    @Override
    @SuppressLint("NewApi")
    @RequiresApi(api = 21)
    public void onPermissionRequest(PermissionRequest request) {
        // Only called on API 21 and later, as @RequiresApi states; the request is already the
        // platform type and needs no conversion.
        wrappedClient.onPermissionRequest(request);
    }

    @Override
    @SuppressLint("NewApi")
    @RequiresApi(api = 21)
    public void onPermissionRequestCanceled(PermissionRequest request) {
        wrappedClient.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        wrappedClient.onProgressChanged(view, newProgress);
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        wrappedClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        wrappedClient.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        wrappedClient.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        wrappedClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(final WebView view) {
        wrappedClient.onRequestFocus(view);
    }

    @Override
    @SuppressLint("NewApi")
    @RequiresApi(api = 21)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        // The parameters are named with their full platform type so the override matches the
        // platform signature. When the wrapped client returns true it has taken over
        // filePathCallback and must complete it.
        return wrappedClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        wrappedClient.openFileChooser(uploadMsg, acceptType, capture);
    }
}
