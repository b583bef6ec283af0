/*
 * Converts between the platform android.webkit types and this package's counterparts in both
 * directions. Most toTbl methods follow one pattern: null gives null, an object that already is
 * the package type is cast and returned as is, and anything else is wrapped in an adapter from the
 * wrapper package. The toSys methods mostly return their argument, because the package types
 * extend or implement the platform ones. WebChromeClient calls these on every bridged callback, so
 * each call may allocate a new wrapper.
 */
package com.heytap.tbl.webkit;

import android.content.Intent;
import android.graphics.Picture;

import com.heytap.tbl.wrapper.CookieManagerWrapper;
import com.heytap.tbl.wrapper.CustomViewCallbackWrapper;
import com.heytap.tbl.wrapper.DownloadListenerWrapper;
import com.heytap.tbl.wrapper.JsPromptResultWrapper;
import com.heytap.tbl.wrapper.JsResultWrapper;
import com.heytap.tbl.wrapper.PermissionRequestWrapper;
import com.heytap.tbl.wrapper.PictureListenerWrapper;
import com.heytap.tbl.wrapper.ResultReceiverWrapper;
import com.heytap.tbl.wrapper.WebBackForwardListWrapper;
import com.heytap.tbl.wrapper.WebChromeClientWrapper;
import com.heytap.tbl.wrapper.WebIconDatabaseWrapper;
import com.heytap.tbl.wrapper.WebResourceResponseWrapper;
import com.heytap.tbl.wrapper.WebSettingsWrapper;
import com.heytap.tbl.wrapper.WebViewClientWrapper;

public class TypeConversionUtils {
    /**
     * Compile-time constant true; no method in this class reads it.
     */
    public static final boolean isSdk = true;

    /**
     * Only a package JsPromptResult is converted; any other JsResult, including null, gives null.
     * The new platform result reports through a ResultReceiverWrapper around the package result.
     * The package result is then given that platform result through setSysJsPromptResult, so the
     * two refer to each other.
     */
    public static android.webkit.JsPromptResult toSysJsPromptResult(JsResult rst) {
        if (rst instanceof JsPromptResult) {
            JsPromptResult uCJsPromptResult = (JsPromptResult) rst;
            android.webkit.JsPromptResult result = new android.webkit.JsPromptResult(new ResultReceiverWrapper(uCJsPromptResult));
            uCJsPromptResult.setSysJsPromptResult(result);
            return result;
        }
        return null;
    }

    public static CookieManager toTblCookieManager(android.webkit.CookieManager cookieManager) {
        if (cookieManager == null) {
            return null;
        }
        if (cookieManager instanceof CookieManager) {
            return (CookieManager) cookieManager;
        }
        return new CookieManagerWrapper(cookieManager);
    }

    public static DownloadListener toTblDownloadListener(android.webkit.DownloadListener listener) {
        if (listener == null) {
            return null;
        }
        if (listener instanceof DownloadListener) {
            return (DownloadListener) listener;
        }
        return new DownloadListenerWrapper(listener);
    }

    public static WebBackForwardList toTblWebBackForwardList(android.webkit.WebBackForwardList list) {
        if (list == null) {
            return null;
        }
        if (list instanceof WebBackForwardList) {
            return (WebBackForwardList) list;
        }
        return new WebBackForwardListWrapper(list);
    }

    public static WebChromeClient toTblWebChromeClient(android.webkit.WebChromeClient chromeClient) {
        if (chromeClient == null) {
            return null;
        }
        if (chromeClient instanceof WebChromeClient) {
            return (WebChromeClient) chromeClient;
        }
        return new WebChromeClientWrapper(chromeClient);
    }

    public static WebIconDatabase toTblWebIconDatabase(android.webkit.WebIconDatabase database) {
        if (database == null) {
            return null;
        }
        if (database instanceof WebIconDatabase) {
            return (WebIconDatabase) database;
        }
        return new WebIconDatabaseWrapper(database);
    }

