/*
 * Maps region keys to host names and looks hosts up by region, using the entry under "default" as
 * fallback. The constructor copies the given map into a ConcurrentHashMap, so later changes to the
 * caller's map are not seen and null keys or values are rejected.
 */
package com.platform.account.net.app;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 国家域名映射
 *
 */
public class DomainMapping {
    private final Map<String, String> domainMap = new ConcurrentHashMap<>();
    private long updateTime;
    private long expireTime;

    public DomainMapping(Map<String, String> domainMap, long updateTime, long expireTime) {
        this.domainMap.putAll(domainMap);
        this.updateTime = updateTime;
        this.expireTime = expireTime;
    }

    /**
     * 根据区域获取域名
     */
    public String findHost(String region, String defaultRegion) {
        String host = null;
        for (Map.Entry<String, String> entry : domainMap.entrySet()) {
            // This is a case-insensitive substring match: region "hk" hits key "CN,HK". An empty
            // region matches any key. If several keys match, map iteration order decides which one
            // wins.
            if (entry.getKey().toUpperCase(Locale.ROOT).contains(region.toUpperCase(Locale.ROOT))) {
                host = entry.getValue();
                break;
            }
        }
        // Falls back to an exact lookup of defaultRegion, which may still give null.
        if (host == null) {
            host = domainMap.get(defaultRegion);
        }
        return host;
    }

    public String getDefaultHost() {
        return domainMap.get("default");
    }

    public String getHost(String region) {
        return findHost(region, "default");
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
