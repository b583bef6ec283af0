/*
 * Adapts a platform JsResult to the library's JsResult, so confirming or cancelling a JavaScript
 * dialog settles the wrapped platform result.
 */
package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.JsResult;

public class JsResultWrapper extends JsResult {

    private android.webkit.JsResult wrappedResult;

    public JsResultWrapper(ResultReceiver receiver) {
        super(receiver);
    }

    public JsResultWrapper(android.webkit.JsResult result) {
        wrappedResult = result;
    }

    @Override
    public void cancel() {
        wrappedResult.cancel();
    }

    @Override
    public void confirm() {
        wrappedResult.confirm();
    }
}
