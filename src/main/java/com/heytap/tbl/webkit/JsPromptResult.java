package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The answer to a page's prompt dialog: the confirmed text or a cancel. */
public class JsPromptResult extends JsResult {
    private android.webkit.JsPromptResult mSysResult;

    public JsPromptResult(ResultReceiver receiver) {
        super(receiver);
    }

    protected JsPromptResult() {
        super();
    }

    public void confirm(String result) {
        if (mSysResult != null) {
            mSysResult.confirm(result);
        }
        confirm();
    }

    /** The platform result this one answers through, when it was made for the system WebView. */
    public void setSysJsPromptResult(android.webkit.JsPromptResult result) {
        mSysResult = result;
    }
}
