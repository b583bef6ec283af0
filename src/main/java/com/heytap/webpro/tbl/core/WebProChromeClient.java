/*
 * Bridges web-engine callbacks to the owning WebProFragment. Progress, title and icon go straight
 * to the fragment, console messages go to WebProManager's console messager, and custom-view
 * requests go to a video controller that is built on first use. A request for a new window gets a
 * throwaway, unattached WebView whose first navigation is redirected: network URLs load in the
 * opener and other schemes go to an external ACTION_VIEW intent. Subclasses can replace the
 * redirect steps and the controller factory through the protected hooks.
 */
package com.heytap.webpro.tbl.core;

import logging.LogUtil2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.tbl.webkit.ConsoleMessage;
import com.heytap.tbl.webkit.WebView;
import com.heytap.tbl.webkit.WebViewClient;
import com.heytap.webpro.tbl.WebProManager;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class WebProChromeClient extends WebChromeClient {

    private static final String TAG = "WebProChromeClient";

    private final WebProFragment mFragment;

    /**
     * Null until the first onShowCustomView finds a WebView, then kept and reused for later show
     * and hide calls.
     */
    protected @Nullable IWebVideoController mVideo;
    private final Pattern mPattern = Pattern.compile("^Access to XMLHttpRequest at (.+) from origin (.+) has been blocked by CORS policy: (.+)");

    public WebProChromeClient(@NotNull WebProFragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mFragment.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(@NonNull WebView view, @Nullable String title) {
        mFragment.onReceivedTitle(title);
    }

    @Override
    public void onReceivedIcon(@NonNull WebView view, @Nullable Bitmap icon) {
        mFragment.onReceivedIcon(icon);
    }


    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        // The popup is given no file or content access; it only exists to catch its first
        // navigation.
        newWebView.getSettings().setAllowContentAccess(false);
        newWebView.getSettings().setAllowFileAccess(false);
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView _view, String url) {
                // An empty URL is not redirected, and no destroy is posted for the popup.
                if (TextUtils.isEmpty(url)) return false;
                boolean handled = true;
                if (URLUtil.isNetworkUrl(url)) {
                    onOpenNewWebView(view, url);
                } else {
                    handled = onBlankStartActivity(_view, url, view);
                }
                // The popup serves one navigation; it is never attached, so the opener posts its destroy.
                view.post(_view::destroy);
                return handled;
            }
        });
        ((android.webkit.WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    /**
     * Hook for network URLs caught by the popup; it loads them in the opener and reports the load
     * to AutoTrackHelper.
     */
    protected void onOpenNewWebView(WebView view, String url) {
        view.loadUrl(url);
        AutoTrackHelper.loadUrl2(view, url);
    }

    /**
     * view is the popup and webView is the opener, whose context starts the activity. Returns
     * false when the opener is null or startActivity throws.
     */
    protected boolean onBlankStartActivity(WebView view, String url, WebView webView) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (webView != null) {
            try {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The browsable category with a null component and selector leaves resolution to
                // implicit matching on browsable activities.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                webView.getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                LogUtil2.f(TAG, "onBlankStartActivity failed!", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public void onShowCustomView(View view, com.heytap.tbl.webkit.WebChromeClient.CustomViewCallback callback) {
        // Without a WebView of the expected class the request is dropped and no controller is
        // made.
        WebView webView = getFragment().getWebView(WebView.class);
        if (webView == null) return;
        if (mVideo == null) mVideo = createWebVideoController(getFragment(), webView);
        mVideo.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // Nothing is hidden if no controller was ever created.
        if (mVideo != null) mVideo.onHideCustomView();
    }

    /**
     * Called at most once per client, on the first custom view shown; override it to supply
     * another controller.
     */
    protected IWebVideoController createWebVideoController(@NonNull WebProFragment fragment, @NonNull WebView webView) {
        return new WebVideoControllerImpl(fragment, webView);
    }

    @Override
    public boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage) {
        // Every message is forwarded first, then the superclass decides the return value.
        WebProManager.getConsoleMessager().output(consoleMessage);
        return super.onConsoleMessage(consoleMessage);
    }
}
