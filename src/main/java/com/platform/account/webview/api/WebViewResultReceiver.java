package com.platform.account.webview.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries an account web page's result back to the caller of WebViewManager: RESULT_OK with the
 * page's "key_webview_result" text goes to onSuccess, anything else (the page closed) to onError.
 */
public class WebViewResultReceiver extends ResultReceiver {
    public static final String KEY_WEBVIEW_RESULT = "key_webview_result";
    public static final int ERROR_CANCELED = -1;

    private final IWebViewCallback mCallback;

    public WebViewResultReceiver(IWebViewCallback callback, Handler handler) {
        super(handler);
        mCallback = callback;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (mCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            mCallback.onSuccess(resultData == null ? null : resultData.getString(KEY_WEBVIEW_RESULT));
        } else {
            mCallback.onError(ERROR_CANCELED, "canceled");
        }
    }
}
