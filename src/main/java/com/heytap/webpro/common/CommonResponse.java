/*
 * Holds one result as a success flag, a data payload and a message. The factory methods fill in
 * defaults: the message "success" when only data is given, and for failures null data with the
 * given message or "fail".
 */
package com.heytap.webpro.common;

/**
 * 统一返回协议对象
 */
public class CommonResponse<T> {
    public boolean success;
    public T data;
    public String msg;

    public CommonResponse() {
    }

    public CommonResponse(boolean success, T data, String msg) {
        this.success = success;
        this.data = data;
        this.msg = msg;
    }

    public static <T> CommonResponse<T> successCreate(T data, String msg) {
        return new CommonResponse<T>(true, data, msg);
    }

    public static <T> CommonResponse<T> successCreate(T data) {
        return new CommonResponse<T>(true, data, "success");
    }

    public static <T> CommonResponse<T> fail(String msg) {
        return new CommonResponse<T>(false, null, msg);
    }

    public static <T> CommonResponse<T> fail() {
        return new CommonResponse<T>(false, null, "fail");
    }
}
