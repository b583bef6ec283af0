/*
 * Adds merged headers to each request that the base host interceptor accepts, then passes the
 * request on. Header maps are merged in a fixed order so later sources override earlier keys.
 * Failures while building headers are only logged and never block the request.
 */
package app.net.client;

import android.content.Context;

import com.platform.account.net.utils.CommonHeaders;
import com.platform.account.net.utils.HeaderUtils;
import io.galvafen.utils.StringUtils;

import config.ClientConfig;
import logging.AccountLogger;
import header.ExtraHeaderBuilder;
import header.HeaderBuilder;

import app.net.interceptor.BaseHostInterceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Header interceptor
 *
 */
public class HeaderInterceptor2 extends BaseHostInterceptor {
    private final Context context;
    private final ClientConfig config;

    public HeaderInterceptor2(final Context context, ClientConfig provider) {
        this.context = context;
        this.config = provider;

    }


    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Requests rejected by the inherited shouldIntercept pass through unchanged.
        if (!shouldIntercept(originalRequest)) {
            AccountLogger.info("HeaderInterceptor", "no need intercept");
            return chain.proceed(originalRequest);
        }
        try {
            //generic header
            Map<String, String> headers = HeaderBuilder.buildHeaders(context, config);

            //extra header
            Map<String, String> extraHeader = ExtraHeaderBuilder.buildHeaders(context, config);
            // putAll replaces same-named keys, so precedence runs generic, extra, common, then the
            // config's own common header, which wins.
            headers.putAll(extraHeader);

            Map<String, String> ottoMap = CommonHeaders.getHeaders(config);
            headers.putAll(ottoMap);

            if (config != null && config.getCommonHeader() != null) {
                headers.putAll(config.getCommonHeader());
            }

            if (!headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();

                    //ignore if key or value is empty
                    if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
                        continue;
                    }

                    // Keys are trimmed and values trimmed and encoded; addHeader appends rather
                    // than replacing an existing header of the same name.
                    String encodedValue = HeaderUtils.encodeHeaderValue(value.trim());
                    originalRequest = originalRequest.newBuilder()
                            .addHeader(key.trim(), encodedValue).build();
                }
            }
        } catch (Exception e) {
            // The request is rebuilt per header, so a failure midway keeps the headers added
            // before it.
            AccountLogger.error("HeaderInterceptor", e.toString());

        }

        try {
            return chain.proceed(originalRequest);
        } catch (Exception e) {
            AccountLogger.error("HeaderInterceptor", e.toString());
            // Non-IO exceptions are wrapped so only IOException leaves the interceptor, as
            // Chain.proceed declares.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }

    }
}
