/*
 * Declares what a TBL WebView provider adds to the platform provider interface: edge rebound and
 * slip tuning, a vertical scroll slider, fling friction, TBL-typed download, view and chrome
 * clients, a statistics client, a force-dark refresh, a picture listener, and injected web message
 * listeners.
 */
package com.heytap.tbl.webkit;

import android.graphics.drawable.Drawable;

/**
 * Provider interface for the TBL WebView, extending
 * {@link android.webkit.WebViewProvider}.
 */
public interface WebViewProvider extends android.webkit.WebViewProvider {

	void setWebViewReboundAtEdgeAllowed(boolean allowed);

	void setTBLReboundAtTopEnabled(boolean enabled);

	void setTBLReboundAtBottomEnabled(boolean enabled);

	void setTBLReBounceCoefficient(float coefficient);

	void setTBLReBounceMaxOffset(int offset);

	void setTBLSlipMaxOffset(float offset);

	void setTBLVerticalSliderDrawable(Drawable verticalSlider);

	void setTBLVerticalSliderEnabled(boolean enabled);

	void setFlingFriction(float value);

	void setDownloadListener(DownloadListener listener);

	void setWebViewClient(WebViewClient webViewClient);

	void setWebChromeClient(WebChromeClient webViewClient);

	void setStatisticClient(StatisticClient client);

	void updateForceDarkAllowed();

	void setPictureListener(WebView.PictureListener listener);

	/**
	 * A listener is registered under jsObjectName with its allowed-origin rules, and removal uses
	 * that same name.
	 */
	void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, WebView.InjectedWebMessageListener listener);

	void removeWebMessageListener(String jsObjectName);
}
