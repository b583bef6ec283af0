/*
 * Reads a response body fully as text and parses it with Gson into the requested type.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import logging.AccountLogger;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@Keep
public class CloudGsonResponseBodyConverter<T> implements Converter<ResponseBody, T>{

    private static final String TAG = "CloudGsonResponseBodyConverter";

    private Gson gson;
    private Type type;

    CloudGsonResponseBodyConverter(Gson gson, Type type){
        this.gson=gson;
        this.type=type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // A failure while reading the body propagates as IOException.
        final String response = value.string();
        try {
            return gson.fromJson(response, type);
        } catch (Exception e) {
            AccountLogger.error(TAG,"convert Exception " + e.getMessage());
        } finally {
            value.close();
        }
        return null;
    }
}
