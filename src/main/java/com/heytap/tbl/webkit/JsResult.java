package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The answer to a page's alert, confirm or before-unload dialog. */
public class JsResult {

    public interface ResultReceiver {
        void onJsResultComplete(JsResult result);
    }

    private final ResultReceiver mReceiver;
    private boolean mResult;

    public JsResult(ResultReceiver receiver) {
        mReceiver = receiver;
    }

    protected JsResult() {
        this(null);
    }

    public ResultReceiver getReceiver() {
        return mReceiver;
    }

    public void cancel() {
        mResult = false;
        wakeUp();
    }

    public void confirm() {
        mResult = true;
        wakeUp();
    }

    public final boolean getResult() {
        return mResult;
    }

    private void wakeUp() {
        if (mReceiver != null) {
            mReceiver.onJsResultComplete(this);
        }
    }
}
