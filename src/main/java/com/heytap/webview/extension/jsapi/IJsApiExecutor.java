package com.heytap.webview.extension.jsapi;

/** Serves one page method: reads the arguments and answers through the callback. */
public interface IJsApiExecutor {
    void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback);
}
