package com.heytap.webpro.preload.api.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * A universal result class for http response
 */
public interface IHttpResponse extends Closeable {

    /**
     * These header names are used for lookups. UrlConnectionHttpResponse matches them
     * case-sensitively against the names it stored.
     */
    String CONTENT_TYPE = "Content-Type";
    String CONTENT_LENGTH = "Content-Length";
    String CONTENT_ENCODING = "Content-Encoding";

    /**
     * @return      http status code
     */
    int statusCode();

    /**
     * Only 2xx counts as success. For example, 204 gives true, while 304 and 404 give false.
     */
    default boolean isSuccessful() {
        int code = statusCode();
        return code >= 200 && code < 300;
    }

    /**
     *
     * @return      http status message
     */
    String statusMessage();

    /**
     * @return      http content type
     */
    String contentType();

    /**
     * @return      http response headers for key-value format
     */
    Map<String, String> headers();

    /**
     * @return      http content length
     */
    long contentLength();

    /**
     * @param name the field name of the header
     * @return the value of the named header, or null if there is no such header
     */
    String header(String name);

    /**
     *
     * @return       stream contains http body data
     */
    InputStream bodyStream() throws IOException;

    /**
     * @return content body
     */
    default String bodyString() throws IOException {
        // Decodes the body with charset(). An unknown or illegal charset name makes
        // Charset.forName throw before anything is read. All three streams are closed on exit.
        try (InputStream inputStream = bodyStream();
             InputStreamReader isr = new InputStreamReader(inputStream, Charset.forName(charset()));
             BufferedReader reader = new BufferedReader(isr);) {

            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so each line gets "\n" back. CRLF therefore
                // becomes "\n", and a body without a final newline gains one.
                stringBuilder.append(line).append("\n");

            }
            return stringBuilder.toString();
        }
    }

    /**
     * @return http response charset name
     */
    String charset();
}
