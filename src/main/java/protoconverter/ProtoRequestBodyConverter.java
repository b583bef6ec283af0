/*
 * Serializes an outgoing Wire message into a request body tagged application/x-protobuf.
 */
package protoconverter;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class ProtoRequestBodyConverter<T extends Message<T, ?>> implements Converter<T, RequestBody> {
    /**
     * Parsed once and shared by every instance.
     */
    private final static MediaType mediaType = MediaType.parse("application/x-protobuf");

    private final ProtoAdapter<T> adapter;

    ProtoRequestBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The message is fully encoded into an in-memory buffer, and snapshot() takes those bytes
        // out so the body has a fixed length.
        okio.Buffer buffer = new Buffer();
        adapter.encode(buffer, value);
        return RequestBody.create(mediaType, buffer.snapshot());
    }
}
