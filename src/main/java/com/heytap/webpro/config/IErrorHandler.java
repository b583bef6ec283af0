package com.heytap.webpro.config;

import android.net.http.SslError;

import com.heytap.webpro.jsapi.IJsApiFragment;

/** Hears load failures of the pages. */
public interface IErrorHandler {
    void onReceivedError(IJsApiFragment fragment, int errorCode, String description);

    void onReceivedSslError(IJsApiFragment fragment, SslError error);
}
