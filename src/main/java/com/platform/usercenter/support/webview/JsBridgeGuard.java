package com.platform.usercenter.support.webview;

/**
 * Guards a web page's script bridge: calls are allowed only while the page loaded in the WebView is
 * on the account's URL white list. The page URL is kept when loading starts, on the UI thread,
 * because the bridge's methods run on the WebView's own thread.
 */
public class JsBridgeGuard {
    private volatile String pageUrl;

    void setPageUrl(String url) {
        pageUrl = url;
    }

    public boolean isAllowed() {
        return UrlWhitelist.getInstance().isAllowed(pageUrl);
    }
}
