/*
 * Web view subclass that adds a domain check and declares a view client base for network errors.
 * isAvailableDomain asks WebProScoreManager to score the current URL, and NetCheckWebViewClient
 * makes subclasses handle network error codes.
 */
package com.platform.usercenter.mws.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrevik.webpro.fragment.BaseWebProFragment;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.score.WebProScoreManager;

import org.jetbrains.annotations.NotNull;

import webclient.BaseWebProViewClient;

public class MwsWebView extends WebView {
    public MwsWebView(Context context) {
        super(context);
    }

    public MwsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MwsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAvailableDomain() {
        // A score of 99 counts as unavailable and 100 or more as available.
        return (WebProScoreManager.getInstance().getScore(getUrl()) >= 100);
    }

    public static abstract class NetCheckWebViewClient extends BaseWebProViewClient {

        public NetCheckWebViewClient(@NotNull BaseWebProFragment hostFragment) {
            super(hostFragment);
        }

        public abstract void onReceiveNetError(int errorCode, String description);
    }
}
