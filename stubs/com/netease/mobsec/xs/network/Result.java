// Stand-in for the NetEase device-risk SDK (com.netease.mobsec): a service that can't be had; only the members this app calls.
package com.netease.mobsec.xs.network;

/** A token answer: code 200 online token, 201 offline token, anything else an error code. */
public class Result {
    private final int code;
    private final String token;

    public Result(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
