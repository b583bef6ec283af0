/*
 * Pairs the handled flag that makes StaticSeerHandlerChain stop with the HTTP response, which may
 * be null even when the flag is set.
 */
package com.platform.usercenter.statistic.monitor.chain;

import com.platform.usercenter.basic.annotation.Keep;

import okhttp3.Response;

@Keep
public class ChainResult {
    private Response response;

    public Response getResponse() {
        return response;
    }

    private boolean handle;

    public boolean isHandle() {
        return handle;
    }

    public ChainResult(boolean handle, Response response) {
        this.handle = handle;
        this.response = response;
    }
}
