/*
 * OkHttp interceptor that passes the request on unchanged, then logs the URL of the response's
 * request and its status code.
 */
package app.credit;

import androidx.annotation.NonNull;

import com.platform.usercenter.tools.log.UCLogUtil;

import lombok.SneakyThrows;
import okhttp3.Interceptor;
import okhttp3.Response;

public class CreditLogInterceptor implements Interceptor {
    @NonNull
    @Override
    @SneakyThrows
    public Response intercept(Chain chain) {
        Response response = chain.proceed(chain.request());
        // A logging failure is caught and logged so the response is still returned; exceptions
        // from proceed itself propagate through @SneakyThrows.
        try {
            String url = response.request().url().toString();
            String logInfo = "url:" + url + ",code:" + response.code();
            UCLogUtil.i("CreditLogInterceptor", logInfo);
        } catch (Throwable e) {
            UCLogUtil.e("CreditLogInterceptor", e.toString());
        }
        return response;
    }
}
