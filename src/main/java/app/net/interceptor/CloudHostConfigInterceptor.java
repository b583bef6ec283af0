/*
 * Before a request proceeds, asks NetworkHostManager to load the host configuration for the
 * request's scheme-and-host origin. Requests that exclude this class through NoIntercept, or that
 * carry NoDynamicHost, pass through without the load. The load result is only logged, and the
 * original request proceeds whether it succeeded or not.
 */
package app.net.interceptor;

import com.platform.account.net.NetworkHostManager;
import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.utils.RequestAnnotations;

import java.io.IOException;

import logging.AccountLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudHostConfigInterceptor extends BaseHostInterceptor {
    private static final String TAG = "CloudHostConfigInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!shouldIntercept(request)) {
            AccountLogger.info(TAG, "no need intercept");
            return chain.proceed(request);
        }

        if (!needsDynamicHost(request)) {
            AccountLogger.debug(TAG, Thread.currentThread() + "not intercept, no need dynamic host");
            return chain.proceed(request);
        }

        // The lock is on the class, not the instance, so loads from concurrent requests run one at
        // a time even across separate interceptor instances.
        synchronized (CloudHostConfigInterceptor.class) {
            boolean isSuccess = NetworkHostManager.loadHostConfig(buildBaseUrl(request));
            AccountLogger.debug(TAG, Thread.currentThread() + ", isSuccess:" + isSuccess);
        }
        return chain.proceed(request);
    }

    private boolean needsDynamicHost(Request request) {
        NoDynamicHost noDynamicHost = RequestAnnotations.getAnnotation(request, NoDynamicHost.class);
        return noDynamicHost == null;
    }
}
