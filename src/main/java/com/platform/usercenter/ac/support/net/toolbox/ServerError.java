/*
 * A server-side failure; only the no-argument form clears needCheckNetStatus, while the
 * response-carrying form keeps the default of true.
 */
package com.platform.usercenter.ac.support.net.toolbox;

/**
  * Desc  服务端返回失败，
 */
 public class ServerError extends PerformError {
    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public ServerError() {
        super();
        this.needCheckNetStatus = false;
    }
}
