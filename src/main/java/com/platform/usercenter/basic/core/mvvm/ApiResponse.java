package com.platform.usercenter.basic.core.mvvm;

import java.io.IOException;

import retrofit2.Response;

/** The transport result of one HTTP call: the parsed body on success, else the HTTP code and error text. */
public class ApiResponse<T> {
    private final int code;
    private final T body;
    private final String errorMessage;

    public ApiResponse(Throwable error) {
        this.code = 500;
        this.body = null;
        this.errorMessage = error == null ? "unknown error" : String.valueOf(error.getMessage());
    }

    public ApiResponse(Response<T> response) {
        this.code = response.code();
        if (response.isSuccessful()) {
            this.body = response.body();
            this.errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    // the message falls back to the status line below
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            this.body = null;
            this.errorMessage = message;
        }
    }

    public int getCode() {
        return code;
    }

    public T getBody() {
        return body;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
