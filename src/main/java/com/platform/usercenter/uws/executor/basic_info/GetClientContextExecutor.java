/*
 * Answers the getClientContext call from a web page by fetching basic info from the basic-info
 * service and returning it as JSON. executeDate runs on the calling thread only to look up the
 * service and read the score, then hands the lookup to BackgroundExecutor. sendBasicInfo finishes
 * on that background thread and reports through the callback, either success with the converted
 * map or failure code 5000.
 */
package com.platform.usercenter.uws.executor.basic_info;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.service.api.UwsBasicInfoService;
import com.platform.usercenter.uws.util.MapJsonConverter;

import java.util.Map;

import org.json.JSONException;

/**
 * 获取基础信息拦截者
 */
@JsApi(method = "getClientContext", product = "vip")
@Keep
@UwsPermission(score = 1, permissionType = 1)
public class GetClientContextExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy, JsApiObject request, IJsApiCallback callBack) throws JSONException, IllegalArgumentException, UwsNotImplementException {
        UwsBasicInfoService service = serviceManager.getBasicInfoService();
        if (service == null) {
            // Thrown before any background work starts, so a missing service surfaces as an
            // exception from executeDate and nothing is queued.
            throw new UwsNotImplementException("IUwsBasicInfoService not impl");
        }
        // The score is read here on the calling thread and passed into the task as a plain value;
        // type 1 matches the permissionType declared on this class.
        int score = getScore(1);
        BackgroundExecutor.execute(() -> sendBasicInfo(service, score, callBack));
    }

    private void sendBasicInfo(UwsBasicInfoService service, int score,IJsApiCallback callback){
        try {
            Map<String, String> map = service.getBasicInfoBySore(score);
            // A null map and a JSONException from the conversion both end in failure code 5000,
            // the first with a fixed message and the second with the exception's message.
            if (map == null) {
                invokeFail(callback, 5000, "map is null");
                return;
            }
            invokeSuccess(callback, MapJsonConverter.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
            invokeFail(callback, 5000, e.getMessage());
        }
    }
}
