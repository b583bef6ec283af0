/*
 * Drives the fragment's loading and error overlay from WebView page events. onPageStarted starts
 * the loading state, and onPageFinished ends it, either at once or after the fragment's
 * mDelayedEndLoading delay, then reveals the content layout. The error callbacks stop the page and
 * pass their numeric code to UwsLoadingErrorView.endLoading(int), which maps it to an error
 * screen. The fragment is reached through a SoftReference that every callback re-reads and
 * abandons when cleared. URL overrides refresh dark mode on Android Q and later and send APK links
 * to an external viewer.
 */
package com.platform.usercenter.uws.view.web_client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.widget.UwsLoadingErrorView;

import java.lang.ref.SoftReference;
import java.util.Date;

/**
 * WebViewClient
 *
 */
public class UwsWebViewClient extends UwsCheckWebView.NetCheckWebViewClient {
    private static final String TAG = "UwsWebViewClient";
    /**
     * A soft reference lets the fragment be reclaimed; every use re-reads get() because it may
     * turn null between callbacks.
     */
    private final SoftReference<UwsWebExtFragment> mFragmentReference;

    public UwsWebViewClient(@NonNull UwsWebExtFragment fragment) {
        super(fragment);
        mFragmentReference = new SoftReference<>(fragment);
    }

    @Override
    public void onPageFinished(@NonNull WebView webView, @NonNull String url) {
        super.onPageFinished(webView, url);
        if (mFragmentReference == null) {
            return;
        }
        if (mFragmentReference.get() == null) {
            return;
        }
        if (mFragmentReference.get().mDelayedEndLoading > 0) {
            // Runs on the main handler after mDelayedEndLoading milliseconds. The lambda checks
            // the reference again because the fragment or its error view may be gone by then, and
            // it ends loading only if loading is still in progress.
            BackgroundExecutor.getMainHandler().postDelayed(() -> {
                if (mFragmentReference == null) {
                    return;
                }
                if (mFragmentReference.get() == null) {
                    return;
                }
                if (mFragmentReference.get().mErrorView == null) {
                    return;
                }
                UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
                if (mErrorView.isLoading()) {
                    mErrorView.endLoading();
                }
            }, mFragmentReference.get().mDelayedEndLoading);
        } else {
            UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
            if (null != mErrorView && mErrorView.isLoading()) {
                mErrorView.endLoading();
            }
        }
        // The content layout becomes visible right away, even while the error view's end is still
        // pending.
        ViewGroup mContentLayout = mFragmentReference.get().mContentLayout;
        if (null != mContentLayout) {
            mContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(@NonNull WebView webView, @NonNull String url, @Nullable Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);

        UCLogUtil.d(TAG, "onPageStarted url=" + url);
        if (mFragmentReference == null) {
            return;
        }
        if (mFragmentReference.get() == null) {
            return;
        }
        UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
        // The loading state is shown only when the fragment's mIsLoadingDefault is set;
        // startLoading itself ignores calls while already loading.
        if (null != mErrorView && mFragmentReference.get().mIsLoadingDefault) {
            mErrorView.startLoading();
        }
    }

    @Override
    public void onReceiveNetError(int status, String errorLog) {
        if (mFragmentReference == null) {
            return;
        }
        if (mFragmentReference.get() == null) {
            return;
        }

        UCLogUtil.e(TAG, "onReceiveNetError failingUrl=" + errorLog + ", errorCode=" + status);
        WebView mWebView = mFragmentReference.get().mWebView;
        UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
        ViewGroup mContentLayout = mFragmentReference.get().mContentLayout;
        // Stops the page and hides the content so the error view chosen from status is shown in
        // its place.
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        if (mContentLayout != null) {
            mContentLayout.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.endLoading(status);
        }
    }

    @Override
    public void onReceivedError(@NonNull WebView view, int errorCode, @NonNull String description,
            @NonNull String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        UCLogUtil.e(TAG, "onReceivedError failingUrl=" + failingUrl + ", description=" + description
                + ", errorCode=" + errorCode);
        // Timeout and host-lookup failures stop the page before the fragment check, so this
        // happens even when the fragment is gone.
        if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
            if (view != null) {
                view.stopLoading();
            }
        }
        if (mFragmentReference == null) {
            return;
        }
        if (mFragmentReference.get() == null) {
            return;
        }
        UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
        // As in the other callbacks, mErrorView is null checked here.
        if (mErrorView != null) {
            // WebView error codes such as ERROR_HOST_LOOKUP (-2) fall in none of endLoading(int)'s
            // ranges and show the generic load-error screen.
            mErrorView.endLoading(errorCode);
        }
    }

    @Override
    public void onReceivedSslError(@NonNull WebView view, @NonNull SslErrorHandler handler, @NonNull SslError error) {
        super.onReceivedSslError(view, handler, error);
        UCLogUtil.d(TAG, "onReceivedSslError error = " + error);
        int primary = error.getPrimaryError();
        // Primary error 4 is the date-invalid case that endLoading(int) turns into the system-time
        // screen; its certificate validity window is logged next to the current time for
        // comparison with the device clock.
        if (4 == primary) {
            if (error.getCertificate() != null) {
                UCLogUtil.d(TAG, "onReceivedSslError now = " + new Date());
                if (error.getCertificate().getValidNotBeforeDate() != null) {
                    UCLogUtil.d(TAG, "onReceivedSslError getValidNotBeforeDate = "
                            + error.getCertificate().getValidNotBeforeDate().toString());
                }
                if (error.getCertificate().getValidNotAfterDate() != null) {
                    UCLogUtil.d(TAG, "onReceivedSslError getValidNotAfterDate = "
                            + error.getCertificate().getValidNotAfterDate().toString());
                }
            }
        } else if (3 == primary) {
            UCLogUtil.d(TAG, "onReceivedSslError The certificate authority is not trusted");
        }

        // The page is stopped whatever the SSL error, and primary is passed on unchanged: 4 gives
        // the system-time screen and any other value from 0 to 5 gives the generic content error.
        view.stopLoading();
        if (mFragmentReference == null) {
            return;
        }
        if (mFragmentReference.get() == null) {
            return;
        }
        UwsLoadingErrorView mErrorView = mFragmentReference.get().mErrorView;
        if (mErrorView != null) {
            mErrorView.endLoading(primary);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @Nullable String url) {
        if (mFragmentReference == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        if (mFragmentReference.get() == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // initDarkMode receives the target URL before the navigation is decided, and only on
        // Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UwsWebExtFragment fragment = mFragmentReference.get();
            if (fragment != null) {
                fragment.initDarkMode(url);
            }
        }

        // Matches a URL ending in .apk or with .apk before a query, as in app.apk?v=2, but not
        // app.apkx. Such links open through an ACTION_VIEW intent, and returning true keeps the
        // WebView from loading them.
        if (url != null && (url.endsWith(".apk") || url.contains(".apk?"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
