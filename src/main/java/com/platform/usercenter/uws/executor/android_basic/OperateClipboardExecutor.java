/*
 * Handles operateClipboard according to its type parameter. Type set writes the content parameter
 * to the clipboard through the basic service and echoes it back. Type get is rejected as not
 * implemented, and any other value is a parameter error.
 */
package com.platform.usercenter.uws.executor.android_basic;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.UwsDataKeys;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(score = 30)
@JsApi(method = "operateClipboard", product = "vip")
public class OperateClipboardExecutor extends UwsBaseExecutor {

    /**
     *
     * @throws UwsParamException 参数错误
     * @throws UwsNotImplementException 未实现
     */
    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException, UwsParamException, UwsNotImplementException {
        JSONObject jsonObject = param.asObject();
        // getString throws JSONException when type is absent, so a missing type never reaches the
        // branches below.
        String type = jsonObject.getString(UwsDataKeys.TYPE);

        // For example, type UwsDataKeys.TYPE_SET with content "abc" stores "abc" and replies
        // {"content":"abc"}.
        if (UwsDataKeys.TYPE_SET.equals(type)) {
            String content = jsonObject.getString("content");
            serviceManager.getBasicService().setClipboardText(fragmentInterface.getLifecycleActivity(), content);
            JSONObject jsonObjectData = new JSONObject();
            jsonObjectData.put("content", content);
            invokeSuccess(callback, jsonObjectData);
        } else if (UwsDataKeys.TYPE_GET.equals(type)) {
            // Reading is refused with UwsNotImplementException rather than a parameter error,
            // which keeps the two cases apart.
            throw new UwsNotImplementException("get not implement");
        } else {
            throw new UwsParamException("param type is error");
        }



    }


}
