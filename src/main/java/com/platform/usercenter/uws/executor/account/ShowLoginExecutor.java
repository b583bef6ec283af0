/*
 * Opens an account page for the showLogin call once the account service reports the user entity. A
 * successful result whose content has a non-empty authToken leads to the re-sign page, and any
 * other successful result leads to the login page. The call is reported successful right after the
 * jump, before the user does anything on that page.
 */
package com.platform.usercenter.uws.executor.account;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.UwsResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉起登录.
 */
@Keep
@UwsPermission(permissionType = 3, score = 10)
@JsApi(method = "showLogin", product = "vip")
public class ShowLoginExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        LiveData<UwsResult> userEntity = serviceManager.getAccountService().getUserEntity(fragmentInterface.getLifecycleActivity());
        // Observed on the activity, so each result emitted while it is active triggers a jump and
        // a reply.
        userEntity.observe(fragmentInterface.getLifecycleActivity(), uwsResult -> showLoginOrResign(fragmentInterface, callback, uwsResult));
    }

    private void showLoginOrResign(IJsApiFragmentInterface fragmentInterface, IJsApiCallback callback, UwsResult uwsResult) {
        // A failed lookup fails the call without opening any page.
        if (uwsResult.success) {
            // Null content and a missing or empty authToken both count as not signed in. For
            // example, {"authToken":""} opens the login page.
            if (uwsResult.content != null && !TextUtils.isEmpty(((JSONObject) uwsResult.content).optString("authToken"))) {
                serviceManager.getAccountService().jump2ReSignPage(fragmentInterface.getLifecycleActivity());
            } else {
                serviceManager.getAccountService().jump2LoginPage(fragmentInterface.getLifecycleActivity());
            }
            // Success means only that the page was requested; no result from that page reaches the
            // callback here.
            invokeSuccess(callback);
        } else {
            invokeFail(callback);
        }
    }

}
