/*
 * Receives page events from the web view for an MwsWebExtFragment held through a weak reference,
 * so this class's own reference does not keep the fragment alive. It copies page console output
 * into the app log at a matching level, drives the fragment's error view progress while default
 * loading is on, and sets a usable page title on the fragment's toolbar. Title handling runs
 * through onReceivedTitle, which drops blank, placeholder and address-like titles, then
 * setToolBarTitle, which drops titles echoing the page host or path and leaves the toolbar alone
 * when the URL carries an htTitle parameter.
 */
package com.platform.usercenter.mws.view.web_client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.core.WebProChromeClient;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.mws.R;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.support.widget.MwsLoadingErrorView;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能描述: H5页面标题加载Client
 */
public class MwsWebViewChromeClient extends WebProChromeClient {
    private static final String TAG = "UwsWebViewChromeClient";
    public static final String H5_TAG = "H5ConsoleMessage";
    private final WeakReference<MwsWebExtFragment> mFragmentReference;

    public MwsWebViewChromeClient(@NotNull MwsWebExtFragment fragment) {
        super(fragment);
        mFragmentReference = new WeakReference<>(fragment);
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        // When the base client gives no poster, a bundled drawable is decoded again on every call.
        // Otherwise the base method is called a second time and its poster is returned.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(BaseApp.mContext.getResources(),
                    R.drawable.icon_uws_empty);
        } else {
            return super.getDefaultVideoPoster();
        }

    }

    @Override
    public boolean onConsoleMessage(@NotNull ConsoleMessage consoleMessage) {
        // The base handler runs first for its side effects, but its result is ignored: this method
        // always returns true, marking the message as handled.
        super.onConsoleMessage(consoleMessage);
        switch (consoleMessage.messageLevel()) {
            case DEBUG:
                UCLogUtil.d(H5_TAG, consoleMessage.message());
                break;
            case ERROR:
                UCLogUtil.e(H5_TAG, consoleMessage.message());
                break;
            case WARNING:
                UCLogUtil.w(H5_TAG, consoleMessage.message());
                break;
            // LOG, TIP and any other level fall through to info.
            default:
                UCLogUtil.i(H5_TAG, consoleMessage.message());
                break;
        }
        return true;
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mFragmentReference != null && mFragmentReference.get() != null) {
            MwsLoadingErrorView errorView = mFragmentReference.get().mErrorView;
            if (errorView != null) {
                // Progress is animated only while the fragment's mIsLoadingDefault flag is set.
                if (mFragmentReference.get().mIsLoadingDefault) {
                    errorView.setProgressWithAnim(newProgress);
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(@NotNull WebView wv, @Nullable String title) {
        super.onReceivedTitle(wv, title);
        if (mFragmentReference == null) {
            return;
        }

        if (mFragmentReference.get() != null && mFragmentReference.get().mToolbar != null) {
            COUIToolbar toolbar = mFragmentReference.get().mToolbar;
            if (toolbar == null) {
                return;
            }

            // A title is applied only when the page URL is non-empty and not a blank page, and the
            // title is non-empty, not the literal text null, and not itself an http or https
            // address.
            String url = wv.getUrl();
            if (!TextUtils.isEmpty(url) &&
                    !url.contains("about:blank") &&
                    !TextUtils.isEmpty(title) &&
                    !"null".equals(title) &&
                    !URLUtil.isNetworkUrl(title)) {
                setToolBarTitle(toolbar, url, title);
            }
        }
    }

    /**
     * 设置BarTitle
     */
    protected void setToolBarTitle(@NonNull COUIToolbar toolbar, @NonNull String url,
                                   @NonNull String title) {
        try {
            URL mUrl = new URL(url);
            // A title that contains the page's host or path is taken as address text, not a real
            // title, and is dropped. For example, a title equal to the host name is never shown.
            if (title.contains(mUrl.getHost()) || title.contains(mUrl.getPath())) {
                return;
            }
        } catch (MalformedURLException e) {
            // A URL that fails to parse skips the host and path check and still reaches the
            // htTitle step below.
            UCLogUtil.e(TAG, "onReceivedTitle url parse failed! " + e.getMessage());
        }
        String htTitle = WebProUrlWrapper.parse(url).getQueryParameter("htTitle");
        // A non-empty htTitle query parameter leaves the toolbar untouched. Otherwise the title is
        // passed through Html.fromHtml, so entities and tags in it are decoded before display.
        if (TextUtils.isEmpty(htTitle)) {
            toolbar.setTitle(Html.fromHtml(title));
        }
    }
}
