package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The TBL engine's account of a lost renderer. */
public class TBLRenderProcessGoneDetail {
    private final boolean mDidCrash;
    private final boolean mIntentionalTermination;
    private final int mChildProcessId;

    public TBLRenderProcessGoneDetail(boolean didCrash, boolean intentionalTermination, int childProcessId) {
        mDidCrash = didCrash;
        mIntentionalTermination = intentionalTermination;
        mChildProcessId = childProcessId;
    }

    public boolean didCrash() {
        return mDidCrash;
    }

    public boolean intentionalTermination() {
        return mIntentionalTermination;
    }

    public int childProcessID() {
        return mChildProcessId;
    }
}
