package com.heytap.webpro.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.heytap.webpro.WebProManager;

/**
 * View client of the web fragment: asks the URL interceptors before each navigation, reports failures to the
 * error handlers and tells the fragment when a page starts and finishes.
 */
public class WebProViewClient extends WebViewClient {
    private final WebProFragment mFragment;

    public WebProViewClient(@NonNull WebProFragment fragment) {
        mFragment = fragment;
    }

    public WebProFragment getFragment() {
        return mFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String old = view.getUrl();
        return WebProManager.getUrlInterceptor().intercept(mFragment, old == null ? Uri.EMPTY : Uri.parse(old), Uri.parse(url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mFragment.mPageStartTime = System.nanoTime();
        mFragment.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mFragment.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebProManager.getErrorHandler().onReceivedError(mFragment, errorCode, description);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            WebProManager.getErrorHandler().onReceivedError(mFragment, error.getErrorCode(), String.valueOf(error.getDescription()));
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request.isForMainFrame()) {
            WebProManager.getErrorHandler().onReceivedError(mFragment, errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WebProManager.getErrorHandler().onReceivedSslError(mFragment, error);
        handler.cancel();
    }
}
