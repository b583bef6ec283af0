/*
 * Gives access to the Xlog manager: with the system WebView in use it returns a new base instance
 * on each call, otherwise the provider's own manager. In this base class both debugging setters
 * toggle platform WebView contents debugging and every other method does nothing.
 */
package com.heytap.tbl.webkit;

import android.util.Log;

public class XlogManager {
	
	public static XlogManager getInstance() {
		if (TBLSdk.isUsingSystemWebView()) {
			Log.w("TBLSdk.XlogManager", "XlogManager not support in sys webview");
			return new XlogManager();
		}
		return WebViewFactory.getOrCreateProvider().getXlogManager();
	}
	
	public void setLogHook(ILogHook hook) {
		
	}
	
	public void setXLogVDebugging(boolean verbose) {
		android.webkit.WebView.setWebContentsDebuggingEnabled(verbose);
	}
	
	public void setXlogDebugging(boolean enable) {
		android.webkit.WebView.setWebContentsDebuggingEnabled(enable);
	}

	public void setXlogWriteFunctor(long functor) {
		
	}
	
	public void setXlogSyncFlushFunctor(long functor) {
		
	}

	public void onBrowserForeground() {
		
	}

	public void onBrowserBackground() {
		
	}

	public void onDebugModeChanged(boolean isDebugMode, boolean isWriteLogLoopOpen) {

	}
}