    public static WebResourceResponse toTblWebResourceResponse(android.webkit.WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        if (response instanceof WebResourceResponse) {
            return (WebResourceResponse) response;
        }
        // The wrapper is constructed with null MIME type, encoding and data. The platform response
        // reaches it only afterwards, through init.
        WebResourceResponseWrapper webResourceResponseWrapper = new WebResourceResponseWrapper(null, null, null);
        webResourceResponseWrapper.init(response);
        return webResourceResponseWrapper;
    }

    /**
     * Unlike the other toTbl methods, this has no null branch: null fails the instanceof test and
     * is passed on to the WebSettingsWrapper constructor.
     */
    public static WebSettings toTblWebSettings(android.webkit.WebSettings settings) {
        if (settings instanceof WebSettings) {
            return (WebSettings) settings;
        }
        return new WebSettingsWrapper(settings);
    }

    /**
     * WebView has no wrapper. A platform view that is not a package WebView, or null, gives null,
     * so callers such as the WebChromeClient bridges can pass null on to overrides.
     */
    public static WebView toTblWebView(android.webkit.WebView webView) {
        if (webView instanceof WebView) {
            return (WebView) webView;
        }
        return null;
    }

    public static WebViewClient toTblWebViewClient(android.webkit.WebViewClient viewClient) {
        if (viewClient == null) {
            return null;
        }
        if (viewClient instanceof WebViewClient) {
            return (WebViewClient) viewClient;
        }
        return new WebViewClientWrapper(viewClient);
    }

    /**
     * The returned platform listener converts the view on each onNewPicture call before
     * delegating. A view that is not a package WebView reaches the package listener as null.
     */
    public static android.webkit.WebView.PictureListener toSysPictureListener(final WebView.PictureListener listener) {
        if (listener == null) {
            return null;
        }
        return new android.webkit.WebView.PictureListener() {
            @Override
            public void onNewPicture(android.webkit.WebView sysWebView, Picture picture) {
                WebView webView = toTblWebView(sysWebView);
                listener.onNewPicture(webView, picture);
            }
        };
    }

    /**
     * This is an upcast only: the package request interface extends the platform one, so the same
     * object is returned.
     */
    public static android.webkit.WebResourceRequest toSysWebResourceRequest(WebResourceRequest request) {
        return request;
    }

    /**
     * Same upcast: the argument, including null, is returned unchanged.
     */
    public static android.webkit.WebView toSysWebView(WebView webView) {
        return webView;
    }

    public static android.webkit.WebViewClient toSysWebViewClient(WebViewClient webViewClient) {
        return webViewClient;
    }

    /**
     * This and the converters below have no instanceof shortcut, so every non-null call returns a
     * fresh wrapper around the given platform object. Two calls with the same object give two
     * distinct wrappers.
     */
    public static WebChromeClient.CustomViewCallback toTblCustomViewCallback(android.webkit.WebChromeClient.CustomViewCallback callback) {
        if (callback == null) {
            return null;
        }
        return new CustomViewCallbackWrapper(callback);
    }

    public static JsPromptResult toTblJsPromptResult(android.webkit.JsPromptResult result) {
        if (result == null) {
            return null;
        }
        return new JsPromptResultWrapper(result);
    }

    public static JsResult toTblJsResult(android.webkit.JsResult result) {
        if (result == null) {
            return null;
        }
        return new JsResultWrapper(result);
    }

    public static PermissionRequest toTblPermissionRequest(android.webkit.PermissionRequest request) {
        if (request == null) {
            return null;
        }
        return new PermissionRequestWrapper(request);
    }

    public static WebView.PictureListener toTblPictureListener(android.webkit.WebView.PictureListener pictureListener) {
        if (pictureListener == null) {
            return null;
        }
        return new PictureListenerWrapper(pictureListener);
    }

    /**
     * Both branches return the argument itself, so the result equals the input for null and
     * non-null alike.
     */
    public static android.webkit.WebView.PrivateAccess toTblPrivateAccess(android.webkit.WebView.PrivateAccess privateAccess) {
        if (privateAccess != null) {
            return privateAccess;
        }
        return null;
    }

    public static class GlueApiHelperForN {
        /**
         * Always throws a RuntimeException; a caller never gets a result from it.
         */
        public static void super_startActivityForResult(android.webkit.WebView.PrivateAccess webView, Intent intent, int i) {
            throw new RuntimeException("No Reach");
        }
    }
}
