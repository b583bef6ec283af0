package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A chrome client that takes a page's prompt() as a bridge call (the prompt's message is the command).
 * Pages that check the caller's address override {@link #onJsPrompt}.
 */
public class JsBridgeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.confirm();
        JsCallJava.newInstance().call(view, new Handler(Looper.getMainLooper()), message);
        return true;
    }
}
