package com.heytap.msp.bean;

/**
 * Description: a service response: a code and a message; code 0 is success.
 */
public class ServerResponse {
    public static final int CODE_SUCCESS = 0;

    protected int code;
    protected String message;

    public ServerResponse() {
    }

    public ServerResponse(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "ServerResponse{code=" + code + ", message='" + message + "'}";
    }
}
