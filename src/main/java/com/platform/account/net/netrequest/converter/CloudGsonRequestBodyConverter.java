/*
 * Writes a value as UTF-8 JSON into an in-memory buffer and wraps the bytes as an application/json
 * request body.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

@Keep
public class CloudGsonRequestBodyConverter<T> implements Converter<T, RequestBody>{
    private final static MediaType sMEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final static Charset sUTF_8 = Charset.forName("UTF-8");
    private Gson gson;
    private TypeAdapter<T> adapter;

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer w = new OutputStreamWriter(buffer.outputStream(), sUTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(w);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the bytes before this would
        // lose characters still held in the OutputStreamWriter.
        jsonWriter.close();
        // The whole body is copied into a byte array, so its length is known before sending.
        return RequestBody.create(sMEDIA_TYPE, buffer.readByteArray());
    }

    public CloudGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter){
        this.gson=gson;
        this.adapter=adapter;
    }
}
