/*
 * Implements the library's CookieManager by delegating each call to the single platform
 * android.webkit.CookieManager given to the constructor. Reads, writes, acceptance flags and
 * removals all go straight through, with callbacks and WebView arguments passed unchanged, so any
 * asynchronous completion is reported by the platform manager. Methods marked for Lollipop carry
 * RequiresApi, so lint pushes the version check onto callers. The two file-scheme cookie hooks at
 * the end are not delegated and throw when called.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.CookieManager;
import com.heytap.tbl.webkit.WebView;

public class CookieManagerWrapper extends CookieManager {

    private android.webkit.CookieManager wrappedManager;

    public CookieManagerWrapper(android.webkit.CookieManager manager) {
        wrappedManager = manager;
    }

    @Override
    public String getCookie(String s) {
        return wrappedManager.getCookie(s);
    }

    @Override
    public boolean hasCookies() {
        return wrappedManager.hasCookies();
    }

    @Override
    public void setCookie(String s, String s1) {
        wrappedManager.setCookie(s, s1);
    }

    /**
     * The privateBrowsing overloads forward the flag unchanged; this class keeps no separate
     * private store of its own.
     */
    @Override
    public String getCookie(String url, boolean privateBrowsing) {
        return wrappedManager.getCookie(url, privateBrowsing);
    }

    @Override
    public boolean hasCookies(boolean privateBrowsing) {
        return wrappedManager.hasCookies(privateBrowsing);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setCookie(String url, String value, @Nullable ValueCallback<Boolean> callback) {
        wrappedManager.setCookie(url, value, callback);
    }

    @Override
    public boolean acceptCookie() {
        return wrappedManager.acceptCookie();
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean acceptThirdPartyCookies(WebView webView) {
        // Passing the library WebView to the platform call compiles only because that type is an
        // android.webkit.WebView, so the platform checks the very same object.
        return wrappedManager.acceptThirdPartyCookies(webView);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void flush() {
        wrappedManager.flush();
    }

    /**
     * The deprecated synchronous removals forward without a callback; the Lollipop variants below
     * take a ValueCallback, which may be null, and leave completion reporting to the platform.
     */
    @Deprecated
    @Override
    public void removeAllCookie() {
        wrappedManager.removeAllCookie();
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void removeAllCookies(@Nullable ValueCallback<Boolean> callback) {
        wrappedManager.removeAllCookies(callback);
    }

    @Deprecated
    @Override
    public void removeExpiredCookie() {
        wrappedManager.removeExpiredCookie();
    }

    @Deprecated
    @Override
    public void removeSessionCookie() {
        wrappedManager.removeSessionCookie();
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void removeSessionCookies(@Nullable ValueCallback<Boolean> callback) {
        wrappedManager.removeSessionCookies(callback);
    }

    @Override
    public void setAcceptCookie(boolean accept) {
        wrappedManager.setAcceptCookie(accept);
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        wrappedManager.setAcceptThirdPartyCookies(webView, accept);
    }

    /**
     * Both file-scheme hooks throw AbstractMethodError on every call, so code that reaches them
     * through this wrapper fails at run time rather than doing nothing.
     */
    protected boolean allowFileSchemeCookiesImpl() {
        throw new AbstractMethodError();
    }

    protected void setAcceptFileSchemeCookiesImpl(boolean accept) {
        throw new AbstractMethodError();
    }
}
