package app.net.client;

import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

import config.ClientConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request interceptor of an {@link ApiClient}: gives each request its own id and, when the
 * client's config knows one, the device id, unless the request already carries them.
 */
public class RequestInterceptor implements Interceptor {
    private final ClientConfig config;

    public RequestInterceptor(ClientConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("X-Request-ID") == null) {
            builder.header("X-Request-ID", UUID.randomUUID().toString());
        }
        String deviceId = config == null ? null : config.userDeviceID();
        if (!TextUtils.isEmpty(deviceId) && request.header("X-Device-ID") == null) {
            builder.header("X-Device-ID", deviceId);
        }
        return chain.proceed(builder.build());
    }
}
