package com.platform.usercenter.uws.core.exception;

/** The calling page's domain is not trusted enough for this JS call, or the data is not permitted. */
public class UwsNotGrantException extends Exception {
    public UwsNotGrantException(String message) {
        super(message);
    }
}
