package com.platform.account.net;

import com.platform.account.net.app.DomainMapping;

/** Whether the region-to-host table of a base URL is at hand and still fresh. */
public final class NetworkHostManager {

    private NetworkHostManager() {
    }

    /** True when a table for the base URL is held and has not expired; without one the URL's own host serves. */
    public static boolean loadHostConfig(String baseUrl) {
        DomainMapping mapping = NetRequestManager.getInstance().getDomainMapping(baseUrl);
        return mapping != null && mapping.getExpireTime() > System.currentTimeMillis();
    }
}
