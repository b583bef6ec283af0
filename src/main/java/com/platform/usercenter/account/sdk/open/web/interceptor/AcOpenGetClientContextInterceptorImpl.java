package com.platform.usercenter.account.sdk.open.web.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.impl.BasicInfoInterceptor;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.common.util.AcAppHelper;
import com.platform.usercenter.common.util.AcEnvUtil;

import org.json.JSONObject;

/**
 * vip.getClientContext for the account web pages: the app and device (as the web SDK gives them)
 * plus the open account SDK's version, brand, region and whether it runs as an export build.
 */
public class AcOpenGetClientContextInterceptorImpl extends BasicInfoInterceptor {

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        Context context = fragment.getActivity();
        JSONObject data = new JSONObject();
        data.put("packageName", context.getPackageName());
        data.put("versionName", AcEnvUtil.getPkgVersion(context));
        data.put("sdkVersion", AcAppHelper.getSdkVersionName());
        data.put("isExp", AcOpenAppUtil.isExp());
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        if (config != null) {
            data.put("brand", config.getBrand());
            data.put("country", config.getCountry());
        }
        onSuccess(callback, data);
        return true;
    }
}
