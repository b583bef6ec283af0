package com.platform.account.webview.api;

/** The outcome of an account web page a caller opened: its data (JSON text) or an error. */
public interface IWebViewCallback {
    void onSuccess(String data);

    void onError(int errorCode, String message);
}
