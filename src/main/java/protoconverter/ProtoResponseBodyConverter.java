/*
 * Decodes a response body into a Wire message and lets an optional login checker inspect the
 * result. Any failure while decoding or checking is reported as a service error with code 500.
 */
package protoconverter;

import com.heytap.store.platform.network.BaseMessageException;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import app.network.LoginChecker;
import app.network.RetrofitManager;

public final class ProtoResponseBodyConverter<T extends Message<T, ?>> implements Converter<ResponseBody, T> {
    private final ProtoAdapter<T> adapter;

    ProtoResponseBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T data;
        // The whole body is read into memory before decoding.
        byte[] bytes = value.bytes();
        try {
            data = adapter.decode(bytes);

            // The checker is looked up on every conversion, so one set later on the manager
            // applies to later responses. When no checker is set, the message is returned
            // unchecked.
            LoginChecker checker = RetrofitManager.INSTANCE.getLoginAdapter();
            if (checker != null) {
                checker.checkLogin(data);
            }

            return data;
        } catch (Exception e) {
            throw new BaseMessageException("service error(pb convert java bean)", 500);
        } finally {
            // The body is closed whether decoding and the check succeeded or threw.
            value.close();
        }
    }
}
