/*
 * Connects a WebView's chrome callbacks to the hosting UwsWebExtFragment. Page console output goes
 * to the app log, and a bundled image stands in when there is no video poster. Received page
 * titles are filtered before they reach the fragment's toolbar: onReceivedTitle checks the
 * fragment, toolbar, URL and title, then hands off to setToolBarTitle, which drops titles that
 * echo the URL and does nothing when the URL carries an htTitle parameter.
 */
package com.platform.usercenter.uws.view.web_client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.heytap.webpro.core.WebProChromeClient;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.bizuws.R;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UwsWebViewChromeClient extends WebProChromeClient {
    private static final String TAG = "UwsWebViewChromeClient";
    public static final String H5_TAG = "H5ConsoleMessage";
    /**
     * Held weakly, so the client does not keep the fragment alive; a cleared reference makes
     * onReceivedTitle return without touching the toolbar.
     */
    private final WeakReference<UwsWebExtFragment> mFragmentReference;

    public UwsWebViewChromeClient(@NotNull UwsWebExtFragment fragment) {
        super(fragment);
        mFragmentReference = new WeakReference<>(fragment);
    }

    /**
     * 视频 在第一次播放之前，视频旁边会显示一个单独的图片，图片一般需要从视频获取，
     * 有的web的视频但是没有实现该图片可能显示为空白，此处设置一个空图片显示
     */
    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (super.getDefaultVideoPoster() == null) {
            // Decoded anew on every call where the parent returns null; the bitmap is not cached.
            return BitmapFactory.decodeResource(BaseApp.mContext.getResources(),
                    R.drawable.icon_uws_empty);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public boolean onConsoleMessage(@NotNull ConsoleMessage consoleMessage) {
        super.onConsoleMessage(consoleMessage);
        ConsoleMessage.MessageLevel msgLevel = consoleMessage.messageLevel();
        switch (msgLevel) {
            case DEBUG:
                UCLogUtil.d(H5_TAG, consoleMessage.message());
                break;
            case ERROR:
                UCLogUtil.e(H5_TAG, consoleMessage.message());
                break;
            case WARNING:
                UCLogUtil.w(H5_TAG, consoleMessage.message());
                break;
            case LOG:
            case TIP:
            default:
                UCLogUtil.i(H5_TAG, consoleMessage.message());
                break;
        }
        // Returning true reports the message to the WebView as handled.
        return true;
    }

    @Override
    public void onReceivedTitle(@NotNull WebView view, @Nullable String title) {
        super.onReceivedTitle(view, title);

        if (null == mFragmentReference) {
            return;
        }

        if (mFragmentReference.get() == null || mFragmentReference.get().mToolbar == null) {
            return;
        }

        COUIToolbar toolbar = mFragmentReference.get().mToolbar;
        if (toolbar == null) {
            return;
        }

        String url = view.getUrl();
        // Skips blank pages and titles that are empty, the literal text null, or themselves an
        // http or https address, such as a page whose title is its own URL.
        if (TextUtils.isEmpty(url) || url.contains("about:blank")
                || TextUtils.isEmpty(title) || "null".equals(title) || URLUtil.isNetworkUrl(title)) {
            return;
        }
        setToolBarTitle(toolbar, url, title);
    }

    protected void setToolBarTitle(@NonNull COUIToolbar toolbar, @NonNull String url, @NonNull String title) {
        try {
            // skip titles that merely echo the page's host and path
            URL url1 = new URL(url);
            // With no path, as for a URL of just a host, getPath() is empty and contains always
            // matches, so any title containing the host is skipped.
            if (title.contains(url1.getHost()) && title.contains(url1.getPath())) {
                return;
            }
        } catch (MalformedURLException e) {
            // A malformed URL only logs here; the title is still set below.
            UCLogUtil.e(TAG, "onReceivedTitle url parse failed! " + e.getMessage());
        }

        // Html.fromHtml decodes entities such as &amp; in the page title before display.
        if (TextUtils.isEmpty(WebProUrlWrapper.parse(url).getQueryParameter("htTitle"))) {
            // When the URL has a non-empty htTitle query parameter, for example ...?htTitle=Help,
            // the page title is not applied and the toolbar keeps its current title.
            toolbar.setTitle(Html.fromHtml(title));
        }
    }
}
