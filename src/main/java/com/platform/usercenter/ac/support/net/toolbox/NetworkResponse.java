package com.platform.usercenter.ac.support.net.toolbox;

import java.util.Collections;
import java.util.Map;

/** One raw answer of the account server: its HTTP status and headers. */
public class NetworkResponse {
    public final int statusCode;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
