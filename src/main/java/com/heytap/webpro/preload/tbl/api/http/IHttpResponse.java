/*
 * Describes an HTTP response that owns its underlying resources, so callers must close it after
 * use. Implementations supply the body stream, charset, status and headers. The default bodyString
 * decodes the stream with charset(), and isSuccessful classifies the status code.
 */
package com.heytap.webpro.preload.tbl.api.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Http请求响应接口
 *
 */
public interface IHttpResponse extends Closeable {

    /**
     * Response的Header - Content-Type
     */
    String CONTENT_TYPE = "Content-Type";

    /**
     * Response的Header - Content-Encoding
     */
    String CONTENT_ENCODING = "Content-Encoding";

    /**
     * Response的Header - Content-Length
     */
    String CONTENT_LENGTH = "Content-Length";

    /**
     * 获取body响应流，千万别忘记close【流】
     */
    InputStream bodyStream() throws IOException;

    /**
     * 获取响应body字符串
     */
    default String bodyString() throws IOException {
        // Try-with-resources closes the reader chain, and with it the body stream, even on error.
        // charset() must name a charset that Charset.forName accepts, or an unchecked exception is
        // thrown.
        try (InputStream stream = bodyStream();
            InputStreamReader InputStreamReader = new InputStreamReader(stream, Charset.forName(charset()));
            BufferedReader bufferedReader = new BufferedReader(InputStreamReader)) {

            final StringBuilder sb = new StringBuilder();
            String chunk;
            // readLine drops line terminators and a \n is appended after each line, so a body
            // "a\r\nb" yields "a\nb\n" and an empty body yields an empty string.
            while ((chunk = bufferedReader.readLine()) != null) {
                sb.append(chunk);
                sb.append("\n");
            }

            return sb.toString();
        }
    }

    /**
     * 获取响应Content-Length，默认-1（未知）
     *
     * @return body字符数量
     */
    long contentLength();

    /**
     * 获取字符集编码
     *
     * @return 编码
     */
    String charset();

    /**
     * 获取响应状态码，如：200或404
     *
     * @return 状态码
     */
    int statusCode();

    /**
     * 获取响应状态消息
     *
     * @return 状态消息
     */
    String statusMessage();

    /**
     * 获取content-type，如 application/json
     */
    String contentType();

    /**
     * 请求是否成功
     *
     * @return true or false
     */
    default boolean isSuccessful() {
        // Only 2xx counts: 204 returns true, while 304 or 404 return false.
        int code = statusCode();
        return code >= 200 && code < 300;
    }

    /**
     * 获取请求返回的Header
     *
     * @return 返回的HttpHeader，没有返回null
     */
    Map<String, String> headers();

    /**
     * 获取请求返回的Header
     *
     * @return 返回的HttpHeader，没有返回null
     */
    String header(String name);
}
