/*
 * A NetworkError subtype for requests made with no connection; it adds only forwarding
 * constructors.
 */
package com.platform.usercenter.ac.support.net.toolbox;

/**
  * Desc  网络请求失败，手机无网络的情况下
 *
 */
 public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
