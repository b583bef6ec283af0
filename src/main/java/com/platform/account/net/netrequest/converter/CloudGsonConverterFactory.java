/*
 * Retrofit converter factory that writes request bodies and parses response bodies as JSON with
 * one shared Gson instance. create() without arguments uses a default-configured Gson.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Keep
public class CloudGsonConverterFactory extends Converter.Factory {
    private Gson gson;

    private CloudGsonConverterFactory(Gson gson){
        this.gson = gson;
    }

    public static CloudGsonConverterFactory create() {
        return create(new GsonBuilder().create());
    }
    public static CloudGsonConverterFactory create(Gson gson) {
        return new CloudGsonConverterFactory(gson);
    }

    /**
     * Returns a converter for every type and never null, so Retrofit uses this factory for every
     * body it is asked about and never reaches factories added after it.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CloudGsonRequestBodyConverter<>(gson, adapter);
    }


    /**
     * The response side gets the raw Type and calls gson.fromJson itself instead of a prebuilt
     * adapter.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CloudGsonResponseBodyConverter<>(gson, type);
    }
}
