package com.heytap.webview.extension.jsapi;

import com.heytap.webview.extension.protocol.JsApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the answer of one JS API call back to the page. The bridge implements {@link #invoke(Object)} (the whole
 * answer: code, msg, data); the other forms build that answer.
 */
public interface IJsApiCallback {

    void invoke(Object response);

    default void success() {
        success(null);
    }

    default void success(JSONObject data) {
        invoke(build(JsApiResponse.SUCCESS.code(), JsApiResponse.SUCCESS.message(), data));
    }

    default void fail(int code, String message) {
        invoke(build(code, message, null));
    }

    default void fail(String message) {
        fail(JsApiResponse.FAILED.code(), message);
    }

    static JSONObject build(int code, String message, JSONObject data) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", message == null ? "" : message);
            o.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException ignored) {
            // constant keys
        }
        return o;
    }
}
