/*
 * Carries a network type string; this constructor leaves the inherited subscribeHash at 0.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class NetStateChangeEvent extends SingleSubscribeEvent {

    public String networkType;

    public NetStateChangeEvent(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Case-insensitive match against a fixed constant, so a null networkType yields false.
     */
    public boolean isNoneNet() {
        return "NETWORK_TYPE_NONE".equalsIgnoreCase(networkType);
    }
}
