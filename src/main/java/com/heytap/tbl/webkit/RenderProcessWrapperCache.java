/*
 * Maps platform render-process objects to TBL ones, returning TBL instances as they are and
 * otherwise reusing one wrapper per platform object.
 */
package com.heytap.tbl.webkit;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.wrapper.RenderProcessWrapper;

import java.util.WeakHashMap;

@RequiresApi(Build.VERSION_CODES.Q)
class RenderProcessWrapperCache {

	/**
	 * Weak keys let an entry be dropped once the platform render process is no longer reachable
	 * elsewhere.
	 */
	private static WeakHashMap<android.webkit.WebViewRenderProcess, RenderProcessWrapper> wrappers = new WeakHashMap<>();

	public static WebViewRenderProcess toTblRenderProcess(android.webkit.WebViewRenderProcess renderProcess) {
		if (renderProcess == null)
			return null;

		if (renderProcess instanceof WebViewRenderProcess) {
			return (WebViewRenderProcess) renderProcess;
		}
		else {
			// The first lookup creates and stores a wrapper, so later calls with the same object
			// return that same wrapper.
			RenderProcessWrapper wrapper = wrappers.get(renderProcess);
			if (wrapper == null) {
				wrapper = new RenderProcessWrapper(renderProcess);
				wrappers.put(renderProcess, wrapper);
			}
			return wrapper;
		}
	}
}
