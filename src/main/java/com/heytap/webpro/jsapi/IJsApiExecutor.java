package com.heytap.webpro.jsapi;

/** Serves one page method: reads the arguments and answers through the callback. */
public interface IJsApiExecutor {
    void execute(IJsApiFragment fragment, JsApiObject apiArguments, IJsApiCallback callback);
}
