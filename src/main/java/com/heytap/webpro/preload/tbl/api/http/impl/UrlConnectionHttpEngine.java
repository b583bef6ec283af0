/*
 * Sends an IHttpRequest over an HttpURLConnection instrumented by Firebase Performance and returns
 * a UrlConnectionHttpResponse that takes over the open connection. execute sets the method and
 * lets wrapConnection apply redirects, timeouts, headers and POST flags. It then connects, writes
 * any POST body and builds the response. Subclasses can override wrapConnection or isPost to
 * change this setup.
 */
package com.heytap.webpro.preload.tbl.api.http.impl;

import com.heytap.webpro.preload.api.http.impl.CharsetUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.heytap.webpro.preload.tbl.api.http.IHttpEngine;
import com.heytap.webpro.preload.tbl.api.http.IHttpRequest;
import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

public class UrlConnectionHttpEngine implements IHttpEngine {

    /**
     * Milliseconds: 30 s to connect and 10 s between reads.
     */
    private static final int TIMEOUT_CONNECT = 30_000;
    private static final int TIMEOUT_READ = 10_000;

    @NonNull
    @Override
    public IHttpResponse execute(@NonNull IHttpRequest request) throws IOException {
        // 准备URL
        URL url = new URL(request.getUrl());

        // 打开链接，获取连接对象
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        // 设置请求方法
        connection.setRequestMethod(request.getMethod());

        // 配置请求
        wrapConnection(request, connection);

        // Covers connect, the body write and building the response, which reads the status code
        // and so waits for the server.
        try {
            // 连接网络
            connection.connect();

            // A POST with null or empty content sends no body.
            if (isPost(request)) {
                // post请求，并且包含body数据，则需要把数据写入body流
                if (!TextUtils.isEmpty(request.getContent())) {
                    // Closing this stream finishes the request body before the response
                    // constructor reads the status; the charset comes from the request content
                    // type via CharsetUtils.
                    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream())) {
                        bufferedOutputStream.write(request.getContent()
                                .getBytes(CharsetUtils.getCharsetFromContentType(request.getContentType())));
                        bufferedOutputStream.flush();
                    }
                }
            }

            // 返回响应对象
            return new UrlConnectionHttpResponse(connection);
        } catch (IOException e) {
            // On any IOException the connection is released before the exception is rethrown
            // unchanged; on success the response owns the connection, and its close disconnects
            // it.
            connection.disconnect();
            throw e;
        }
    }

    /**
     * 配置请求对象
     *
     * @param request 请求
     * @param connection 链接
     * @throws ProtocolException protocol exception
     */
    protected void wrapConnection(@NonNull IHttpRequest request, @NonNull HttpURLConnection connection) throws ProtocolException {
        // 设置重定向
        connection.setInstanceFollowRedirects(true);

        // 设置超时时间
        connection.setConnectTimeout(TIMEOUT_CONNECT);
        connection.setReadTimeout(TIMEOUT_READ);

        // 设置请求头
        Map<String, String> headers = request.getHeaders();
        // A null header map is tolerated, and setRequestProperty replaces any earlier value for
        // the same key.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // doOutput must be set before connecting so that getOutputStream can be used; caches are
        // disabled for POST.
        if (isPost(request)) {
            // 设置post参数
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
        }
    }

    /**
     * 是否是post请求
     *
     * @return true, post请求
     */
    protected boolean isPost(@NonNull IHttpRequest request) {
        // The method is compared ignoring case, so "post" also counts as POST.
        return IHttpRequest.METHOD_POST.equalsIgnoreCase(request.getMethod());
    }
}
