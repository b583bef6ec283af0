package com.heytap.webpro.preload.res.tbl.entity;

import java.util.Map;

/** A page url's answer from an offline package: the local file, its mime type and the response headers. */
public class ResourceCache {
    private final String path;
    private final String type;
    private final Map<String, String> headers;

    public ResourceCache(String path, String type, Map<String, String> headers) {
        this.path = path;
        this.type = type;
        this.headers = headers;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
