/*
 * Marks a failure on the network side; its constructors only forward a response or a cause to
 * PerformError.
 */
package com.platform.usercenter.ac.support.net.toolbox;

/**
 * Desc  请求失败的，可以提示用户网络请求失败，需要用户检查网络请求
 *
 */
public class NetworkError extends PerformError {
    public NetworkError() {
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
