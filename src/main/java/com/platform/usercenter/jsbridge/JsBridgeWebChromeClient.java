package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.platform.usercenter.support.webview.UrlWhitelist;

/**
 * A chrome client that takes a page's prompt() as a bridge call (the prompt's message is the command),
 * only from a caller whose address is on the account's URL white list.
 */
public class JsBridgeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.confirm();
        if (UrlWhitelist.getInstance().isAllowed(url)) {
            JsCallJava.newInstance().call(view, new Handler(Looper.getMainLooper()), message);
        }
        return true;
    }
}
