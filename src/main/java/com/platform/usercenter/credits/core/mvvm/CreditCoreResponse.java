package com.platform.usercenter.credits.core.mvvm;

/**
 * The credit server's answer: code, message and data, with an error object on failure.
 * A call succeeds when the server sets success or answers with the credit success code.
 */
public class CreditCoreResponse<T> {
    public static final int CODE_SUCCESS = 10000;

    public int code;
    public String message;
    public T data;
    public boolean success;
    public ErrorResp error;

    public boolean isSuccess() {
        return success || code == CODE_SUCCESS;
    }

    public ErrorResp getError() {
        return error;
    }

    /** The error object of a failed call. */
    public static class ErrorResp {
        public int code;
        public String message;
    }
}
