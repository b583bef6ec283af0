package com.heytap.webview.extension.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/** The standard answers of a JS API call. */
public enum JsApiResponse {
    SUCCESS(0, "success"),
    FAILED(1, "failed"),
    UNSUPPORTED(3, "unsupported operation"),
    ILLEGAL_ARGUMENT(4, "illegal argument");

    private final int mCode;
    private final String mMessage;

    JsApiResponse(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int code() {
        return mCode;
    }

    public String message() {
        return mMessage;
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", mCode);
            o.put("msg", mMessage);
            o.put("data", new JSONObject());
        } catch (JSONException ignored) {
            // constant keys
        }
        return o;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
