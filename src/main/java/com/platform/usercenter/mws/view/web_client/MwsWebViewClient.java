/*
 * Main page-loading client for an MwsWebExtFragment reached through a soft reference, mapping web
 * view callbacks onto the fragment's error view, content layout and web view. onPageStarted starts
 * the H5 loading display. onPageFinished ends it, at once or after the fragment's delay, shows the
 * content, and 500 ms later may offer the CTA full guide dialog. The error callbacks stop loading
 * and pass a code to the error view. URL overrides send links that are not http or https to
 * deep-link handling and send APK links to an external viewer. A CTA provider looked up through
 * the router at construction backs the dialog step.
 */
package com.platform.usercenter.mws.view.web_client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.tbl.webkit.SslErrorHandler;
import com.heytap.tbl.webkit.WebResourceRequest;
import com.heytap.tbl.webkit.WebResourceResponse;
import com.platform.usercenter.api.iprovider.IPublicCtaProvider;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.support.widget.MwsLoadingErrorView;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

import java.lang.ref.SoftReference;
import java.util.Date;

/**
 * 功能描述: H5页面主要加载WebViewClient
 */
public class MwsWebViewClient extends MwsWebView.NetCheckWebViewClient {
    private static final String TAG = "UwsWebViewClient";
    protected final SoftReference<MwsWebExtFragment> mFragmentReference;
    /**
     * Stays null when the router lookup throws; onPageFinished checks it before the dialog step.
     */
    private IPublicCtaProvider mCtaProvider;

    public MwsWebViewClient(@NonNull MwsWebExtFragment fragment) {
        super(fragment);
        mFragmentReference = new SoftReference<>(fragment);
        // 赋值
        try {
            // Any Throwable from the lookup is swallowed, leaving mCtaProvider null.
            mCtaProvider = (IPublicCtaProvider) ARouter.getInstance().build("/cta/provider").navigation();
        } catch (Throwable throwable) {
        }
    }

    private void showFullGuideDialogIfNeed() {
        Bundle bundle = mFragmentReference.get().getArguments();
        if (bundle == null) {
            return;
        }
        // The dialog is offered only when useAccount is false and autoShowCtaDialog is true. Both
        // keys default to false, so arguments without autoShowCtaDialog never show it.
        boolean useAccount = bundle.getBoolean("useAccount", false);
        boolean autoShowCtaDialog = bundle.getBoolean("autoShowCtaDialog", false);
        if (useAccount) {
            return;
        }
        if (!autoShowCtaDialog) {
            return;
        }
        FragmentManager fragmentManager = null;
        try {
            // getParentFragmentManager throws when the fragment is not attached to a manager. That
            // case is logged and ends the method.
            fragmentManager = mFragmentReference.get().getParentFragmentManager();
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        if (fragmentManager == null) {
            return;
        }

        // A result of 1 (agree) reloads the page. Any other result puts exit_remind=1 on the
        // activity's intent, if there is one, and finishes the activity.
        mCtaProvider.showCtaFullGuideView(fragmentManager).observe(mFragmentReference.get(), t -> {
            // 点击同意
            if (t == 1) {
                // 刷新Webview
                WebView webView = mFragmentReference.get().mWebView;
                if (webView != null) {
                    webView.reload();
                }
            } else {
                // 点击不同意 退出

                if (mFragmentReference.get().getActivity() == null) {
                    return;
                }
                // requireActivity runs only after the null check above, so it does not throw here.
                Activity activity = mFragmentReference.get().requireActivity();

                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.putExtra("exit_remind", 1);
                }
                activity.finish();
            }
        });
    }

    @Override
    public void onPageFinished(@NonNull com.heytap.tbl.webkit.WebView webView, @NonNull String url) {
        super.onPageFinished(webView, url);
        if (mFragmentReference == null || mFragmentReference.get() == null) {
            return;
        }
        UCLogUtil.i(TAG, "onPageFinished url=" + url);
        if (mFragmentReference.get().mMonitorObserver != null) {
            mFragmentReference.get().mMonitorObserver.onPageFinish(url);
        }
        // A positive mDelayedEndLoading postpones ending the loading display by that many
        // milliseconds on the main handler; for example, 300 waits 300 ms. The posted task
        // re-reads the reference because the fragment may be gone by then.
        if (mFragmentReference.get().mDelayedEndLoading > 0) {
            BackgroundExecutor.getMainHandler().postDelayed(() -> {
                if (mFragmentReference.get() == null || mFragmentReference.get().mErrorView == null) {
                    return;
                }
                MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
                // Loading is ended only if the view still reports that it is loading.
                if (errorView.isLoading()) {
                    errorView.endLoading();
                }
            }, mFragmentReference.get().mDelayedEndLoading);
        } else {
            MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
            if (errorView != null && errorView.isLoading()) {
                errorView.endLoading();
            }
        }
        // The content layout is made visible on every finished page, which reverses the GONE set
        // by onReceiveNetError.
        ViewGroup contentLayout = mFragmentReference.get().mContentLayout;
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        // Half a second after each finished page, the guide dialog is considered. This happens
        // only when the provider exists and reports CTA status 2.
        BackgroundExecutor.getMainHandler().postDelayed(() -> {
            if (mFragmentReference.get() == null) {
                return;
            }
            if (mCtaProvider != null && mCtaProvider.getCtaStatus() == 2) {
                showFullGuideDialogIfNeed();
            }
        }, 500);
    }

