package com.heytap.webpro.preload.network.tbl.core;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** The envelope of the preload server's answers: code, message and data. */
@Keep
public class CoreResponse<T> {
    public int code;
    public String message;
    public T data;

    public JSONObject toJsonObject() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
