/*
 * Adapts a platform WebViewRenderProcessClient to the library's client type by forwarding the
 * responsive and unresponsive notifications to the wrapped client. Both callbacks pass the
 * platform WebView and render process unchanged, and the render process may be null. RequiresApi
 * for Q leaves the version check to whoever constructs the wrapper.
 */
package com.heytap.tbl.wrapper;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.WebViewRenderProcessClient;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class RenderProcessClientWrapper extends WebViewRenderProcessClient {

    private android.webkit.WebViewRenderProcessClient wrappedClient;

    public RenderProcessClientWrapper(android.webkit.WebViewRenderProcessClient client) {
        wrappedClient = client;
    }

    @Override
    public void onRenderProcessResponsive(@NonNull WebView webView, @Nullable WebViewRenderProcess webViewRenderProcess) {
        wrappedClient.onRenderProcessResponsive(webView, webViewRenderProcess);
    }

    @Override
    public void onRenderProcessUnresponsive(@NonNull WebView webView, @Nullable WebViewRenderProcess webViewRenderProcess) {
        wrappedClient.onRenderProcessUnresponsive(webView, webViewRenderProcess);
    }
}
