package com.platform.account.net.utils;

import java.util.HashMap;
import java.util.Map;

import config.ClientConfig;

/** The headers every account request carries whatever the app: what the client accepts and how it talks. */
public final class CommonHeaders {

    private CommonHeaders() {
    }

    public static Map<String, String> getHeaders(ClientConfig config) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("X-Protocol-Version", "1.0");
        return headers;
    }
}