    @Override
    public void onPageStarted(@NonNull com.heytap.tbl.webkit.WebView webView, @NonNull String url, @Nullable Bitmap favicon) {
        try {
            // An exception from the base onPageStarted is logged and swallowed, so the loading
            // display below still starts.
            super.onPageStarted(webView, url, favicon);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        UCLogUtil.i(TAG, "onPageStarted url=" + url);
        if (mFragmentReference != null && mFragmentReference.get() != null) {
            MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
            if (errorView != null) {
                // The H5 loading display starts only under the fragment's mIsLoadingDefault flag,
                // the same flag that gates progress in the chrome client.
                if (mFragmentReference.get().mIsLoadingDefault) {
                    errorView.startH5Loading();
                }
            }
        }
    }

    @Override
    public void onReceiveNetError(int errorCode, String failUrl) {
        if (mFragmentReference == null || mFragmentReference.get() == null) {
            return;
        }
        UCLogUtil.e(TAG, "onReceiveNetError failingUrl=" + failUrl + ", errorCode=" + errorCode);
        // Unlike onReceivedError, this path also hides the content layout, so only the error view
        // stays on screen.
        WebView webView = mFragmentReference.get().mWebView;
        MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
        ViewGroup contentLayout = mFragmentReference.get().mContentLayout;
        if (webView != null) {
            webView.stopLoading();
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.endLoading(errorCode);
        }
    }

    @Override
    public void onReceivedError(@NonNull com.heytap.tbl.webkit.WebView view, int errorCode, @NonNull String description, @NonNull String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        UCLogUtil.e(TAG, "onReceivedError failingUrl=" + failingUrl + ", description=" + description
                + ", errorCode=" + errorCode);
        // -8: timeout, -2: host lookup failed
        if ((errorCode == -8 || errorCode == -2)) {
            // Timeout and host lookup failures stop the view before the fragment check, so loading
            // stops even when the fragment has been collected.
            if (view != null) {
                view.stopLoading();
            }
        }
        if (mFragmentReference == null || mFragmentReference.get() == null) {
            return;
        }
        // Error -10 does not change the error view.
        if (errorCode == -10) {
            return;
        }
        // Every other code ends loading with that code, for example -8 or -2 after the stop above.
        MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
        if (errorView != null) {
            errorView.endLoading(errorCode);
        }
    }

    @Override
    public void onReceivedSslError(@NonNull com.heytap.tbl.webkit.WebView view, @NonNull SslErrorHandler handler,
                                   @NonNull SslError error) {
        super.onReceivedSslError(view, handler, error);
        UCLogUtil.i(TAG, "onReceivedSslError error = " + error);
        // The load is stopped for every SSL error type. The date and untrusted branches only add
        // log lines, and primaryError is then handed to the error view as its code, so the view
        // gets SslError constants rather than web view error codes.
        int primaryError = error.getPrimaryError();
        if (SslError.SSL_DATE_INVALID == primaryError) {
            // 时间戳检测不正确
            if (error.getCertificate() != null) {
                // The current time is logged next to the certificate's validity bounds, so a
                // device clock outside that range can be seen in the log.
                Date now = new Date();
                UCLogUtil.i(TAG, "onReceivedSslError now = " + now);
                if (error.getCertificate().getValidNotBeforeDate() != null) {
                    UCLogUtil.i(TAG, "onReceivedSslError getValidNotBeforeDate = "
                            + error.getCertificate().getValidNotBeforeDate().toString());
                }
                if (error.getCertificate().getValidNotAfterDate() != null) {
                    UCLogUtil.i(TAG, "onReceivedSslError getValidNotAfterDate = "
                            + error.getCertificate().getValidNotAfterDate().toString());
                }
            }
        } else if (SslError.SSL_UNTRUSTED == primaryError) {
            UCLogUtil.i(TAG, "onReceivedSslError The certificate authority is not trusted");
        }
        //直接终止接口
        view.stopLoading();
        if (mFragmentReference == null || mFragmentReference.get() == null) {
            return;
        }
        MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
        if (null != errorView) {
            errorView.endLoading(primaryError);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull com.heytap.tbl.webkit.WebView view, @Nullable String url) {
        if (mFragmentReference == null || mFragmentReference.get() == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        // On API 29 and above, dark mode is initialized for each URL before it is routed.
        if (Build.VERSION.SDK_INT >= 29) {
            MwsWebExtFragment fragment = mFragmentReference.get();
            if (fragment != null) {
                fragment.initDarkMode(url);
            }
        }
        // A URL whose scheme is not http or https is handled as a deep link and consumed, so the
        // web view never loads it.
        if (!URLUtil.isNetworkUrl(url)) {
            handleDeeplink(view, url, Uri.parse(url));
            return true;
        }
        // A URL counts as an APK link when it ends in .apk or has .apk directly before a query;
        // for example, a path ending app.apk?v=2 matches. It is opened through an ACTION_VIEW
        // intent instead of in the page.
        if (url != null && (url.endsWith(".apk") || url.contains(".apk?"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    protected WebResourceResponse interceptRequest(@NonNull com.heytap.tbl.webkit.WebView view, @NonNull WebResourceRequest webResourceRequest) {
        // The base interception result is returned unchanged, whether it is a response or null.
        WebResourceResponse response = super.interceptRequest(view, webResourceRequest);
        if (response != null) {
            return response;
        }
        return null;
    }
}
