/*
 * Adapts a platform JsPromptResult to the library's JsPromptResult, so a JavaScript prompt can be
 * answered by confirm, confirm with a string, or cancel on the wrapped result.
 */
package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.JsPromptResult;
import com.heytap.tbl.webkit.JsResult;

public class JsPromptResultWrapper extends JsPromptResult {

    private android.webkit.JsPromptResult wrappedResult;

    public JsPromptResultWrapper(JsResult.ResultReceiver receiver) {
        super(receiver);
    }

    public JsPromptResultWrapper(android.webkit.JsPromptResult result) {
        wrappedResult = result;
    }

    /**
     * The string given here becomes the prompt's reply through the platform result.
     */
    @Override
    public void confirm(String s) {
        wrappedResult.confirm(s);
    }

    @Override
    public void confirm() {
        wrappedResult.confirm();
    }

    @Override
    public void cancel() {
        wrappedResult.cancel();
    }
}
