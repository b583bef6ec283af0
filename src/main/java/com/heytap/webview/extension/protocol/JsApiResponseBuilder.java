package com.heytap.webview.extension.protocol;

import com.heytap.webpro.jsapi.JsApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds a {@link JsApiResponse} from a code, a message and result entries. */
public class JsApiResponseBuilder {
    private int code;
    private String message = "";
    private final JSONObject result = new JSONObject();

    private JsApiResponseBuilder() {
    }

    public static JsApiResponseBuilder newBuilder() {
        return new JsApiResponseBuilder();
    }

    public JsApiResponseBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public JsApiResponseBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public JsApiResponseBuilder addResult(String key, Object value) throws JSONException {
        result.put(key, value);
        return this;
    }

    public JsApiResponse build() {
        return new JsApiResponse(code, message, result);
    }
}
