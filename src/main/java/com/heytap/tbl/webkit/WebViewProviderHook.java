/*
 * Swaps the platform WebViewFactory's cached provider for the TBL provider, so platform WebView
 * creation uses TBL, and records whether that worked. The swap is attempted at most once per
 * process: hookStarted flips on the first call under the class lock, and later calls only return
 * the stored result. On failure the SDK is switched to the system WebView, an init error is
 * recorded, and the provider is rolled back if TBL provider creation had already succeeded.
 * Preloading the provider class is offered separately, with its timing reported on success.
 */
package com.heytap.tbl.webkit;

import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tbl.core.SdkLog;
import app.tbl.core.WebViewRollback;
import app.tbl.report.ErrorReporter;

class WebViewProviderHook {

	private static volatile boolean hookSucceeded = false;
	private static final AtomicBoolean hookStarted = new AtomicBoolean();

	private static boolean hookWebViewProvider(boolean forceHook) {
		long startTime = SystemClock.elapsedRealtime();

		// getAndSet lets only the first call attempt the hook, even one that returns early because
		// TBL is not available; that early false then stays the answer for every later call.
		if (!hookStarted.getAndSet(true)) {
			boolean triedToHook = false;

			try {
				if (!forceHook && !isTblWebViewAvailable()) {
					hookSucceeded = false;
					return hookSucceeded;
				}

				Object tblProvider = WebViewFactory.getOrCreateProvider();
				triedToHook = true;

				// Checked between reflective steps so a timed-out check task aborts through the
				// catch before the platform field is changed.
				checkTaskNotCancelled();

				// 通过WebViewFactory.java中的sProviderInstance来hook
				final Field providerField = android.webkit.WebViewFactory.class.getDeclaredField("sProviderInstance");
				providerField.setAccessible(true);

				checkTaskNotCancelled();
				
				// A non-null value means the system provider was already created; this is only
				// logged and the value is still replaced.
				Object sysProvider = providerField.get(null);
				if (sysProvider != null) {
					SdkLog.warn("TBLSdk.WebViewUtil", "Sys WebView already launched");
				}

				providerField.set(null, tblProvider);

				// The system WebView flag is cleared only after the field write has succeeded.
				TBLSdk.useSystemWebView(false);
				hookSucceeded = true;

				SdkLog.info("TBLSdk.WebViewUtil", "Hook webview provider succeed");
			} catch (Exception e) {
				SdkLog.error("TBLSdk.WebViewUtil", "Hook webview provider failed, " + e);

				TBLSdk.useSystemWebView(true);
				TBLSdk.sdkInitError(12);

				if (triedToHook) {
					WebViewRollback.resetWebViewProvider();
				}
			}

			// Timing covers the first attempt only and is reported with code 11 only on success.
			long duration = SystemClock.elapsedRealtime() - startTime;
			SdkLog.debug("TBLSdk.WebViewUtil", "Time of hook webview provider: " + duration + " ms, result: " + hookSucceeded);
			if (hookSucceeded) {
				ErrorReporter.report(11, String.valueOf(duration));
			}
		} else {
			SdkLog.debug("TBLSdk.WebViewUtil", "Hook provider already started");
		}

		return hookSucceeded;
	}

	public static boolean tryHookWebViewProvider(boolean forceHook) {
		synchronized (WebViewProviderHook.class) {
			return hookWebViewProvider(forceHook);
		}
	}

	public static boolean preloadTblClass() {
		long startTime = SystemClock.elapsedRealtime();
		boolean result;
		try {
			// Only loads and caches the provider class, without creating the provider.
			WebViewFactory.getWebViewProviderClass();
			result = true;
		} catch (Exception e) {
			SdkLog.error("TBLSdk.WebViewUtil", "tryLoadTBLClass exception: " + e);
			result = false;
		}

		long duration = SystemClock.elapsedRealtime() - startTime;
		SdkLog.debug("TBLSdk.WebViewUtil", "Time of pre load TBL class: " + duration + " ms, result: " + result);
		if (result) {
			ErrorReporter.report(10, String.valueOf(duration));
		}
		return result;
	}

	private static void checkTaskNotCancelled() {
		if (TBLSdk.isCheckTaskCancelled()) {
			throw new RuntimeException("Check task timeout, stop hook");
		}
	}

	/**
	 * TBL counts as available only when the system WebView is not in use and either the core is
	 * ready or canUseTBLWebView allows it.
	 */
	private static boolean isTblWebViewAvailable() {
		if (!TBLSdk.isUsingSystemWebView()) {
			if (TBLSdk.isCoreReady() || TBLSdk.canUseTBLWebView()) {
				return true;
			}
		}

		SdkLog.info("TBLSdk.WebViewUtil", "TBL WebView is not ready");

		return false;
	}
}
