package com.platform.usercenter.uws.core.exception;

/** A JS executor's service is not provided by this app. */
public class UwsNotImplementException extends Exception {
    public UwsNotImplementException(String message) {
        super(message);
    }
}
