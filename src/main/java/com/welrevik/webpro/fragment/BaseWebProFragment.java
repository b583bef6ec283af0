/*
 * Sets up a web page fragment's WebView once its view exists. It attaches page statistics, applies
 * rebound and slip tuning taken from overridable getters, and exposes the fragment to page scripts
 * under one interface name. That interface is removed again before the parent tears the WebView
 * down. Page loading goes through a BaseWebProViewClient bound to this fragment.
 */
package com.welrevik.webpro.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.core.WebProFragment;
import com.heytap.webpro.tbl.core.WebProViewClient;

import pagestats.PageStatisticClient;
import webclient.BaseWebProViewClient;

public abstract class BaseWebProFragment extends WebProFragment {
    private static final float DEFAULT_REBOUNCE_DURATION = 9000.0F;

    private static final int DEFAULT_MAX_OFFSET = 500;

    private static final float DEFAULT_SLIP_OFFSET = 0.6F;

    private static final String JS_TBL_OBJECT = "TBLNativeAPI";

    @Override
    protected void onDestroyWebView(@NonNull WebView webView) {
        // Unregisters the script bridge first, so page scripts can no longer reach the fragment
        // while the parent destroys the WebView.
        webView.removeJavascriptInterface(JS_TBL_OBJECT);
        super.onDestroyWebView(webView);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView tblWebView = getWebView(WebView.class);
        // When no WebView of this type is available, none of the tuning and no script interface is
        // applied.
        if (tblWebView == null) {
            return;
        }
        tblWebView.setStatisticClient(new PageStatisticClient());
        tblWebView.setTBLReBounceMaxOffset(getReBounceMaxOffset());
        tblWebView.setTBLReBounceCoefficient(getReBounceCoefficient());
        tblWebView.setTBLSlipMaxOffset(getSlipMaxOffset());
        tblWebView.addJavascriptInterface(this, JS_TBL_OBJECT);
    }

    /**
     * Subclasses may override these three getters. They are read once in onViewCreated, so later
     * changes do not affect an existing WebView.
     */
    protected float getReBounceCoefficient() {
        return DEFAULT_REBOUNCE_DURATION;
    }

    protected int getReBounceMaxOffset() {
        return DEFAULT_MAX_OFFSET;
    }

    protected float getSlipMaxOffset() {
        return DEFAULT_SLIP_OFFSET;
    }

    @Override
    protected WebProViewClient onCreateWebViewClient() {
        return new BaseWebProViewClient(this);
    }
}
