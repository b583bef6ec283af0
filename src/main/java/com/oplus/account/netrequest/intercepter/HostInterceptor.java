/*
 * Sends requests to a global domain held by DomainManager. Each non-ignored request first records
 * its own scheme and host; then, if a global domain is set, it is resent with that domain's
 * scheme, host and port, while its path, query and fragment stay as they were.
 */
package com.oplus.account.netrequest.intercepter;

import android.text.TextUtils;

import java.io.IOException;

import domain.DomainManager;
import props.InterceptorLog;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

//切换域名
public class HostInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        if (isIgnoreIntercept(originalRequest)) {
            InterceptorLog.debug("AcIntercept.Host", "ignore intercept!");
            return chain.proceed(originalRequest);
        }

        // Scheme and host are joined with no separator and no port; since this is recorded before
        // the rewrite, it is always the request's own address.
        String currentDomain = originalRequest.url().scheme() + originalRequest.url().host();
        DomainManager.getInstance().recordDomain(currentDomain);

        String newDomain = DomainManager.getInstance().getGlobalDomain();
        if (TextUtils.isEmpty(newDomain)) {
            InterceptorLog.debug("AcIntercept.Host", "ignore intercept: global domain empty!");
            return chain.proceed(originalRequest);
        }

        InterceptorLog.debug("AcIntercept.Host", "change host to : " + newDomain);
        Request.Builder newRequest = originalRequest.newBuilder();
        HttpUrl oldHttpUrl = originalRequest.url();
        HttpUrl newHttpUrl = HttpUrl.parse(newDomain);
        HttpUrl newUrl = oldHttpUrl.newBuilder()
                .scheme(newHttpUrl.scheme())
                .host(newHttpUrl.host())
                .port(newHttpUrl.port())
                .build();
        newRequest.url(newUrl);
        return chain.proceed(newRequest.build());
    }

}
