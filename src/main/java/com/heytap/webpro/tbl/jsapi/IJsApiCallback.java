package com.heytap.webpro.tbl.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the result of one JS API call back to the page. The bridge implements {@link #invoke(JSONObject)}
 * (the whole answer: code, msg, data); the other forms build that answer.
 */
public interface IJsApiCallback {
    int CODE_SUCCESS = 0;
    int CODE_FAILED = 1;

    /** Delivers the whole answer object to the page. */
    void invoke(JSONObject response);

    default void invoke(JsApiResponse response) {
        invoke(response == null ? JsApiResponse.build(CODE_FAILED, "empty response", null) : response.toJSONObject());
    }

    default void success() {
        success(null);
    }

    default void success(JSONObject data) {
        invoke(JsApiResponse.build(CODE_SUCCESS, "success", data));
    }

    default void fail(JSONObject data, String message) {
        invoke(JsApiResponse.build(CODE_FAILED, message, data));
    }

    default void fail(int code, String message) {
        invoke(JsApiResponse.build(code, message, null));
    }

    default void fail(String message) {
        invoke(JsApiResponse.build(CODE_FAILED, message, null));
    }

    /** Convenience for answers given as key and value pairs. */
    static JSONObject put(JSONObject target, String key, Object value) {
        JSONObject o = target == null ? new JSONObject() : target;
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
            // a null key is dropped
        }
        return o;
    }
}
