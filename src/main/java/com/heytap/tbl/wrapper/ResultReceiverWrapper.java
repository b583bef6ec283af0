/*
 * Bridges completion of a platform JsResult back to a library JsResult.
 */
package com.heytap.tbl.wrapper;

import android.webkit.JsResult;

public class ResultReceiverWrapper implements JsResult.ResultReceiver {

    private com.heytap.tbl.webkit.JsResult wrappedResult;

    public ResultReceiverWrapper(com.heytap.tbl.webkit.JsResult result) {
        wrappedResult = result;
    }

    @Override
    public void onJsResultComplete(JsResult jsResult) {
        // The platform result passed in is ignored; completion is reported for the wrapped library
        // result, to that result's own receiver.
        wrappedResult.getReceiver().onJsResultComplete(wrappedResult);
    }
}
