/*
 * A nested-scrolling web view that loads a URL only when the device reports a network connection,
 * and otherwise hands the device's network status and the URL to an error client. Both loadUrl
 * overloads record the URL as the current page only when it is an http or https address, so
 * isUrlAllowed and getCurShowUrl reflect the last network URL requested. Scroll changes go to one
 * optional listener after the superclass has handled them.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.mws.util.MwsNetUtils;

import java.util.Map;

/**
 * Web view that checks the network before loading, remembers the last network URL it loaded
 * and reports scroll changes.
 */
public class TimeoutCheckWebView extends NestedWebView {


    private String curShowUrl;
    private ScrollListener scrollListener;

    public TimeoutCheckWebView(Context context) {
        super(context);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The network check runs once, before loading. When it passes, the load goes through this
     * class's loadUrl override, so curShowUrl is updated. The error client must be non-null when
     * the network is down, since it is called without a check.
     */
    private void checkAndLoad(String url, int timeout, NetworkErrorWebViewClient networkErrorWebViewClient) {
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            Logger.info("checkTimeout success and start loadurl = " + url);
            loadUrl(url);
        } else {
            NetworkErrorWebViewClient errorWebViewClient = networkErrorWebViewClient;
            // The device network status fills the error argument and the URL fills the desc
            // argument of onNetworkError.
            errorWebViewClient.onNetworkError(MwsNetUtils.getDeviceNetStatus(this.getContext()), url);
        }
        return;
    }


    public void loadUrlWithCheck(String url, int timeout, NetworkErrorWebViewClient networkErrorWebViewClient) {
        checkAndLoad(url, timeout, networkErrorWebViewClient);
    }

    public boolean isUrlAllowed() {
        // This depends on an earlier network-URL load or on setmCurShowUrl; before either of
        // these, null is passed to the whitelist check.
        return UrlWhitelist.getInstance().isUrlInWhitelist(curShowUrl);
    }

    public String getCurShowUrl() {
        return curShowUrl;
    }

    @Override
    public void loadUrl(String url) {
        // A URL that is not http or https leaves curShowUrl unchanged, so the whitelist check
        // keeps applying to the last http(s) page.
        if (URLUtil.isNetworkUrl(url)) {
            curShowUrl = url;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (URLUtil.isNetworkUrl(url)) {
            curShowUrl = url;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Forwards scroll changes to the registered listener.
     *
     * @param oldPrivateScrollX
     *            the x scroll offset before the scroll
     * @param oldPrivateScrollY
     *            the y scroll offset before the scroll
     */
    @Override
    protected void onScrollChanged(int privateScrollX, int privateScrollY, int oldPrivateScrollX, int oldPrivateScrollY) {
        super.onScrollChanged(privateScrollX, privateScrollY, oldPrivateScrollX, oldPrivateScrollY);
        // The listener is optional; when none is set, only the superclass handles the change.
        if (scrollListener != null) {
            scrollListener.onScroll(privateScrollX, privateScrollY, oldPrivateScrollX, oldPrivateScrollY);
        }
    }

    public void setOnScrollListener(ScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Exceptions from the superclass call are logged and swallowed, so they never reach the
        // caller.
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * This sets curShowUrl directly and skips the http(s) filter in loadUrl, so any string,
     * including null, becomes the URL that isUrlAllowed checks.
     */
    public void setmCurShowUrl(String mCurShowUrl) {
        this.curShowUrl = mCurShowUrl;
    }

    /**
     * Subclasses receive the network status and the URL when loadUrlWithCheck finds no connection.
     */
    public abstract static class NetworkErrorWebViewClient extends WebViewClient {

        protected abstract void onNetworkError(int error, String desc);
    }

    public interface ScrollListener {
        void onScroll(int privateScrollX, int privateScrollY, int oldPrivateScrollX, int oldPrivateScrollY);
    }
}
