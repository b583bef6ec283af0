package com.heytap.msp.bean;

/**
 * The answer of one SDK business call: a result code, its message and the payload.
 */
public class BizResponse<T> {
    private int code;
    private String message;
    private T response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "BizResponse{code=" + code + ", message='" + message + "', response=" + response + "}";
    }
}
