/*
 * Web fragment base that ties a UwsMonitorObserver to the view lifecycle, adds common fields to
 * the WebView user agent and supplies BizUwsWebViewClient as its web client. The observer is
 * created in onViewCreated, then in onDestroyView it is told onPreDestroy and released before the
 * parent tears the view down.
 */
package com.platform.usercenter.bizuws.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.bizuws.utils.BizUwsWebViewHelper;
import com.platform.usercenter.bizuws.utils.UwsMonitorObserver;
import com.platform.usercenter.uws.util.UwsUaBuilder;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient;

/**
 * 处理一些业务相关操作
 */

public abstract class BizUwsWebExtFragment extends UwsWebExtFragment {

    protected UwsMonitorObserver mMonitorObserver;

    /**
     * Does nothing when mWebView is not there yet; otherwise hands the view, URL, reply code and
     * net-check client to BizUwsWebViewHelper.
     */
    protected void checkAndLoadUrl(String url, int replyCode, UwsCheckWebView.NetCheckWebViewClient mNetCheckClient) {
        if (null == mWebView) {
            return;
        }
        BizUwsWebViewHelper.checkAndLoadUrl(mWebView, url, replyCode, mNetCheckClient);
    }

    @Override
    public void onDestroyView() {
        // Relies on onViewCreated having set the observer; it is notified before super so the view
        // still exists at that point.
        mMonitorObserver.onPreDestroy();
        mMonitorObserver = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMonitorObserver = new UwsMonitorObserver(this);
    }

    @Override
    protected void setWebViewSettings(WebSettings s) {
        // 设置WebView的user-agent
        final String ua = UwsUaBuilder
                .with(getContext(), s.getUserAgentString())
                .appendCommon()
                .buildString();
        s.setUserAgentString(ua);
    }

    /**
     * 设置UwsWebViewClient
     */
    @Override
    protected UwsWebViewClient onCreateUcWebViewClient() {
        return new BizUwsWebViewClient(this);
    }

}
