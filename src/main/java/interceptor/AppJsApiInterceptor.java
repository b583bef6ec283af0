package interceptor;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;
import com.platform.account.webview.api.AppConfigHolder;
import com.platform.account.webview.api.IJsApiInterceptor;
import com.platform.account.webview.api.config.AppConfig;

/**
 * An account web page's call of one "vip" JS method, offered first to the interceptor the host app
 * gave in its {@link AppConfig}; when the app does not handle it, the page's own executor runs.
 */
abstract class AppJsApiInterceptor extends BaseJsApiInterceptor {

    AppJsApiInterceptor(@NonNull String method) {
        super("vip", method);
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) {
        AppConfig appConfig = AppConfigHolder.getAppConfig();
        IJsApiInterceptor appInterceptor = appConfig == null ? null : appConfig.getJsApiInterceptor();
        return appInterceptor != null && appInterceptor.intercept(getJsApiMethod(), fragment, params, callback);
    }
}
