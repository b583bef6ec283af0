/*
 * Answers the isLogin call by observing the account service's user entity on the page's activity
 * and replying through replyLoginStatus. A successful result counts as logged in only when its
 * content has a non-empty secondaryToken; a failed lookup fails the call.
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

@Keep
@UwsPermission(permissionType = 3, score = 40)
@JsApi(method = "isLogin", product = "vip")
public class IsLoginExecutor extends UwsBaseExecutor {

    /**
     * 回调给前端：{"isLogin": "true"} 或 {"isLogin": "false"}
     */
    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        LiveData<UwsResult> userEntity =
                serviceManager.getAccountService().getUserEntity(fragmentInterface.getLifecycleActivity());
        // Each value the LiveData emits while the activity is active produces a reply.
        userEntity.observe(fragmentInterface.getLifecycleActivity(), uwsResult -> replyLoginStatus(callback, uwsResult));
    }

    private void replyLoginStatus(IJsApiCallback callback, UwsResult uwsResult) {
        if (uwsResult.success) {
            // Starts false, so null content and an empty or missing token both reply "false".
            boolean isLogin = false;
            try {
                if (uwsResult.content != null &&
                        !TextUtils.isEmpty(((JSONObject) uwsResult.content).optString("secondaryToken"))) {
                    isLogin = true;
                }
                JSONObject jsonObject = new JSONObject();
                // The flag is sent as the string "true" or "false", not as a JSON boolean. For
                // example, content {"secondaryToken":"x"} gives {"isLogin":"true"}.
                jsonObject.put("isLogin", isLogin ? "true" : "false");
                invokeSuccess(callback, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON error is reported with code 5000 and the exception message.
                invokeFail(callback, 5000, e.getMessage());
            }
        } else {
            invokeFail(callback);
        }
    }
}
