/*
 * Forwards WebView chrome events to the owning WebProFragment. Progress, title and icon pass
 * straight through. Console messages are sent to the console messager and scanned for CORS errors.
 * Full-screen video goes to a video controller that is built on first use. A pop-up window request
 * gets a short-lived child WebView whose first navigation is sent elsewhere, network URLs into the
 * opener and others to an external activity, and then the child is destroyed.
 */
package com.heytap.webpro.core;

import logging.LogUtil2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.WebProManager;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class WebProChromeClient extends WebChromeClient {
    private static final String TAG = "WebProChromeClient";
    private final WebProFragment mFragment;
    /**
     * Groups are 1 what was blocked, 2 the target, 3 the origin and 4 the reason; because of ^,
     * find() only matches at the start of the message.
     */
    private final Pattern mPattern = Pattern.compile("^Access to (.+) at (.+) from origin (.+) has been blocked by CORS policy: (.+)");

    /**
     * Stays null until the first full-screen request, then is reused for every later show and
     * hide.
     */
    @Nullable
    protected IWebVideoController mVideo;

    public WebProChromeClient(@NotNull WebProFragment fragment) {
        super(fragment);
        this.mFragment = fragment;
    }

    /**
     * 用外部Activity打开非网络链接
     */
    protected boolean onBlankStartActivity(WebView webView, String url, WebView fromWebView) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            // Returns false and starts nothing when fromWebView is null; onCreateWindow passes the
            // opener here, so the activity starts from the opener's context.
            if (fromWebView != null) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the intent to resolve only by action,
                // data and the browsable category.
                intent.setComponent(null);
                intent.setSelector(null);
                fromWebView.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            LogUtil2.logError(TAG, "onBlankStartActivity failed!", e);
        }
        return false;
    }

    @Override
    public boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage) {
        WebProManager.getConsoleMessager().output(consoleMessage);
        String message = consoleMessage.message();
        if (!TextUtils.isEmpty(message)) {
            try {
                Matcher matcher = mPattern.matcher(message);
                if (matcher.find()) {
                    mFragment.onFindCrossDomainIssue(matcher.group(3), matcher.group(2), matcher.group(4), message);
                }
            } catch (Exception e) {
                LogUtil2.logException(TAG, e);
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The child only catches the pop-up's first navigation and is never shown.
        WebView childView = new WebView(view.getContext());
        //禁止webView 访问文件和contentProvider
        childView.getSettings().setAllowContentAccess(false);
        childView.getSettings().setAllowFileAccess(false);
        childView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // A network URL reloads the opener; any other non-empty URL goes to an external
                // activity, and handled becomes false if that fails.
                boolean handled = true;
                if (URLUtil.isNetworkUrl(url)) {
                    onOpenNewWebView(view, url);
                } else {
                    handled = onBlankStartActivity(webView, url, view);
                }
                // The child is never attached, so its own post would never run; the opener posts it.
                view.post(webView::destroy);
                return handled;
            }
        });
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(childView);
        // Sending resultMsg completes the hand-off, and returning true reports that a window was
        // supplied.
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onHideCustomView() {
        // Does nothing if no video was ever shown.
        if (mVideo != null) {
            mVideo.onHideCustomView();
        }
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mFragment.onProgressChanged(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebView webView = getFragment().getWebView(WebView.class);
        // Without a WebView the request is dropped and the callback is never called.
        if (webView == null) {
            return;
        }
        if (mVideo == null) {
            mVideo = createWebVideoController(getFragment(), webView);
        }
        mVideo.onShowCustomView(view, callback);
    }

    /**
     * Subclasses can override this to supply another controller; it is called only while mVideo is
     * null.
     */
    protected IWebVideoController createWebVideoController(@NonNull WebProFragment webProFragment, @NonNull WebView webView) {
        return new WebVideoControllerImpl(webProFragment, webView);
    }

    /**
     * Loads the pop-up's URL in the opener itself and also passes the load to AutoTrackHelper.
     */
    protected void onOpenNewWebView(WebView webView, String url) {
        webView.loadUrl(url);
        AutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    public void onReceivedIcon(@NonNull WebView view, @Nullable Bitmap icon) {
        mFragment.onReceivedIcon(icon);
    }

    @Override
    public void onReceivedTitle(@NonNull WebView view, @Nullable String title) {
        mFragment.onReceivedTitle(title);
    }
}
