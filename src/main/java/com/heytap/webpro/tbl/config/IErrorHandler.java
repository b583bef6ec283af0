package com.heytap.webpro.tbl.config;

import android.net.http.SslError;

import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

/** Hears load failures of the pages. */
public interface IErrorHandler {
    void onReceivedError(IJsApiFragment fragment, int errorCode, String description);

    void onReceivedSslError(IJsApiFragment fragment, SslError error);
}
