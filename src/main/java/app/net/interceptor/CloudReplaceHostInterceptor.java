/*
 * Rewrites the scheme and host of outgoing requests to a region-specific host looked up in
 * HostConfigManager by the request's origin. intercept builds the origin with buildBaseUrl.
 * resolveHost picks the host string for the configured region, or the default host when no region
 * is set. extractScheme and extractHost then split that string, and the URL is rebuilt around the
 * original path and query. A missing config, an empty result or an unparsable host leaves the
 * request unchanged.
 */
package app.net.interceptor;

import android.text.TextUtils;

import com.platform.account.net.HostConfigManager;
import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.utils.RequestAnnotations;

import java.io.IOException;

import logging.AccountLogger;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudReplaceHostInterceptor extends BaseHostInterceptor {
    private static final String TAG = "CloudReplaceHostInterceptor";

    /**
     * Returns null when no host config exists for this origin, otherwise that config's default
     * host.
     */
    private String getDefaultHost(String url) {
        if (HostConfigManager.getHostConfig(url) == null) {
            return null;
        }
        return HostConfigManager.getHostConfig(url).getDefaultHost();
    }

    /**
     * Resolution order: a null request or no per-origin config gives null; a missing global config
     * or empty region falls back to the default host; otherwise the host registered for the region
     * is returned.
     */
    private String resolveHost(String url, Request request) {
        if (request == null) {
            return null;
        }

        if (HostConfigManager.getHostConfig(url) == null) {
            return null;
        }

        if (HostConfigManager.getConfig() == null || TextUtils.isEmpty(HostConfigManager.getConfig().getRegion())) {
            return getDefaultHost(url);
        }

        String locale = HostConfigManager.getConfig().getRegion();
        return HostConfigManager.getHostConfig(url).getHost(locale);
    }

    /**
     * The resolved value must be a full URL with a scheme, because HttpUrl.parse returns null for
     * a bare host name; in that case this returns null and intercept leaves the request unchanged.
     */
    private String extractHost(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                HttpUrl httpUrl = HttpUrl.parse(url);
                if (httpUrl != null) {
                    return httpUrl.host();
                }
            } catch (Exception e) {
                AccountLogger.info(TAG, "exception = " + e.getMessage());
            }
        }
        return null;
    }

    private String extractScheme(String url) {
        if (!TextUtils.isEmpty(url)) {
            // With HTTPS turned off globally, http is forced whatever scheme the resolved URL
            // carries. The check runs before parsing.
            if (HostConfigManager.getConfig() != null && !HostConfigManager.getConfig().isHttps()) {
                return "http";
            }
            try {
                HttpUrl httpUrl = HttpUrl.parse(url);
                if (httpUrl != null) {
                    return httpUrl.scheme();
                }
            } catch (Exception e) {
                AccountLogger.info(TAG, "exception = " + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!shouldIntercept(request)) {
            AccountLogger.info(TAG, "no need intercept");
            return chain.proceed(request);
        }

        if (!needsDynamicHost(request)) {
            AccountLogger.debug(TAG, "not intercept, no need change host");
            return chain.proceed(request);
        }

        String baseUrl = buildBaseUrl(request);
        String replaceHost = resolveHost(baseUrl, request);
        AccountLogger.info(TAG, "url = " + replaceHost);
        if (TextUtils.isEmpty(replaceHost)) {
            return chain.proceed(request);
        }

        String scheme = extractScheme(replaceHost);
        String host = extractHost(replaceHost);

        // Both parts must be non-empty. newBuilder keeps path, query and fragment. An explicit
        // non-default port on the original URL is also kept, while a default port follows the new
        // scheme.
        if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
            HttpUrl newUrl = request.url().newBuilder().scheme(scheme).host(host).build();
            AccountLogger.info(TAG, "final url = " + newUrl.toString());
            Request newRequest = request.newBuilder().url(newUrl).build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }

    private boolean needsDynamicHost(Request request) {
        NoDynamicHost noDynamicHost = RequestAnnotations.getAnnotation(request, NoDynamicHost.class);
        return noDynamicHost == null;
    }
}
