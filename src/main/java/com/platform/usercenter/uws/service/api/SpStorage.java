package com.platform.usercenter.uws.service.api;

/** A key-value store the pages may read and write. */
public interface SpStorage {
    int getSpInt(String key, int defaultValue);

    String getSpString(String key, String defaultValue);

    void putSpInt(String key, int value);

    void putSpString(String key, String value);
}
