package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.ViewRootImpl;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.wrapper.ClientCertRequestWrapper;
import com.heytap.tbl.wrapper.HttpAuthHandlerWrapper;
import com.heytap.tbl.wrapper.RenderProcessGoneDetailWrapper;
import com.heytap.tbl.wrapper.SafeBrowsingResponseWrapper;
import com.heytap.tbl.wrapper.SslErrorHandlerWrapper;
import com.heytap.tbl.wrapper.WebResourceErrorWrapper;
import com.heytap.tbl.wrapper.WebResourceRequestWrapper;

/**
 * This class is the basic handler that WebView uses to communicate with the host application in
 * response to {@link android.webkit.WebView} events, such as when to follow links, render a form resubmission, or update
 * history when navigating the WebView.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /**
     * Constructs a new WebViewClient instance.
     */
    public WebViewClient() {
    }

    // Framework callbacks forward to the overloads taking the TBL WebView and wrapper types.

    @Override
    public void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
        // Every platform callback in this block converts the view and wraps its arguments, then
        // calls the TBL overload below, so subclasses override the TBL signature.
        onFormResubmission(TypeConversionUtils.toTblWebView(view), dontResend, resend);
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        // Only this bridge also calls super before forwarding.
        super.onPageStarted(view, url, favicon);
        onPageStarted(TypeConversionUtils.toTblWebView(view), url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(android.webkit.WebView view, android.webkit.ClientCertRequest request) {
        // A new wrapper is built on every callback; the request is not cached.
        onReceivedClientCertRequest(TypeConversionUtils.toTblWebView(view), new ClientCertRequestWrapper(request));
    }

    @Override
    @Deprecated
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        onReceivedError(TypeConversionUtils.toTblWebView(view), errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView view, android.webkit.HttpAuthHandler handler,
            String host, String realm) {
        onReceivedHttpAuthRequest(TypeConversionUtils.toTblWebView(view), new HttpAuthHandlerWrapper(handler), host,
                realm);
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            android.webkit.WebResourceResponse response) {
        onReceivedHttpError(TypeConversionUtils.toTblWebView(view), new WebResourceRequestWrapper(request),
                TypeConversionUtils.toTblWebResourceResponse(response));
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
            SslError error) {
        onReceivedSslError(TypeConversionUtils.toTblWebView(view), new SslErrorHandlerWrapper(handler), error);
    }

    @Override
    public boolean onRenderProcessGone(android.webkit.WebView view, android.webkit.RenderProcessGoneDetail detail) {
        // The TBL overload's result decides whether the process loss counts as handled.
        return onRenderProcessGone(TypeConversionUtils.toTblWebView(view), new RenderProcessGoneDetailWrapper(detail));
    }

    @Override
    @SuppressLint("Override")
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void onSafeBrowsingHit(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            int threatType, android.webkit.SafeBrowsingResponse response) {
        // Needs API 27; the threat type is passed unchanged.
        onSafeBrowsingHit(TypeConversionUtils.toTblWebView(view), new WebResourceRequestWrapper(request), threatType,
                new SafeBrowsingResponseWrapper(response));
    }

    @Override
    @Deprecated
    public void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) {
        onTooManyRedirects(TypeConversionUtils.toTblWebView(view), cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledInputEvent(android.webkit.WebView view, InputEvent event) {
        onUnhandledInputEvent(TypeConversionUtils.toTblWebView(view), event);
    }

    @Override
    public void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
        onUnhandledKeyEvent(TypeConversionUtils.toTblWebView(view), event);
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(TypeConversionUtils.toTblWebView(view), url);
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            android.webkit.WebResourceError error) {
        onReceivedError(TypeConversionUtils.toTblWebView(view), new WebResourceRequestWrapper(request),
                new WebResourceErrorWrapper(error));
    }

    @Override
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        // The two overloads differ only in argument type, so the request bridge forwards to the
        // request overload, whose default falls back to the url form.
        return shouldOverrideUrlLoading(TypeConversionUtils.toTblWebView(view), new WebResourceRequestWrapper(request));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        return shouldInterceptRequest(TypeConversionUtils.toTblWebView(view), url);
    }

    @Override
    @SuppressLint("NewApi")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
            android.webkit.WebResourceRequest request) {
        return shouldInterceptRequest(TypeConversionUtils.toTblWebView(view), new WebResourceRequestWrapper(request));
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        doUpdateVisitedHistory(TypeConversionUtils.toTblWebView(view), url, isReload);
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
        onLoadResource(TypeConversionUtils.toTblWebView(view), url);
    }

    @Override
    public void onPageCommitVisible(android.webkit.WebView view, String url) {
        onPageCommitVisible(TypeConversionUtils.toTblWebView(view), url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished(TypeConversionUtils.toTblWebView(view), url);
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView view, String realm, @Nullable String account,
            String args) {
        onReceivedLoginRequest(TypeConversionUtils.toTblWebView(view), realm, account, args);
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        onScaleChanged(TypeConversionUtils.toTblWebView(view), oldScale, newScale);
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        return shouldOverrideKeyEvent(TypeConversionUtils.toTblWebView(view), event);
    }

    /**
     * Notify the host application of a resource request and allow the
     * application to return the data.  If the return value is {@code null},
     * the {@link android.webkit.WebView} will continue to load the resource
     * as usual.  Otherwise, the return
     * response and data will be used.  By default this returns {@code null}.
     *
     * @param view The {@link android.webkit.WebView} that is requesting the
     *             resource.
     * @param url  The {@code raw} url of the resource.
     * @return A {@link WebResourceResponse} containing the
     * response information or {@code null} if the
     * {@link android.webkit.WebView} should load the resource itself.
     */
    @Nullable
    public WebResourceResponse shouldInterceptRequest(
            WebView view,
            String url) {
        // Returning null lets the WebView load the resource itself.
        return null;
    }

    /**
     * Notify the host application of a resource request. By default this
     * delegates to {@link #shouldInterceptRequest(WebView, String)} with the
     * request's url.
     *
     * @param view    The {@link android.webkit.WebView} that is requesting the resource.
     * @param request Object containing the details of the request.
     * @return A {@link WebResourceResponse} or {@code null}.
     */
    @SuppressLint("NewApi")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(
            WebView view,
            WebResourceRequest request) {
        // The request form delegates to the url form, so overriding only the url version covers
        // both.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    /**
     * Lets the host application replace the url of a media resource.
     * By default this returns {@code null}.
     */
    public String interceptMediaUrl(WebView view, String url) {
        // Not called from this class; a null result leaves the url unchanged.
        return null;
    }

    /**
     * Notify the host application that a page has started loading.
     *
     * @param view    The {@link android.webkit.WebView} that is initiating the
     *                callback.
     * @param url     The url to be loaded.
     * @param favicon The favicon for this page if it already exists.
     */
    public void onPageStarted(
            WebView view,
            String url,
            Bitmap favicon) {
    }

    /**
     * Notify the host application that a page has finished loading. When onPageFinished() is called, the
     * rendering picture may not be updated yet. To get the notification for the
     * new Picture, use {@link android.webkit.WebView.PictureListener#onNewPicture(android.webkit.WebView, android.graphics.Picture)}.
     *
     * @param view The {@link android.webkit.WebView} that is initiating the callback.
     * @param url  The url of the page.
     */
    public void onPageFinished(
            WebView view,
            String url) {
    }

    /**
     * Notify the host application that the WebView will load the
     * resource specified by the given {@code url}.
     *
     * @param view The {@link android.webkit.WebView} that is initiating the callback.
     * @param url  The url of the resource the WebView will load.
     */
    public void onLoadResource(
            WebView view,
            String url) {
    }

    /**
     * Notify the host application that the page has become visible for the main frame.
     *
     * @param view The {@link android.webkit.WebView} that is initiating the callback.
     * @param url  The url of the page.
     */
    public void onPageCommitVisible(
            WebView view,
            String url) {
    }

    /**
     * Empty hook with no platform counterpart in this class.
     */
    public void onPluginDestroy(WebView view, String url, int id) {
    }

    public void onPluginReady(WebView view, String url, int id, SurfaceTexture texture) {
    }

    /**
     * Notify the host application to handle a SSL client certificate
     * request. The default behavior is to cancel the request.
     *
     * @param view    The {@link android.webkit.WebView} that is initiating the callback.
     * @param request The {@link ClientCertRequest} object specifying the
     *                parameters for the certificate request.
     */
    public void onReceivedClientCertRequest(
            WebView view,
            ClientCertRequest request) {
        // Cancels by default, so no certificate is sent unless a subclass overrides this.
        request.cancel();
    }

    /**
     * Notifies the host application that a HTTP error has been received from the server
     * while loading a resource.
     *
     * @param view     The {@link WebView} that is initiating the callback.
     * @param request  The originating request.
     * @param response The {@link WebResourceResponse} received from the server.
     */
    public void onReceivedHttpError(
            WebView view,
            WebResourceRequest request,
            WebResourceResponse response) {
    }

    /**
     * Notify the host application that a loading URL has been flagged by Safe Browsing.
     * The default behavior is to show an interstitial to the user, with the reporting checkbox visible.
     *
     * @param view       The WebView that hit the malicious resource.
     * @param request    The request of the flagged resource.
     * @param threatType The reason the resource was caught by Safe Browsing.
     * @param response   The response used to indicate how to proceed.
     */
    @SuppressLint("Override")
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void onSafeBrowsingHit(
            WebView view,
            WebResourceRequest request,
            int threatType,
            SafeBrowsingResponse response) {

        // The true argument turns on the reporting checkbox in the interstitial.
        response.showInterstitial(true);
    }

    /**
     * Report an error to the host application. The {@code errorCode} parameter
     * corresponds to one of the ERROR_* constants.
     *
     * @param view        The {@link android.webkit.WebView} that is initiating the callback.
     * @param errorCode   The error code corresponding to an ERROR_* value.
     * @param description A {@code raw} description of the error.
     * @param failingUrl  The {@code raw} url that failed to load.
     */
    @Deprecated
    public void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl) {
    }

    /**
     * Notifies the host application that the WebView received an HTTP authentication request.
     * The default behavior is to cancel the request.
     *
     * @param view    The {@link android.webkit.WebView} that is initiating the callback.
     * @param handler The handler used to respond to the request.
     * @param host    The host requiring authentication.
     * @param realm   The realm for which authentication is required.
     */
    public void onReceivedHttpAuthRequest(
            WebView view,
            HttpAuthHandler handler,
            String host,
            String realm) {
        // Cancels by default, so the load fails unless a subclass supplies credentials.
        handler.cancel();
    }

    /**
     * Ask the host application if the {@link android.webkit.WebView} should override the
     * normal handling of the {@code event}. By default this returns {@code false}.
     *
     * @param view  The {@link android.webkit.WebView} that is initiating the callback.
     * @param event The key event.
     * @return {@code true} if the host application handles the key.
     */
    public boolean shouldOverrideKeyEvent(
            WebView view,
            KeyEvent event) {
        // false lets the WebView handle the key itself.
        return false;
    }

    /**
     * Give the host application a chance to take over the control when a new
     * url is about to be loaded in the current WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The url to be loaded.
     * @return {@code true} to cancel the current load, otherwise return
     * {@code false} to continue loading.
     * @deprecated Use {@link #shouldOverrideUrlLoading(WebView, WebResourceRequest)} instead.
     */
    @Deprecated
    public boolean shouldOverrideUrlLoading(
            WebView view,
            String url) {
        // false continues the load in this WebView.
        return false;
    }

    /**
     * Give the host application a chance to handle the URL itself. By default this
     * delegates to {@link #shouldOverrideUrlLoading(WebView, String)} with the request's url.
     *
     * @param view    The WebView that is initiating the callback.
     * @param request Object containing the details of the request.
     * @return {@code true} to cancel the current load,
     * otherwise return {@code false} to continue loading.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(
            WebView view,
            WebResourceRequest request) {
        // Uses the request's url string, so overriding only the deprecated form still applies to
        // the newer callback.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /**
     * Notify the host application to update its visited links database.
     *
     * @param view     The WebView that is initiating the callback.
     * @param url      The url being visited.
     * @param isReload True if this url is being reloaded.
     */
    public void doUpdateVisitedHistory(
        WebView view,
        String url,
        boolean isReload) {
    }

    /**
     * Notify the host that the given WebView's render process has gone away.
     * By default this returns {@code true}.
     *
     * @param view   The WebView whose render process has gone.
     * @param detail The reason the render process has gone.
     * @return {@code true} if the host application handled the situation.
     */
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true means the host claims it handled the loss; without an override the
        // platform will not treat it as unhandled.
        return true;
    }

    /**
     * Report web resource loading error to the host application. By default, errors for the
     * main frame are forwarded to {@link #onReceivedError(WebView, int, String, String)}.
     *
     * @param view    The {@link android.webkit.WebView} that is initiating the callback.
     * @param request The {@link WebResourceRequest} of the failed resource.
     * @param error   The {@link WebResourceError} representing the error.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedError(
        WebView view,
        WebResourceRequest request,
        WebResourceError error) {
        // Errors from subframes and subresources are dropped, and only main-frame failures reach
        // the deprecated overload.
        if (request.isForMainFrame()) {
            // Assumes the error has a non-null description and the request a non-null url.
            onReceivedError(view,
                error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }

    /**
     * Notify the host application that an SSL error occurred while loading a
     * resource.  The default behavior is to cancel the load.
     *
     * @param view    The {@link android.webkit.WebView} that is initiating the callback.
     * @param handler The handler used to respond to the error.
     * @param error   The SSL error object.
     */
    public void onReceivedSslError(
        WebView view,
        SslErrorHandler handler,
        SslError error) {
        // Cancels by default, so a page with a certificate error never loads unless a subclass
        // calls proceed.
        handler.cancel();
    }

    /**
     * Notify the host application that a request to automatically log in the
     * user has been processed.
     *
     * @param view    The WebView that is initiating the callback.
     * @param realm   The account realm used to look up accounts.
     * @param account An optional account.
     * @param args    Authenticator specific arguments used to log in the user.
     */
    public void onReceivedLoginRequest(
        WebView view,
        String realm,
        @Nullable String account,
        String args) {
    }

    /**
     * Notify the host application that the scale applied to the WebView has
     * changed.
     *
     * @param view     The {@link android.webkit.WebView} that is initiating the callback.
     * @param oldScale The old scale factor
     * @param newScale The new scale factor
     */
    public void onScaleChanged(
            WebView view,
            float oldScale,
            float newScale) {
    }

    /**
     * Ask the host application if the browser should resend data as the
     * requested page was a result of a POST. The default is to not resend the
     * data.
     *
     * @param view       The {@link android.webkit.WebView} that is initiating the callback.
     * @param dontResend The message to send if the browser should not resend
     * @param resend     The message to send if the browser should resend data
     */
    public void onFormResubmission(
        WebView view, Message dontResend, Message resend) {
        // Sends the do-not-resend message so the POST data is not submitted again.
        dontResend.sendToTarget();
    }

    /**
     * Notify the host application that there have been too many HTTP redirects.
     * The default behavior is to cancel the load.
     */
    @Deprecated
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // Cancels the load by sending the cancel message.
        cancelMsg.sendToTarget();
    }

    /**
     * Notify the host application that an input event was not handled by the WebView.
     * Key events are passed to {@link #onUnhandledKeyEvent(WebView, KeyEvent)}.
     */
    public void onUnhandledInputEvent(WebView view, InputEvent event) {
        // Key events go through onUnhandledKeyEvent so a subclass overriding it sees them; other
        // events are dispatched directly.
        if (event instanceof KeyEvent) {
            onUnhandledKeyEvent(view, (KeyEvent) event);
        } else {
            dispatchUnhandledInput(view, event);
        }
    }

    /**
     * Notify the host application that a key was not handled by the WebView.
     */
    public void onUnhandledKeyEvent(
        WebView view, KeyEvent event) {
        // Default is to hand the event back to the view hierarchy.
        dispatchUnhandledInput(view, event);
    }

    /**
     * Empty hook; this class never calls it.
     */
    public void updateThemeColor(WebView view, int color) {
    }

    // Hands the event back to the view hierarchy through the view's root, if attached.
    private void dispatchUnhandledInput(WebView wv, InputEvent ev) {
        // The root is null while the view is detached, and the event is then dropped.
        final ViewRootImpl root = wv.getViewRootImpl();
        if (root != null) {
            root.dispatchUnhandledInputEvent(ev);
        }
    }
}
