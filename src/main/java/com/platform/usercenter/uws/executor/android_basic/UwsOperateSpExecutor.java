/*
 * Reads or writes one value in the SpStorage service for the page, gated by the page's score for
 * permission type 4.
 */
package com.platform.usercenter.uws.executor.android_basic;

import android.text.TextUtils;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.UwsDataKeys;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.service.api.SpStorage;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(permissionType = 4, score = 80)
@JsApi(method = "operateSp", product = "vip")
public class UwsOperateSpExecutor extends UwsBaseExecutor {

    /**
     *
     * @param fragmentInterface Jsapi依赖的Fragment
     * @param param  前端调用Jsapi携带的参数,支持存取数据类型为String和int类型
     * @param callback 传递执行结果
     * @throws UwsNotGrantException 没有数据权限
     */
    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, UwsNotGrantException {
        JSONObject replyData = new JSONObject();
        // type selects get or set. A valueType of "int" switches to integer storage, and an empty
        // valueType means string.
        String type = param.getString(UwsDataKeys.TYPE);
        String key = param.getString("key");
        String valueType = param.getString("valueType");
        if (TextUtils.isEmpty(valueType)) {
            valueType = "string";
        }

        // Reading needs a score of at least 80 and writing at least 90. For example, a page
        // scoring 85 may get, but its set throws UwsNotGrantException before storage is touched.
        int score = getScore(4);
        if(UwsDataKeys.TYPE_GET.equals(type) &&  score < 80){
            throw new UwsNotGrantException("no data permission");
        }
        if(UwsDataKeys.TYPE_SET.equals(type) &&  score < 90){
            throw new UwsNotGrantException("no data permission");
        }

        SpStorage spStorage = serviceManager.getSpService();
        if (UwsDataKeys.TYPE_GET.equals(type)) {
            String value = "";
            if ("int".equals(valueType)) {
                // Integers are read with default 0 and returned as a string, so an unset key gives
                // "0"; strings default to "".
                value = String.valueOf(spStorage.getSpInt(key, 0));
            } else {
                value = spStorage.getSpString(key, "");
            }
            replyData.put(UwsDataKeys.VALUE, value);

        } else if (UwsDataKeys.TYPE_SET.equals(type)) {
            String value = param.getString("value");
            if ("int".equals(valueType)) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value such as
                // "abc", before anything is stored.
                spStorage.putSpInt(key, Integer.parseInt(value));
            } else {
                spStorage.putSpString(key, value);
            }
            // The reply echoes the stored value as a string under UwsDataKeys.VALUE.
            replyData.put(UwsDataKeys.VALUE, value);
        }

        // A type that is neither get nor set skips both branches and still succeeds with an empty
        // object.
        invokeSuccess(callback, replyData);
    }

}
