package com.heytap.webpro.tbl.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer of a JS API call ({@code {"code":..,"msg":..,"data":{..}}}), with the static helpers
 * that send the usual answers through a callback.
 */
public class JsApiResponse {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 1;
    public static final int CODE_UNSUPPORTED = 3;
    public static final int CODE_ILLEGAL_ARGUMENT = 4;

    public static final JsApiResponse SUCCESS = new JsApiResponse(CODE_SUCCESS, "success", null);
    public static final JsApiResponse FAILED = new JsApiResponse(CODE_FAILED, "failed", null);
    public static final JsApiResponse UNSUPPORTED = new JsApiResponse(CODE_UNSUPPORTED, "unsupported operation", null);
    public static final JsApiResponse ILLEGAL_ARGUMENT = new JsApiResponse(CODE_ILLEGAL_ARGUMENT, "illegal argument", null);

    private final int code;
    private final String message;
    private final JSONObject result;

    public JsApiResponse(int code, String message, JSONObject result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getResult() {
        return result;
    }

    public JSONObject toJSONObject() {
        return build(code, message, result);
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    static JSONObject build(int code, String message, JSONObject data) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", message == null ? "" : message);
            o.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException ignored) {
            // keys are constant and values plain
        }
        return o;
    }

    private static void send(IJsApiCallback callback, int code, String message, JSONObject data) {
        if (callback != null) {
            callback.invoke(build(code, message, data));
        }
    }

    public static void invokeSuccess(IJsApiCallback callback) {
        send(callback, CODE_SUCCESS, "success", null);
    }

    public static void invokeSuccess(IJsApiCallback callback, JSONObject data) {
        send(callback, CODE_SUCCESS, "success", data);
    }

    public static void invokeSuccess(IJsApiCallback callback, String message, JSONObject data) {
        send(callback, CODE_SUCCESS, message, data);
    }

    public static void invokeFailed(IJsApiCallback callback) {
        send(callback, CODE_FAILED, "failed", null);
    }

    public static void invokeFailed(IJsApiCallback callback, String message) {
        send(callback, CODE_FAILED, message, null);
    }

    public static void invokeFailed(IJsApiCallback callback, int code, String message) {
        send(callback, code, message, null);
    }

    public static void invokeFailed(IJsApiCallback callback, int code, String message, JSONObject data) {
        send(callback, code, message, data);
    }

    public static void invokeUnsupported(IJsApiCallback callback) {
        send(callback, CODE_UNSUPPORTED, "unsupported operation", null);
    }

    public static void invokeIllegal(IJsApiCallback callback, String message) {
        send(callback, CODE_ILLEGAL_ARGUMENT, message, null);
    }
}
