/*
 * Adds client headers to every request that does not exclude this class through NoIntercept.
 * Header maps from HeaderBuilder, ExtraHeaderBuilder, CommonHeaders and the config's common header
 * are merged in that order, so a later source wins on a shared key. Each pair with a non-empty
 * name and value is trimmed, encoded and appended. Errors while building headers are logged, and
 * the request still proceeds.
 */
package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.platform.account.net.utils.CommonHeaders;
import com.platform.account.net.utils.HeaderUtils;

import header.ExtraHeaderBuilder;
import header.HeaderBuilder;

import config.ClientConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import logging.AccountLogger;

public class HeaderInterceptor2 extends BaseHostInterceptor {
    private static final String TAG = "HeaderInterceptor";

    private final Context context;
    private final ClientConfig config;

    public HeaderInterceptor2(Context context, ClientConfig config) {
        this.context = context;
        this.config = config;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!shouldIntercept(request)) {
            AccountLogger.info(TAG, "no need intercept");
            return chain.proceed(request);
        }

        try {
            Map<String, String> headers;
            headers = HeaderBuilder.buildHeaders(context, config);
            // putAll mutates the map returned by buildHeaders. If that map is unmodifiable, the
            // catch below sends the request without the added headers.
            headers.putAll(ExtraHeaderBuilder.buildHeaders(context, config));
            headers.putAll(CommonHeaders.getHeaders(config));
            if (config != null && config.getCommonHeader() != null) {
                headers.putAll(config.getCommonHeader());
            }
            if (!headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        value = HeaderUtils.encodeHeaderValue(value.trim());
                        // addHeader appends instead of replacing, so a name the request already
                        // carries gets a second value. If an exception occurs partway through the
                        // loop, headers added before it stay on the request.
                        request = request.newBuilder().addHeader(name.trim(), value).build();
                    }
                }
            }
        } catch (Exception e) {
            AccountLogger.error(TAG, e.toString());
        }
        // Non-IO exceptions from the chain are wrapped so that callers only ever see IOException,
        // the type intercept declares.
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            AccountLogger.error(TAG, e.toString());
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }
    }
}
