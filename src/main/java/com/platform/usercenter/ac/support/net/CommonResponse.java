/*
 * Models the JSON envelope of a server reply, filled by Gson: a success flag, an optional error
 * object with a code and message, and a payload of type T. getCode and getMessage read through the
 * error object and fall back to 0 and null when the reply has none. The static parsers return null
 * for empty text or malformed JSON instead of throwing.
 */
package com.platform.usercenter.ac.support.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;

import java.lang.reflect.Type;

/**
 * Desc common response
 */
@Keep
public class CommonResponse<T> {
    /*success :false
            error
code  错误码
message   错误消息
            data  返回的实体*/
    private boolean success;

    /**
     * Http 相应的 error 字段
     */
    @Keep
    public static class ErrorResp {
        public int code;

        /**
         * Reading accepts either a message or a msg key; Gson writes the field back as message.
         */
        @SerializedName(value = "message", alternate = "msg")
        public String message;

        /**
         * Parses a bare error object; empty input and malformed JSON both give null, and the
         * latter is logged.
         */
        public static ErrorResp fromGson(String cResponseSrcStr) {
            if (TextUtils.isEmpty(cResponseSrcStr)) {
                return null;
            }
            try {
                return new Gson().fromJson(cResponseSrcStr, ErrorResp.class);
            } catch (JsonSyntaxException e) {
                Logger.logError("fromJson catch exception = " + e.getMessage());
            }
            return null;
        }
    }

    public ErrorResp error;

    /**
     * Http 响应的 data 字段
     */
    public T data;

    /**
     * @return Http 响应的 error.code 字段，如果为 null 返回 0.
     */
    public int getCode() {
        return error != null ? error.code : 0;
    }

    /**
     * @return Http 响应的 error.msg 字段，如果为 null 返回 null.
     */
    public String getMessage() {
        return error != null ? error.message : null;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * The caller passes the full generic type, such as a parameterized CommonResponse, so Gson can
     * map data to a concrete class.
     */
    public static CommonResponse fromJson(final String jsonStr, Type type) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            CommonResponse commonResponse = new Gson().fromJson(jsonStr, type);
            return commonResponse;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The raw class gives Gson no concrete type for data, so an object payload comes back as
     * Gson's generic maps and lists.
     */
    public static CommonResponse fromJson(final String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            CommonResponse commonResponse = new Gson().fromJson(jsonStr, CommonResponse.class);
            return commonResponse;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
