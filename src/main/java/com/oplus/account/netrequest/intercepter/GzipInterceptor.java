/*
 * Gzip-compresses request bodies before they are sent. Requests that are ignored, have no body or
 * already declare a Content-Encoding pass through; the rest get a Content-Encoding: gzip header
 * and a wrapping body that compresses the original as it is written out, keeping the method and
 * content type.
 */
package com.oplus.account.netrequest.intercepter;

import java.io.IOException;

import props.InterceptorLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

//压缩请求body
public class GzipInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        if (isIgnoreIntercept(originalRequest)) {
            InterceptorLog.debug("AcIntercept.Gzip", "ignore intercept!");
            return chain.proceed(originalRequest);
        }

        // Skipping any request that already has a Content-Encoding keeps a body from being
        // compressed twice.
        if (originalRequest.body() == null ||
                originalRequest.header("Content-Encoding") != null) {
            InterceptorLog.debug("AcIntercept.Gzip", "not interceptor!");
            return chain.proceed(originalRequest);
        }

        // Length of the uncompressed body, kept only for the log line; it is -1 when the original
        // body does not know its length.
        long length = originalRequest.body().contentLength();

        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), compressBody(originalRequest.body()))
                .build();

        InterceptorLog.debug("AcIntercept.Gzip", "compressed, body size from " + length + " to " + compressedRequest.body().contentLength());
        return chain.proceed(compressedRequest);
    }

    private RequestBody compressBody(RequestBody body) {

        return new RequestBody() {
            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the gzip sink is needed to flush the remaining compressed data and write
                // the gzip trailer.
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                // -1 marks the length as unknown, since the compressed size is only known after
                // writing.
                return -1;
            }

            @Override
            public MediaType contentType() {
                return body.contentType();
            }
        };
    }

}
