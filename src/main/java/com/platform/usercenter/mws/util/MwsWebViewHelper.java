/*
 * Loads a URL into a WebView, checking connectivity first only when sIsExp is set or WebProManager
 * reports debug mode. If that check finds no network, the page is not loaded; the device network
 * status code is logged and passed, with the URL, to the client's onReceiveNetError.
 */
package com.platform.usercenter.mws.util;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.WebProManager;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

public class MwsWebViewHelper {

    public static void checkAndLoadUrl(@NonNull WebView webView, String requestUrl, int timeout,
                                       MwsWebView.NetCheckWebViewClient client) {
        Context context = webView.getContext();
        if (UCRuntimeEnvironment.sIsExp || WebProManager.isDebug()) {
            if (UwsNoNetworkUtil.isConnectNet(context)) {
                // Each load is paired with AutoTrackHelper.loadUrl2 for the same view and URL.
                webView.loadUrl(requestUrl);
                AutoTrackHelper.loadUrl2(webView, requestUrl);
            }else {
                // The code comes from MwsNetUtils and its log text from UwsNoNetworkUtil for the
                // same context.
                int errorCode = MwsNetUtils.getDeviceNetStatus(context);
                UCLogUtil.d("checkTimeout fail errorCode = " + errorCode
                        + " , msg = " + UwsNoNetworkUtil.getNetStatusMessage(context, errorCode));
                client.onReceiveNetError(errorCode, requestUrl);
            }
        }else {
            webView.loadUrl(requestUrl);
            AutoTrackHelper.loadUrl2(webView, requestUrl);
        }
    }

}
