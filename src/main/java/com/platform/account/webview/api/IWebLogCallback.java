package com.platform.account.webview.api;

/**
 * Receives the account web pages' log lines for the host's log chain: the page (or trace) key,
 * the text, when it started and ended, and whether it came from the page itself.
 */
public interface IWebLogCallback {
    void addWebLog(String key, String log, long startTimeMillis, long endTimeMillis, boolean fromWeb);
}
