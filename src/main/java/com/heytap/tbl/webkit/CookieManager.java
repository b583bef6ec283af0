package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The cookie store of the web engine. */
public abstract class CookieManager extends android.webkit.CookieManager {

    public abstract boolean acceptThirdPartyCookies(WebView webView);

    public abstract void setAcceptThirdPartyCookies(WebView webView, boolean accept);

    /** A platform WebView is taken as the TBL one it is; any other has third-party cookies off. */
    @Override
    public boolean acceptThirdPartyCookies(android.webkit.WebView webView) {
        return webView instanceof WebView && acceptThirdPartyCookies((WebView) webView);
    }

    @Override
    public void setAcceptThirdPartyCookies(android.webkit.WebView webView, boolean accept) {
        if (webView instanceof WebView) {
            setAcceptThirdPartyCookies((WebView) webView, accept);
        }
    }

    public static CookieManager getInstance() {
        return TypeConversionUtils.toTblCookieManager(android.webkit.CookieManager.getInstance());
    }
}
