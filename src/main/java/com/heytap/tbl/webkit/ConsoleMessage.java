package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** A line of a page's console output. */
public class ConsoleMessage extends android.webkit.ConsoleMessage {
    public ConsoleMessage(String message, String sourceId, int lineNumber, MessageLevel msgLevel) {
        super(message, sourceId, lineNumber, msgLevel);
    }
}
