/*
 * Base exception for request failures. It carries the HTTP response when one exists, the time the
 * network call took, and a flag telling handlers whether to check network status.
 */
package com.platform.usercenter.ac.support.net.toolbox;

public class PerformError extends Exception {
    /**
     * 根据这个来判断是否需要检测网络状态
     */
    public boolean needCheckNetStatus = true;

    /**
     * Set only by the NetworkResponse constructor; every other constructor leaves it null.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 unless setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public PerformError() {
        this.networkResponse = null;
    }

    public PerformError(NetworkResponse response) {
        this.networkResponse = response;
    }

    public PerformError(String exceptionMessage) {
        super(exceptionMessage);
        this.networkResponse = null;
    }

    public PerformError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        this.networkResponse = null;
    }

    public PerformError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
