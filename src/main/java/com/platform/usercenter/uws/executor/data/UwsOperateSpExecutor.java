/*
 * Lets a web page read or write one key in the SpStorage store obtained from the service manager,
 * as either an int or a string. The request names the operation, the key and the valueType. The
 * score for permission type 4 is checked before storage is touched, and the result object echoes
 * the value read or written under RESULT_VALUE_KEY.
 */
package com.platform.usercenter.uws.executor.data;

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

/**
 * 操作存储
 */
@JsApi(method = "operateSp", product = "vip")
@Keep
@UwsPermission(score = 80, permissionType = 4)
public class UwsOperateSpExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy, JsApiObject request, IJsApiCallback callBack) throws JSONException, UwsNotGrantException {
        JSONObject result = new JSONObject();

        String operateType = request.getString(UwsDataKeys.OPERATE_TYPE);
        String key = request.getString("key");
        // An empty valueType, and anything other than "int", is treated as a string value.
        String type = request.getString("valueType");
        if (TextUtils.isEmpty(type)) {
            type = "string";
        }
        int score = getScore(4);
        // Reads need a score of at least 80 and writes at least 90, so a score of 85 may read but
        // a write throws UwsNotGrantException; an operateType matching neither constant passes
        // this check.
        if (UwsDataKeys.READ_TYPE.equals(operateType) && (score < 80)) {
            throw new UwsNotGrantException("no data permission");
        } else if (UwsDataKeys.WRITE_TYPE.equals(operateType) && ((score < 90))) {
            throw new UwsNotGrantException("no data permission");
        }

        SpStorage storage = serviceManager.getSpStorage();
        String value;

        // Missing keys read as 0 for int and as an empty string otherwise, and an int is returned
        // to the page as its decimal string.
        if (UwsDataKeys.READ_TYPE.equals(operateType)) {
            if ("int".equals(type)) {
                value = String.valueOf(storage.getSpInt(key, 0));
            } else {
                value = storage.getSpString(key, "");
            }
            result.put(UwsDataKeys.RESULT_VALUE_KEY, value);
        } else if (UwsDataKeys.WRITE_TYPE.equals(operateType)) {
            // For int writes the value must parse as a decimal integer; otherwise Integer.parseInt
            // throws NumberFormatException and nothing is stored.
            value = request.getString("value");
            if ("int".equals(type)) {
                storage.putSpInt(key, Integer.parseInt(value));
            } else {
                storage.putSpString(key, value);

            }
            result.put(UwsDataKeys.RESULT_VALUE_KEY, value);
        }


        // An operateType that is neither read nor write still reaches here and succeeds with an
        // empty result object.
        invokeSuccess(callBack, result);
    }


}
