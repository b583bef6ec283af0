/*
 * Reports WebView timing milestones to overridable hooks, stamping each with
 * System.currentTimeMillis. The init and init-finished times are static and shared by every
 * instance. The callbacks set them only while they are still unset, so the first recorded time is
 * the one every later callback reports. The no-argument setters overwrite them unconditionally.
 */
package com.heytap.tbl.webkit;

public class WebPerformanceClient {
    private static long webViewInitTime;
    private static long webViewInitFinishedTime;

    public final void onWebViewInitCallback() {
        // A value of zero or less means unset. Once a time is set, later calls report that same
        // time: a first call at 1000 and a second at 2000 both pass 1000.
        if (webViewInitTime <= 0) {
            webViewInitTime = System.currentTimeMillis();
        }
        onWebViewInit(webViewInitTime);
    }

    public final void onWebViewInitFinishedCallback() {
        if (webViewInitFinishedTime <= 0) {
            webViewInitFinishedTime = System.currentTimeMillis();
        }
        onWebViewInitFinished(webViewInitFinishedTime);
    }

    public static final void onWebViewInit() {
        webViewInitTime = System.currentTimeMillis();
    }

    public final void onPageFinished(WebView webView) {
        onPageFinished(webView, System.currentTimeMillis());
    }

    public void onPageFinished(WebView webView, long finishedTime) {
    }

    public final void onPageStarted(WebView webView) {
        onPageStarted(webView, System.currentTimeMillis());
    }

    public void onPageStarted(WebView webView, long startTime) {
    }

    public final void onStartLoadUrl(WebView webView) {
        onStartLoadUrl(webView, System.currentTimeMillis());
    }

    public void onStartLoadUrl(WebView webView, long startTime) {
    }

    public void onWebViewInit(long webViewInitTime2) {
    }

    public final void onWebViewInitFinished() {
        webViewInitFinishedTime = System.currentTimeMillis();
    }

    public void onWebViewInitFinished(long webViewInitFinishedTime2) {
    }
}
