/*
 * Implements the library's WebResourceRequest interface over a platform request. Each getter reads
 * the method, headers, URL and the gesture, main-frame and redirect flags from the wrapped object
 * on every call. Nothing is cached here, so each call returns what the platform request reports at
 * that moment.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.heytap.tbl.webkit.WebResourceRequest;

import java.util.Map;

@SuppressLint("NewApi")
public class WebResourceRequestWrapper implements WebResourceRequest {

    private android.webkit.WebResourceRequest wrappedRequest;

    public WebResourceRequestWrapper(android.webkit.WebResourceRequest wrappedRequest) {
        this.wrappedRequest = wrappedRequest;
    }

    @Override
    public String getMethod() {
        return wrappedRequest.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // The header map is returned directly as the platform request gives it; no copy is made
        // here.
        return wrappedRequest.getRequestHeaders();
    }

    @Override
    public Uri getUrl() {
        return wrappedRequest.getUrl();
    }

    @Override
    public boolean hasGesture() {
        return wrappedRequest.hasGesture();
    }

    @Override
    public boolean isForMainFrame() {
        return wrappedRequest.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return wrappedRequest.isRedirect();
    }
}
