package com.heytap.webpro.tbl.config;

import android.net.http.SslError;

import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

import logging.LogUtil2;

/** Logs page load failures. */
public class DefaultErrorHandler implements IErrorHandler {
    private static final String TAG = "DefaultErrorHandler";

    @Override
    public void onReceivedError(IJsApiFragment fragment, int errorCode, String description) {
        LogUtil2.warn(TAG, "onReceivedError code=" + errorCode + " " + description);
    }

    @Override
    public void onReceivedSslError(IJsApiFragment fragment, SslError error) {
        LogUtil2.warn(TAG, "onReceivedSslError " + error);
    }
}
