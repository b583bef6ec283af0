/*
 * Static factory that creates a NetworkModule builder for a URL, with the flag passed to
 * setIsDebug; the single-argument form passes false.
 */
package com.platform.usercenter.country.net;

import com.platform.usercenter.network.NetworkModule;

public class ScNetworkManager {

    public static NetworkModule.Builder getNetworkBuilder(String url) {
        return getNetworkBuilder(url, false);
    }

    /**
     * The isThin argument is passed straight to setIsDebug, so true turns on the builder's debug
     * setting.
     */
    public static NetworkModule.Builder getNetworkBuilder(String url, boolean isThin) {
        final NetworkModule.Builder builder = new NetworkModule.Builder(url)
                .setIsDebug(isThin);
        return builder;
    }

    private ScNetworkManager() {

    }
}
