package com.heytap.tbl.webkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.tbl.wrapper.RenderProcessWrapper;

/**
 * {@link android.webkit.WebViewRenderProcessClient}
 */
public abstract class WebViewRenderProcessClient extends android.webkit.WebViewRenderProcessClient {

    @Override
    public void onRenderProcessResponsive(@NonNull android.webkit.WebView view, @Nullable android.webkit.WebViewRenderProcess renderer) {
        // Converts the platform arguments to TBL types and forwards to the overload below; a new
        // wrapper is built on every callback that has a renderer.
        onRenderProcessResponsive(TypeConversionUtils.toTblWebView(view), renderer == null ? null : new RenderProcessWrapper(renderer));
    }

    /**
     * No-op by default; subclasses override this TBL-typed overload instead of the platform one.
     */
    public void onRenderProcessResponsive(@NonNull WebView view, @Nullable WebViewRenderProcess renderer) {

    }

    @Override
    public void onRenderProcessUnresponsive(@NonNull android.webkit.WebView view, @Nullable android.webkit.WebViewRenderProcess renderer) {
        // Same forwarding as for the responsive callback.
        onRenderProcessUnresponsive(TypeConversionUtils.toTblWebView(view), renderer == null ? null : new RenderProcessWrapper(renderer));
    }

    public void onRenderProcessUnresponsive(@NonNull WebView view, @Nullable WebViewRenderProcess renderer) {

    }
}
