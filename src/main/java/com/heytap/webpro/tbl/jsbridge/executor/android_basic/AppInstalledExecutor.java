package com.heytap.webpro.tbl.jsbridge.executor.android_basic;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.appinfo.AppUtil;

import org.json.JSONObject;

/** vip.isPackageInstalled: whether the app named by packageName is installed, and its version code. */
@JsApi(product = "vip", method = "isPackageInstalled")
@SecurityExecutor(score = 30)
@Keep
public class AppInstalledExecutor extends BaseJsApiExecutor {
    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject args, IJsApiCallback callback) throws Throwable {
        String packageName = args.getString("packageName");
        if (TextUtils.isEmpty(packageName) || fragment.getActivity() == null) {
            invokeFailed(callback, "packageName is empty");
            return;
        }
        boolean installed;
        try {
            fragment.getActivity().getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        JSONObject data = new JSONObject();
        data.put("isInstalled", installed);
        data.put("packageName", packageName);   // and, as JsCommData.getAppInstalled answers, its version code (0: not installed)
        data.put("versionCode", AppUtil.getAppVersionCode(fragment.getActivity(), packageName));
        invokeSuccess(callback, data);
    }
}
