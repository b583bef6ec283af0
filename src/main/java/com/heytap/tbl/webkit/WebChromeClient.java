/*
 * Adapts platform WebChromeClient callbacks to overloads that take this package's types. Each
 * platform override converts its arguments through TypeConversionUtils and calls the matching
 * package-typed method, which is the one subclasses should override to be reached. Because
 * toTblWebView gives null for a platform view that is not a package WebView, the view passed to
 * those overloads can be null. Most defaults do nothing or return false. The exceptions are
 * permission requests, which are denied; quota requests, which are answered with a fixed quota;
 * and the old file chooser, which is answered with null.
 */
package com.heytap.tbl.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient  {
    /**
     * Marker interface over the platform callback that adds no members; toTblCustomViewCallback
     * returns wrappers typed as it.
     */
    public interface CustomViewCallback extends android.webkit.WebChromeClient.CustomViewCallback {
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        // Copies the message, source id, line number and level into a package ConsoleMessage, then
        // returns whatever the package overload returns, which is false by default.
        return onConsoleMessage(new ConsoleMessage(consoleMessage.message(), consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.messageLevel()));
    }

    @Override
    public boolean onCreateWindow(android.webkit.WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return onCreateWindow(TypeConversionUtils.toTblWebView(webView), isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        // Passes the converted view and a new JsResultWrapper, so the overload taking the package
        // WebView and package JsResult is the most specific match. Returning false from it leaves
        // the dialog to the platform's default handling.
        return onJsAlert(TypeConversionUtils.toTblWebView(webView), url, message, TypeConversionUtils.toTblJsResult(result));
    }

    @Override
    public boolean onJsBeforeUnload(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        return onJsBeforeUnload(TypeConversionUtils.toTblWebView(webView), url, message, TypeConversionUtils.toTblJsResult(result));
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        return onJsConfirm(TypeConversionUtils.toTblWebView(webView), url, message, TypeConversionUtils.toTblJsResult(result));
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView webView, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        return onJsPrompt(TypeConversionUtils.toTblWebView(webView), url, message, defaultValue, TypeConversionUtils.toTblJsPromptResult(result));
    }

    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        onPermissionRequest(TypeConversionUtils.toTblPermissionRequest(request));
    }


    @Override
    public final void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, TypeConversionUtils.toTblCustomViewCallback(callback));
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return onShowFileChooser(TypeConversionUtils.toTblWebView(webView), filePathCallback, fileChooserParams);
    }

    /**
     * The default denies every request, so a subclass must override this to grant anything.
     */
    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, android.webkit.WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, requestedOrientation, TypeConversionUtils.toTblCustomViewCallback(callback));
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Forwards to the platform's older three-argument onConsoleMessage and returns false
        // whatever that does.
        onConsoleMessage(consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId());
        return false;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
    }

    @Override
    public void onCloseWindow(android.webkit.WebView view) {
        onCloseWindow(TypeConversionUtils.toTblWebView(view));
    }

    public void onCloseWindow(WebView window) {
    }

    /**
     * Returning false declines to create the new window, and resultMsg is left unsent.
     */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                        long totalUsedQuota, android.webkit.WebStorage.QuotaUpdater quotaUpdater) {
        // Answers with the current quota, so the database is given no extra space.
        quotaUpdater.updateQuota(currentQuota);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
    }


    /**
     * These overloads take a platform view with a package JsResult and only return false. The
     * bridging override above calls the overload whose first parameter is the package WebView
     * instead.
     */
    public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }


    public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }


    public boolean onJsConfirm(android.webkit.WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }


    public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }


    @Override
    public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
        onPermissionRequestCanceled(TypeConversionUtils.toTblPermissionRequest(request));
    }

    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(TypeConversionUtils.toTblWebView(view), newProgress);
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }


    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, android.webkit.WebStorage.QuotaUpdater quotaUpdater) {
        // Answers with the total space already used, so the app cache quota does not grow by
        // spaceNeeded.
        quotaUpdater.updateQuota(totalUsedQuota);
    }

    @Override
    public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
        onReceivedIcon(TypeConversionUtils.toTblWebView(view), icon);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }


    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle(TypeConversionUtils.toTblWebView(view), title);
    }

    public void onReceivedTitle(WebView view, String title) {
    }


    @Override
    public void onReceivedTouchIconUrl(android.webkit.WebView view, String icon, boolean precomposed) {
        onReceivedTouchIconUrl(TypeConversionUtils.toTblWebView(view), icon, precomposed);
    }

    public void onReceivedTouchIconUrl(WebView view, String icon, boolean precomposed) {
    }


    @Override
    public void onRequestFocus(android.webkit.WebView view) {
        onRequestFocus(TypeConversionUtils.toTblWebView(view));
    }

    public void onRequestFocus(WebView view) {
    }


    /**
     * The default ignores the custom view and never invokes the callback.
     */
    public void onShowCustomView(View view, CustomViewCallback callback) {
    }

    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    }

    /**
     * Returning false reports the chooser as not handled, and the callback is left uncalled.
     */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Delivers null at once, which ends the upload request without a file.
        uploadMsg.onReceiveValue(null);
    }
}
