/*
 * Static helpers that build JS API response JSON objects and hand them to the page's callback.
 * Each response carries a numeric code, a message and optional result fields. The invokeSuccess
 * and invokeFail overloads funnel into invokeComm with the library's success code or with 5999.
 * The no-permission, no-login and illegal-argument helpers build or reuse fixed error responses
 * directly. Every entry point returns without effect when the callback is null.
 */
package com.platform.usercenter.uws.core;

import android.text.TextUtils;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webview.extension.protocol.JsApiResponseBuilder;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class UwsExecutorResponse {
    public static final String MSG_FAIL = "fail";
    public static final String MSG_NO_LOGIN = "not login";
    public static final String MSG_NO_PERMISSION = "not Permission";
    //用于表示后台的状态码
    public static final int CODE_HANDLE_FAIL = 500;
    /**
     * Sent by invokeNoLogin; CODE_NO_PERMISSION is sent by invokeNoPermission, and
     * CODE_HANDLE_FAIL by invokeServerFail.
     */
    public static final int CODE_NO_LOGIN = -2;
    public static final int CODE_NO_PERMISSION = -3;

    public static void invokeComm(IJsApiCallback callback, int code, String message, JSONObject succ) {
        if (callback == null) {
            return;
        }
        // A null message is replaced by an empty string before it reaches the builder.
        if (message == null) {
            message = "";
        }
        JsApiResponseBuilder jsApiResponseBuilder = JsApiResponseBuilder.newBuilder()
                .setCode(code)
                .setMessage(message);
        // Each top-level key of succ is copied into the builder's result. A key whose value cannot
        // be read is skipped after its stack trace is printed, and the remaining keys are still
        // sent. A null succ gives a response with only a code and a message.
        if (succ != null) {
            Iterator<String> keys = succ.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    jsApiResponseBuilder.addResult(key, succ.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The builder's output is cast to JSONObject, the type the callback accepts.
        callback.invoke((JSONObject) jsApiResponseBuilder.build());
    }

    /**
     * jsApi执行成功（执行结果是成功的）
     *
     * @param callback jsCallback
     */
    public static void invokeSuccess(IJsApiCallback callback) {
        // The library's success message is used as msg, giving a success response with no result.
        invokeSuccess(callback, JsApiResponse.SUCCESS.getMessage());
    }

    /**
     * jsApi执行成功（带result）
     *
     * @param callback jsCallback
     */
    public static void invokeSuccess(IJsApiCallback callback, JSONObject result) {
        invokeSuccess(callback, JsApiResponse.SUCCESS.getMessage(), result);
    }

    /**
     * jsApi执行成功（带msg）
     *
     * @param callback jsCallback
     * @param msg      提示消息
     */
    public static void invokeSuccess(IJsApiCallback callback, String msg) {
        invokeSuccess(callback, msg, null);
    }

    /**
     * jsApi执行成功（带msg，result）
     *
     * @param callback jsCallback
     * @param msg      提示消息
     * @param result   数据
     */
    public static void invokeSuccess(IJsApiCallback callback, String msg, JSONObject result) {
        invokeComm(callback, JsApiResponse.SUCCESS.getCode(), msg, result);
    }

    /**
     * jsApi执行失败（逻辑问题）
     *
     * @param callback jsCallback
     */
    public static void invokeFail(IJsApiCallback callback) {
        invokeFail(callback, MSG_FAIL);
    }

    /**
     * jsApi执行失败（带msg，逻辑原因）
     *
     * @param callback jsCallback
     * @param msg      提示消息
     */
    public static void invokeFail(IJsApiCallback callback, String msg) {
        invokeFail(callback, msg, null);
    }

    /**
     * jsApi执行失败（带msg，带result，逻辑原因）
     *
     * @param callback jsCallback
     * @param msg      提示消息
     * @param result   数据
     */
    public static void invokeFail(IJsApiCallback callback, String msg, JSONObject result) {
        // The same code that UwsBaseExecutor sends for unexpected exceptions.
        invokeComm(callback, 5999, msg, result);
    }

    /**
     * 权限不足
     *
     * @param callback jsCallback
     */
    public static void invokeNoPermission(IJsApiCallback callback) {
        invokeNoPermission(callback, "");
    }

    /**
     * 权限不足
     *
     * @param callback jsCallback
     * @param msg      提示消息
     */
    public static void invokeNoPermission(IJsApiCallback callback, String msg) {
        if (callback == null) {
            return;
        }
        // Example: msg "camera" gives "not Permission:camera"; a null or empty msg gives just "not
        // Permission".
        if (!TextUtils.isEmpty(msg)) {
            msg = MSG_NO_PERMISSION + ":" + msg;
        } else {
            msg = MSG_NO_PERMISSION;
        }
        JSONObject jsApiError = (JSONObject) JsApiResponseBuilder.newBuilder()
                .setCode(CODE_NO_PERMISSION)
                .setMessage(msg)
                .build();
        callback.invoke(jsApiError);
    }

    /**
     * 未登录
     *
     * @param callback jsCallback
     */
    public static void invokeNoLogin(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        JSONObject jsApiError = (JSONObject) JsApiResponseBuilder.newBuilder()
                .setCode(CODE_NO_LOGIN)
                .setMessage(MSG_NO_LOGIN)
                .build();
        callback.invoke(jsApiError);
    }

    /**
     * 请求参数不正确
     *
     * @param callback jsCallback
     */
    public static void invokeIllegalArgument(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        // Sends the library's predefined illegal-argument response unchanged, with no custom
        // message.
        callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT);
    }

    /**
     * 服务器请求失败
     *
     * @param callback jsCallback
     * @param msg      提示消息
     * @param result   数据
     */
    public static void invokeServerFail(IJsApiCallback callback, String msg, JSONObject result) {
        // Code 500 here is separate from the 5000 and 5999 codes that UwsBaseExecutor sends.
        invokeComm(callback, CODE_HANDLE_FAIL, msg, result);
    }
}
