package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Hears the TBL engine's page and network statistics; every event is a no-op unless overridden. */
public class StatisticClient {
    public void didFinishResolveHost(WebView view, String url, String ip, String[] ipList) {
    }

    public void didStartRequestJob(WebView view, String[] originHeaders) {
    }

    public void didStartResolveHost(WebView view, String url) {
    }

    public void didStartTcpConnect(WebView view, String url) {
    }

    public void didFinishTcpConnect(WebView view, String url, String addr) {
    }

    public void didStartSSLConnect(WebView view, String url) {
    }

    public void didFinishSSLConnect(WebView view, String url) {
    }

    public void onMainFrameNetworkResponse(WebView view, boolean valid, boolean fromDisk, String url, String origionUrl,
                                           boolean isRedirect, boolean isUserGesture) {
    }

    public void onNavigatedCancel(WebView view) {
    }

    public void onPageViewFirstScreenPainted(WebView view, String key, String url, boolean isHashChange, boolean isNeedStat) {
    }

    public void onPageViewInit(WebView view, int completeId, String url, boolean isSyncWebCore, boolean isWebCoreExist,
                               boolean isConnectPage) {
    }

    public void onPageViewResult(WebView view, int completeId, String url, boolean isSyncWebCore, boolean isWebCoreExist,
                                 boolean hasGesture, int pageTransition, boolean isCommitted, boolean isStatusCodeException,
                                 int pageExceptionError, boolean isConnectPage) {
    }

    public void onPageViewStart(WebView view, int pageStartId, String pageStartUrl, boolean isSyncWebCore,
                                boolean isWebCoreExist, boolean isGesture, int pageStartTransition, boolean isConnectPage) {
    }

    public void onPageViewVisible(WebView view, String key, String url, boolean isHashChange, boolean isNeedStat) {
    }

    public void onRenderProcessGone(WebView view, TBLRenderProcessGoneDetail detail) {
    }

    public void notifyPlaybackResult(PlaybackResult playbackResult) {
    }
}
