package com.platform.usercenter.uws.core.exception;

/** A JS call came with a missing or invalid parameter. */
public class UwsParamException extends Exception {
    public UwsParamException(String message) {
        super(message);
    }
}
