/*
 * Generic result wrapper holding a success flag, a payload and a message string. The static
 * factories set the flag for the caller: the fail variants leave data null and use "fail" or the
 * given text, and the successCreate variants set success true with "success" as the default
 * message.
 */
package com.heytap.webpro.tbl.common;

public class CommonResponse<T> {
    public boolean success;
    public T data;
    public String msg;

    public CommonResponse() {
    }

    public static CommonResponse fail() {
        return new CommonResponse(false, null, "fail");
    }

    public static <T> CommonResponse<T> successCreate(T date, String message) {
        return new CommonResponse(true, date, message);
    }

    public static CommonResponse fail(String message) {
        return new CommonResponse(false, null, message);
    }



    public static <T> CommonResponse<T> successCreate(T data) {
        return new CommonResponse(true, data, "success");
    }

    public CommonResponse(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        this.msg = message;
    }
}
