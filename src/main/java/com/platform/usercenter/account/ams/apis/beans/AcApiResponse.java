package com.platform.usercenter.account.ams.apis.beans;

import androidx.annotation.NonNull;

import com.platform.usercenter.account.ams.ipc.ResponseEnum;

/** The answer of an account SDK call: a code ({@link ResponseEnum#SUCCESS} on success), a message and the data. */
public class AcApiResponse<T> {
    private final int code;
    private final String msg;
    private final T data;

    public AcApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public AcApiResponse(int code, String msg) {
        this(code, msg, null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == ResponseEnum.SUCCESS.getCode();
    }

    public boolean isEmpty() {
        return data == null;
    }

    @NonNull
    @Override
    public String toString() {
        return "AcApiResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
