/*
 * Receives web view network and page-lifecycle callbacks, logs each one with its arguments, and
 * forwards a small JSON stage record to the script of the same page through sendResultToPage. Most
 * callbacks send a fixed JSON literal that holds only the stage name. The init, start and result
 * page-view callbacks build a fuller record through buildStageJson, which adds the renderer-ready
 * flag and an error code. Integer.MIN_VALUE stands in for the error code when the callback has
 * none. The SSL and TCP-finish callbacks send without logging, and playback results are logged but
 * never sent. No state is kept between callbacks.
 */
package pagestats;

import logging.LogUtil2;

import com.heytap.tbl.webkit.PlaybackResult;
import com.heytap.tbl.webkit.StatisticClient;
import com.heytap.tbl.webkit.TBLRenderProcessGoneDetail;
import com.heytap.tbl.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class PageStatisticClient extends StatisticClient
{
    /**
     * Builds the fuller stage record used by the page-view callbacks. For example,
     * ("onPageViewStart", true, Integer.MIN_VALUE) gives a record with stage onPageViewStart,
     * isRendererInited true and errorCode -2147483648.
     */
    private String buildStageJson(String stage, boolean isInit, int errorCode)
    {
        JSONObject obj = new JSONObject();
        try {
            obj.put("stage", stage);
            obj.put("isRendererInited", isInit);
            obj.put("errorCode", errorCode);
        } catch (JSONException e) {
            // If a put fails, the error is only logged and the object built so far is still
            // serialized below, so the page may receive fewer fields.
            LogUtil2.logError("StatisticClient", e.getMessage());
        }
        return obj.toString();
    }

    /**
     * The JSON text is placed inside single quotes as the string argument of the page's
     * onPageViewResult hook, and the guard makes pages without that hook ignore the call. The null
     * callback discards whatever the script returns.
     */
    private void sendResultToPage(WebView view, String json) {
        view.evaluateJavascript(String.format("if(window.TBLNativeAPI&&window.TBLNativeAPI.onPageViewResult){" +
                "window.TBLNativeAPI.onPageViewResult('%s');" +
                "}", json), null);
   }

    /**
     * The page gets only the stage name; url and ip go to the log alone, and ipList is not used.
     */
    @Override
    public void didFinishResolveHost(
            WebView view, String url, String ip, String[] ipList)
    {
        LogUtil2.log("StatisticClient", "didStartResolveHost: url=" + url + " ,server=" + ip);

        sendResultToPage(view, "{\"stage\":\"didFinishResolveHost\"}");
    }

    @Override
    public void didStartRequestJob(WebView view, String[] originHeaders)
    {
        LogUtil2.log("StatisticClient", "didStartRequestJob");

        sendResultToPage(view, "{\"stage\":\"didStartRequestJob\"}");
    }

    @Override
    public void didStartResolveHost(WebView view, String url)
    {
        LogUtil2.log("StatisticClient", "didStartResolveHost: url=" + url);

        sendResultToPage(view, "{\"stage\":\"didStartResolveHost\"}");
    }

    @Override
    public void didStartTcpConnect(WebView view, String url)
    {
        LogUtil2.log("StatisticClient", "didStartTcpConnect: url=" + url);

        sendResultToPage(view, "{\"stage\":\"didStartTcpConnect\"}");
    }

    /**
     * Response details such as validity, cache use, redirect and user gesture reach the log only,
     * not the page.
     */
    @Override
    public void onMainFrameNetworkResponse(
            WebView view, boolean valid, boolean fromDisk, String url, String origionUrl, boolean isRedirect, boolean isUserGesture)
    {
        LogUtil2.log("StatisticClient", "onMainFrameNetworkResponse: success=" + valid
                + ", useCache=" + fromDisk
                + ", url=" + url
                + ", origionUrl=" + origionUrl
                + ", redirect=" + isRedirect
                + ", userGesture=" + isUserGesture);

        sendResultToPage(view, "{\"stage\":\"onMainFrameNetworkResponse\"}");
    }

    @Override
    public void onNavigatedCancel(WebView view)
    {
        LogUtil2.log("StatisticClient", "onNavigatedCancel");

        sendResultToPage(view, "{\"stage\":\"onNavigatedCancel\"}");
    }

    @Override
    public void onPageViewFirstScreenPainted(WebView view, String key, String url, boolean isHashChange, boolean isNeedStat)
    {
        LogUtil2.log("StatisticClient", "onPageViewFirstScreenPainted: "
                + "url=" + key
                + ", prevUrl=" + url
                + ", isFragmentIdentifier=" + isHashChange
                + ", isConnectPage=" + isNeedStat);

        sendResultToPage(view, "{\"stage\":\"onPageViewFirstScreenPainted\"}");
    }

    @Override
    public void onPageViewInit(
            WebView view,
            int completeId,
            String url,
            boolean isSyncWebCore,
            boolean isWebCoreExist,
            boolean isConnectPage)
    {
        LogUtil2.log("StatisticClient", "onPageViewInit: id=" + completeId
                + ", url=" + url
                + ", isSynchronousNavigation=" + isSyncWebCore
                + ", isRendererInited=" + isWebCoreExist
                + ", isConnectPage=" + isConnectPage);

        // No error code is known yet, so the page gets the Integer.MIN_VALUE placeholder here.
        sendResultToPage(view, buildStageJson("onPageViewInit", isWebCoreExist, Integer.MIN_VALUE));
    }

    /**
     * Unlike init and start, this callback puts the page error code it receives into the record,
     * so the page gets the actual value instead of the placeholder.
     */
    @Override
    public void onPageViewResult(
            WebView view,
            int completeId,
            String url,
            boolean isSyncWebCore,
            boolean isWebCoreExist,
            boolean hasGesture,
            int pageTransition,
            boolean isCommitted,
            boolean isStatusCodeException,
            int pageExceptionError,
            boolean isConnectPage)
    {
        LogUtil2.log("StatisticClient", "onPageViewResult: id=" + completeId
                + ", url=" + url
                + ", isSynchronousNavigation=" + isSyncWebCore
                + ", isRendererInited=" + isWebCoreExist
                + ", hasUserGesture=" + hasGesture
                + ", pageTransition=" + pageTransition
                + ", hasCommit=" + isCommitted
                + ", isErrorPage=" + isStatusCodeException
                + ", errorCode=" + pageExceptionError
                + ", isConnectPage=" + isConnectPage);

        sendResultToPage(view, buildStageJson("onPageViewResult", isWebCoreExist, pageExceptionError));
    }

    /**
     * Sends the same record shape as onPageViewInit and differs only in the stage name.
     */
    @Override
    public void onPageViewStart(
            WebView view,
            int pageStartId,
            String pageStartUrl,
            boolean isSyncWebCore,
            boolean isWebCoreExist,
            boolean isGesture,
            int pageStartTransition,
            boolean isConnectPage)
    {
        LogUtil2.log("StatisticClient", "onPageViewStart: id=" + pageStartId
                + ", url=" + pageStartUrl
                + ", isSynchronousNavigation=" + isSyncWebCore
                + ", isRendererInited=" + isWebCoreExist
                + ", hasUserGesture=" + isGesture
                + ", pageTransition=" + pageStartTransition
                + ", isConnectPage=" + isConnectPage);

        sendResultToPage(view, buildStageJson("onPageViewStart", isWebCoreExist, Integer.MIN_VALUE));
    }

    @Override
    public void onPageViewVisible(WebView view, String key, String url, boolean isHashChange, boolean isNeedStat)
    {
        LogUtil2.log("StatisticClient", "onPageViewVisible: url=" + key
                + ", prevUrl=" + url
                + ", isFragmentIdentifier=" + isHashChange
                + ", isConnectPage=" + isNeedStat);

        sendResultToPage(view, "{\"stage\":\"onPageViewVisible\"}");
    }

    /**
     * Reads the crash flag, the intentional-termination flag and the child process id from detail
     * for the log, then tells the page only that the render process is gone.
     */
    @Override
    public void onRenderProcessGone(WebView view, TBLRenderProcessGoneDetail detail)
    {
        LogUtil2.log("StatisticClient", "onRenderProcessGone: " +
                "didCrash=" + detail.didCrash() +
                ", intentionalTermination=" + detail.intentionalTermination() +
                ", childProcessID=" + detail.childProcessID());

        sendResultToPage(view, "{\"stage\":\"onRenderProcessGone\"}");
    }

    /**
     * The SSL callbacks and the TCP-finish callback send their stage to the page without writing a
     * log line.
     */
    @Override
    public void didFinishSSLConnect(WebView view, String url)
    {
        sendResultToPage(view, "{\"stage\":\"didFinishSSLConnect\"}");
    }

    @Override
    public void didFinishTcpConnect(WebView view, String url, String addr)
    {
        sendResultToPage(view, "{\"stage\":\"didFinishTcpConnect\"}");
    }

    @Override
    public void didStartSSLConnect(WebView view, String url)
    {
        sendResultToPage(view, "{\"stage\":\"didStartSSLConnect\"}");
    }

    /**
     * Playback results are logged only, because this callback receives no WebView to send them to.
     */
    @Override
    public void notifyPlaybackResult(PlaybackResult playbackResult)
    {
        LogUtil2.log("StatisticClient", "notifyPlaybackResult: result=" + playbackResult.toString());
    }
}
