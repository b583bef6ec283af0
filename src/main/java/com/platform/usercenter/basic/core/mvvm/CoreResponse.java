package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.Keep;

/** The account server's answer: success flag, code, message, data, and an error object on failure. */
@Keep
public class CoreResponse<T> {
    public int code;
    public String message;
    public T data;
    public boolean success;
    public ErrorResp error;

    public static <T> CoreResponse<T> success(T data) {
        CoreResponse<T> r = new CoreResponse<>();
        r.success = true;
        r.data = data;
        return r;
    }

    public static <T> CoreResponse<T> error(int code, String message) {
        return error(code, message, null);
    }

    public static <T> CoreResponse<T> error(int code, String message, T data) {
        CoreResponse<T> r = new CoreResponse<>();
        r.success = false;
        r.code = code;
        r.message = message;
        r.data = data;
        ErrorResp e = new ErrorResp();
        e.code = code;
        e.message = message;
        r.error = e;
        return r;
    }

    public static <T> CoreResponse<T> createError(int code, String message) {
        return error(code, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public ErrorResp getError() {
        return error;
    }

    @Keep
    public static class ErrorResp {
        public int code;
        public String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoreResponse)) return false;
        CoreResponse<?> r = (CoreResponse<?>) o;
        return code == r.code && success == r.success && Objects.equals(message, r.message) && Objects.equals(data, r.data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code, message, data, success);
    }

    @Override
    public String toString() {
        return "CoreResponse{success=" + success + ", code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
