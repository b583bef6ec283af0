/*
 * Base for this package's OkHttp interceptors: it reduces a request URL to its scheme and host,
 * and lets a request opt out of specific subclasses through a NoIntercept annotation that lists
 * classes.
 */
package app.net.interceptor;

import com.platform.account.net.netrequest.annotation.NoIntercept;
import com.platform.account.net.utils.RequestAnnotations;

import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public abstract class BaseHostInterceptor implements Interceptor {
    /**
     * Only scheme and host are copied, so path, query and any explicit port are dropped.
     */
    protected String buildBaseUrl(Request request) {
        HttpUrl oldUrl = request.url();
        return new HttpUrl.Builder()
                .host(oldUrl.host())
                .scheme(oldUrl.scheme())
                .build().toString();
    }

    protected boolean shouldIntercept(Request request) {
        NoIntercept notIntercept = RequestAnnotations.getAnnotation(request, NoIntercept.class);
        if (notIntercept == null) {
            return true;
        }

        Class<?>[] classes = notIntercept.value();
        if (classes == null || classes.length == 0) {
            return true;
        }
        // getClass() is the runtime subclass, so listing one interceptor class skips only that
        // interceptor.
        return !Arrays.asList(classes).contains(getClass());
    }
}
