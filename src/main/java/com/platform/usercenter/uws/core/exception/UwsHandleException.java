package com.platform.usercenter.uws.core.exception;

/** A JS call failed while being carried out. */
public class UwsHandleException extends Exception {
}
