/*
 * Creates and caches the TBL WebView factory provider, whose class is chosen by Android SDK level
 * and which is built through reflection with a WebViewDelegate from its hidden constructor. The
 * provider, its package info and the provider class are kept in static fields; provider creation
 * and the package info run under providerLock. The preconnect and prediction entry points first
 * make sure the provider exists and its statics are fetched, then call static methods on a
 * reflectively loaded TBLReflection class, logging rather than throwing on failure.
 */
package com.heytap.tbl.webkit;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.webkit.WebViewDelegate;

import app.tbl.core.ClassLoaderHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class WebViewFactory {

	private static WebViewFactoryProvider provider = null;
	private static final Object providerLock = new Object();
	private static PackageInfo loadedPackageInfo = null;
	private static WebPerformanceClient webPerformanceClient = null;
	private static Class<WebViewFactoryProvider> providerClass = null;
	private static final String LOG_TAG = "TBLSdk.WebViewFactory";

	/**
	 * Creates a WebViewDelegate instance through its hidden constructor.
	 */
	@SuppressWarnings("unchecked")
	private static Object createWebViewDelegate() {
		try {
			// Any failure in these reflective steps becomes a RuntimeException whose message does
			// not carry the cause.
			Class delegateClass = Class.forName("android.webkit.WebViewDelegate");
			Constructor delegateConstructor = delegateClass.getDeclaredConstructor();
			delegateConstructor.setAccessible(true);
			return delegateConstructor.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("failed to load android.webkit.WebViewDelegate");
		}
	}

	@SuppressWarnings("unchecked")
	static WebViewFactoryProvider getOrCreateProvider() {
		// Holding providerLock makes concurrent first calls create the provider once; later calls
		// return the cached instance.
		synchronized (providerLock) {
			if (provider != null)
				return provider;

			try {
				Log.i(LOG_TAG, "Creating TBL WebView Provider...");
				Class<WebViewFactoryProvider> clazz = getWebViewProviderClass();
				Method m = null;
				try {
					// The provider class must expose a public static create(WebViewDelegate); a
					// lookup failure is ignored here, the invoke below then throws, and the outer
					// catch reports it.
					m = clazz.getMethod("create", android.webkit.WebViewDelegate.class);
				} catch (Exception e) {
				}

				provider = (WebViewFactoryProvider) m.invoke(null, createWebViewDelegate());
				return provider;
			} catch (Exception e) {
				Log.e(LOG_TAG, "Failed to instantiate TBL WebView Provider: ", e);

				// Every failure is logged and rethrown as an unchecked AndroidRuntimeException;
				// provider stays null, so a later call tries again.
				throw new AndroidRuntimeException(e);
			}
		}
	}

	/**
	 * Describes the TBL WebView package loaded into this process.
	 */
	public static PackageInfo getLoadedPackageInfo() {
		synchronized (providerLock) {
			// Built once with version code 0 and a fixed version name; the package name is this
			// class's Java package, not an installed app package.
			if (loadedPackageInfo == null) {
				PackageInfo packageInfo = new PackageInfo();
				packageInfo.packageName = WebViewFactory.class.getPackage().getName();
				packageInfo.versionCode = 0;
				packageInfo.versionName = "TBLWebView";
				loadedPackageInfo = packageInfo;
			}

			return loadedPackageInfo;
		}

	}

	/**
	 * Returns a shared WebPerformanceClient instance
	 */
	public static WebPerformanceClient getWebPerformanceClient() {
		// Created lazily on first use, without taking providerLock.
		if (webPerformanceClient == null) {
			webPerformanceClient = new WebPerformanceClient();
		}
		return webPerformanceClient;
	}

	@SuppressWarnings("unchecked")
	public static Class<WebViewFactoryProvider> getWebViewProviderClass() throws ClassNotFoundException {
		if (providerClass == null) {
			// SDK levels map to classes: 31 and up use the S class, 30 R, 29 Q, 28 P, 27 OMR1 and
			// 26 O; for example level 33 loads ForS. The loaded class is cached, so the choice is
			// made once per process.
			int sdkVer = Build.VERSION.SDK_INT;

			if (sdkVer >= 31) {
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForS");
			} else if (sdkVer >= 30)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForR");
			else if (sdkVer >= 29)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForQ");
			else if (sdkVer >= 28)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForP");
			else if (sdkVer >= 27)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForOMR1");
			else if (sdkVer >= 26)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProviderForO");

			// Below level 26 no branch above assigns the field, so the generic provider class is
			// loaded instead.
			if (providerClass == null)
				providerClass = (Class<WebViewFactoryProvider>) ClassLoaderHelper.loadClass(
						"com.heytap.tbl.chromium.WebViewChromiumFactoryProvider");

		}

		return providerClass;
	}

	public static void predictWithUrls(String urls[], int count) {
		try {
			// Fetching statics forces provider creation and its static setup before the reflective
			// call; any failure here is only logged.
			getOrCreateProvider().getStatics();
			Class clazz = ClassLoaderHelper.loadClass("com.heytap.tbl.chromium.TBLReflection");
			// Looked up as a declared static method taking a String array and an int, made
			// accessible, and invoked with a null receiver.
			Method m = clazz.getDeclaredMethod("predictWithUrls", String[].class, int.class);
			m.setAccessible(true);
			m.invoke(null, urls, count);
		} catch (Exception e) {
			Log.e(LOG_TAG, "No predictWithUrls method: " + e);
		}
	}

	/**
	 * Replaces the shared client and at once fires both callbacks on it, the init callback before
	 * the init-finished one.
	 */
	public static void setWebPerformanceClient(WebPerformanceClient client) {
		webPerformanceClient = client;
		webPerformanceClient.onWebViewInitCallback();
		webPerformanceClient.onWebViewInitFinishedCallback();
	}

	public static void startPreconnectPredictorInitialization() {
		try {
			getOrCreateProvider().getStatics();
			Class clazz = ClassLoaderHelper.loadClass("com.heytap.tbl.chromium.TBLReflection");
			Method m = clazz.getDeclaredMethod("startPreconnectPredictorInitialization");
			m.setAccessible(true);
			m.invoke(null);
		} catch (Exception e) {
			Log.e(LOG_TAG, "No startPreconnectPredictorInitialization method: " + e);
		}
	}

	/**
	 * Returns null, so no data directory suffix is supplied.
	 */
	public static String getDataDirectorySuffix() {
		return null;
	}
}
