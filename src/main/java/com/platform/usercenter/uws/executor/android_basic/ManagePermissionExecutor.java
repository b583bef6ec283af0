/*
 * Lets a page check or request permissions. executeDate reads a type and a permissions array from
 * the parameters and copies the array into a String[]. It then either answers at once with whether
 * the permissions are granted, or starts a request through the basic service and waits on its
 * LiveData, whose results go to replyPermissionResult. An empty or unknown input ends in
 * UwsParamException, and a service that returns no LiveData ends in UwsNotImplementException.
 */
package com.platform.usercenter.uws.executor.android_basic;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.UwsDataKeys;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.UwsResult;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(score = 1)
@JsApi(method = "managePermission", product = "vip")
public class ManagePermissionExecutor extends UwsBaseExecutor {
    /**
     * 授权结果回调给前端
     */
    private void replyPermissionResult(IJsApiCallback callback, UwsResult uwsResult) {
        // A successful request passes its content to the page as a JSONObject; a failure is
        // reported with code 5000 and the result's reason.
        if (uwsResult.success) {
            invokeSuccess(callback, (JSONObject) uwsResult.content);
        } else {
            invokeFail(callback, 5000, uwsResult.reason);
        }
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, UwsNotImplementException, UwsParamException {

        JSONObject jsonObject = param.asObject();

        // The org.json getString and getJSONArray methods throw JSONException when the key is
        // missing, so an absent key fails here. The check below then catches an empty type or an
        // empty array.
        String type = jsonObject.getString(UwsDataKeys.TYPE);
        JSONArray permissionStr = jsonObject.getJSONArray("permissions");
        if (!TextUtils.isEmpty(type) && null != permissionStr && permissionStr.length() != 0) {
            // Copied into a String[] because both service calls take an array; for example, [p1,
            // p2] becomes a two-element array in the same order.
            String[] permissions = new String[permissionStr.length()];
            for (int i = 0; i < permissionStr.length(); i++) {
                permissions[i] = permissionStr.getString(i);
            }
            JSONObject reply = new JSONObject();
            // isGranted replies at once with {"hasPermission": true} or {"hasPermission": false}.
            if (type.equals("isGranted")) {
                boolean isPermissionGranted = serviceManager.getBasicService().isPermissionGranted(fragmentInterface.getLifecycleActivity(), permissions);
                reply.put("hasPermission", isPermissionGranted);
                invokeSuccess(callback, reply);
            } else if (type.equals("requestPermission")) {
                LiveData<UwsResult> liveData = serviceManager.getBasicService().requestPermission(fragmentInterface.getLifecycleActivity(), permissions);
                if (null != liveData) {
                    // The request completes later; each result the LiveData emits while the
                    // activity is active is forwarded as a reply.
                    liveData.observe(fragmentInterface.getLifecycleActivity(), result -> replyPermissionResult(callback, result));
                } else {
                    // A null LiveData is reported as not implemented by throwing, rather than
                    // through a failure callback.
                    throw new UwsNotImplementException("not implement");
                }
            } else {
                // Any type other than isGranted or requestPermission is rejected; the match is
                // case-sensitive.
                throw new UwsParamException("type is not implemented");
            }

        } else {
            // Reached for an empty type or an empty permissions array.
            throw new UwsParamException("param error");
        }
    }

}
