package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.Keep;

/** A server answer whose error object carries typed error data besides code and message. */
@Keep
public class CoreResponseAndError<T, E> {
    public int code;
    public String message;
    public T data;
    public boolean success;
    public ErrorResp<E> error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public ErrorResp<E> getError() {
        return error;
    }

    @Keep
    public static class ErrorResp<E> {
        public int code;
        public String message;
        public E errorData;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public E getErrorData() {
            return errorData;
        }
    }
}
