package com.platform.account.net.netrequest.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each call of the account network layer: the request line and the response status and time
 * (BASIC), and with BODY also the request and response bodies.
 */
public class CloudLoggingInterceptor implements Interceptor {

    public enum Level {
        BASIC,
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level level = Level.BASIC;

    public CloudLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level == null ? Level.BASIC : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean body = level == Level.BODY;
        logger.log("--> " + request.method() + ' ' + request.url());
        RequestBody requestBody = request.body();
        if (body && requestBody != null && !requestBody.isOneShot() && !requestBody.isDuplex()) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(StandardCharsets.UTF_8));
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logger.log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + tookMs + "ms)");
        ResponseBody responseBody = response.body();
        if (body && responseBody != null) {
            MediaType type = responseBody.contentType();
            if (type == null || "json".equals(type.subtype()) || "text".equals(type.type())) {
                logger.log(response.peekBody(MAX_BODY).string());
            }
        }
        return response;
    }
}
