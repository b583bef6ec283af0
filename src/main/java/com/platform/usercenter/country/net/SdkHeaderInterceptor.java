/*
 * OkHttp interceptor that, when the SDK config exists and is open, rewrites region, brand and
 * experience headers before the request goes out. It also merges the region and experience flag
 * into the URL-encoded JSON in any existing X-Context and X-APP headers. It then forwards the
 * request and builds a one-line summary of status, timing, the sent headers and the body size. The
 * summary is logged only in debug builds, and the response is always returned unchanged.
 */
package com.platform.usercenter.country.net;

import android.text.TextUtils;

import com.platform.usercenter.country.open.SelectCountrySdkClient;
import com.platform.usercenter.country.open.SelectCountrySdkConfig;
import com.platform.usercenter.tools.env.EnvConstantManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SdkHeaderInterceptor implements Interceptor {

    private static final String TAG = "SdkHeaderInterceptor";
    private static final String COUNTRY = "country";
    private static final String X_CLIENT_COUNTRY = "X-Client-Country";
    private static final String EXT_MOBILE = "Ext-Mobile";
    private static final String X_BUSINESS_SYSTEM = "X-BusinessSystem";
    /**
     * Charset name passed to URLDecoder and URLEncoder for the X-Context and X-APP values.
     */
    private static final String UTF_8 = "utf-8";
    private static final String X_CONTEXT = "X-Context";
    private static final String X_APP = "X-APP";

    private static final Charset UTF8 = StandardCharsets.UTF_8;


    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // Any failure while rewriting is only logged, and the request then proceeds with its
        // original headers.
        try {
            SelectCountrySdkConfig config = SelectCountrySdkClient.get().getSelectCountrySdkConfig();
            boolean useConfigParam = null != config && config.isOpen();
            if (useConfigParam) {
                String curRegion = config.getCurRegion();
                // Both values are read before rebuilding so their JSON can be merged rather than
                // replaced; set() replaces any existing value for a name instead of adding a
                // second one.
                String xContext = request.headers().get(X_CONTEXT);
                String xApp = request.headers().get(X_APP);
                Headers.Builder headersBuilder = request.headers().newBuilder()
                        .set(X_CLIENT_COUNTRY, curRegion)
                        .set(EXT_MOBILE, createExtMobile(curRegion, config.isExp()))
                        .set(X_BUSINESS_SYSTEM, config.getCurBrand())
                        .set(COUNTRY, curRegion);
                // Only headers the caller already sent are rewritten; an absent X-Context or X-APP
                // is not created.
                if (xContext != null) {
                    headersBuilder.set(X_CONTEXT, createXContext(xContext, curRegion));
                }
                if (xApp != null) {
                    // The boolean becomes the string "true" or "false" before it goes into the
                    // JSON.
                    headersBuilder.set(X_APP, createXApp(xApp, config.isExp() + ""));
                }
                Headers sdkHeaders = headersBuilder.build();
                request = request.newBuilder()
                        .headers(sdkHeaders)
                        .build();
            }

        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        //网络请求日志输出
        final StringBuilder builder = new StringBuilder();
        //计算请求时长
        final long startNs = System.nanoTime();
        //发起请求
        final Response proceed = chain.proceed(request);
        final ResponseBody body = proceed.body();
        long contentLength = body.contentLength();
        if (contentLength != -1) {
            new StringBuilder().append(contentLength).append("-byte");
        }
        // The measured time covers the whole downstream chain, including network I/O, up to the
        // point the response headers are available.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        builder.append("<-- ")
                .append(proceed.code()).append(' ').append(proceed.message()).append(' ')
                .append(proceed.request().url())
                .append(" (").append(tookMs).append("ms").append("").append(')');
        builder.append("<--request head ");
        // Uses the local request, which is the rewritten one, so the log shows the headers
        // actually sent.
        final Headers headers = request.headers();
        int headerSize = headers.size();
        for (int i = 0; i < headerSize; i++) {
            builder.append(headers.name(i)).append(": ").append(headers.value(i));
        }
        builder.append(" request head -->");
        // Three outcomes are logged: no body, a compressed body that is not inspected, or a body
        // whose size is reported as text or binary.
        if (!HttpHeaders.hasBody(proceed)) {
            builder.append("<-- END HTTP");
        } else if (bodyEncoded(proceed.headers())) {
            builder.append("<-- END HTTP (encoded body omitted)");
        } else {
            final BufferedSource source = body.source();
            // Asks for the whole body to be buffered without consuming it, so the caller can still
            // read the full response later; the whole body sits in memory.
            source.request(Long.MAX_VALUE);
            Buffer requestBody = source.buffer();
            Charset charset = UTF8;
            final MediaType contentType = body.contentType();
            if (null != contentType) {
                try {
                    // Falls back to UTF-8 when the content type names no charset. An unsupported
                    // charset returns the response at once, so nothing is logged for that call.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    builder.append("").append(
                            "Couldn't decode the response body; charset is likely malformed.")
                            .append("<-- END HTTP");
                    return proceed;
                }
            }


            if (!isPlaintext(requestBody)) {
                builder.append("")
                        .append("<-- END HTTP (binary ")
                        .append(requestBody.size())
                        .append("-byte body omitted)");
            } else {
                builder.append("<-- END HTTP (");
                builder.append(requestBody.size());
                builder.append("-byte body)");
            }

        }
        builder.append("toString ").append(request.toString());
        // The summary is always built, but it is logged only when the environment reports a debug
        // build.
        if (EnvConstantManager.getInstance().DEBUG()) {
            UCLogUtil.i(TAG, builder.toString());
        }
        return proceed;
    }

    /**
     * Builds a fixed-position value, for example region "IN" with isExp true gives "///0/IN" and
     * with isExp false gives "///1/IN".
     */
    private String createExtMobile(String region, boolean isExp) {
        StringBuilder builder = new StringBuilder();
        builder.append("///")
                .append(isExp ? "0" : "1")
                .append("/").append(region);
        return builder.toString();
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes into a copy, so the original buffer's read
            // position is untouched.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks up to 16 code points. Any control character other than whitespace such as tab
            // or newline marks the body as binary, while an empty buffer counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * A missing Content-Encoding or "identity" means the body is readable as is; any other value,
     * for example gzip, counts as encoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Decodes the URL-encoded JSON, sets overseaClient (overwriting any existing value) and
     * re-encodes it. For example "%7B%7D" with "true" becomes
     * "%7B%22overseaClient%22%3A%22true%22%7D". If the value is not valid JSON it is returned
     * unchanged.
     */
    private String createXApp(String xApp, String overseaClient) {
        if (TextUtils.isEmpty(xApp)) {
            return xApp;
        }
        try {
            String encode = URLDecoder.decode(xApp, UTF_8);
            JSONObject jsonObject = new JSONObject(encode);
            jsonObject.put("overseaClient", overseaClient);
            String result = URLEncoder.encode(jsonObject.toString(), UTF_8);
            return result;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return xApp;
    }

    /**
     * Same decode, merge and re-encode steps as createXApp, but sets the "country" key to the
     * current region. Invalid input is returned as it came in.
     */
    private String createXContext(String xContext, String country) {
        if (TextUtils.isEmpty(xContext)) {
            return xContext;
        }
        try {
            String encode = URLDecoder.decode(xContext, UTF_8);
            JSONObject jsonObject = new JSONObject(encode);
            jsonObject.put("country", country);
            String result = URLEncoder.encode(jsonObject.toString(), UTF_8);
            return result;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return xContext;
    }

}
