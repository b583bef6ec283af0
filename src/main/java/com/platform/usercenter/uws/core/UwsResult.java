package com.platform.usercenter.uws.core;

/** What a host service answers a page's call with: success, the content (often a JSONObject) or the reason it failed. */
public class UwsResult {
    public boolean success;
    public Object content;
    public String reason;

    public UwsResult(boolean success, Object content, String reason) {
        this.success = success;
        this.content = content;
        this.reason = reason;
    }
}
