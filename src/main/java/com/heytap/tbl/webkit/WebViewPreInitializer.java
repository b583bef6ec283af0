/*
 * Pre-initializes the TBL WebView by creating the provider if needed and passing it the startup
 * callback and relaunch flag.
 */
package com.heytap.tbl.webkit;

class WebViewPreInitializer {

	public static void preInit(StartupCallback startupCallback, boolean reLaunch) {
		WebViewFactoryProvider provider = WebViewFactory.getOrCreateProvider();
		provider.preInitTBLWebView(startupCallback, reLaunch);
	}
}
