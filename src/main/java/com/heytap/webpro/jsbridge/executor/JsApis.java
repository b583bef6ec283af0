package com.heytap.webpro.jsbridge.executor;
// The system-WebView flavour of com.heytap.webpro.tbl.jsbridge.executor.JsApis: the same named methods, whose work is
// done by the interceptors that JsBridgeManager and WebProManager register.

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;

@Keep
public interface JsApis {
    /**
     * Executors with an empty body use BaseJsApiExecutor's behaviour unchanged.
     */
    @JsApi(product = "vip", method = "statisticsDCS")
    @SecurityExecutor(score = 30)
    @Keep
    class StatisticsExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "printLog")
    @SecurityExecutor(score = 30)
    @Keep
    class PrintLogExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "getHeaderJson")
    @SecurityExecutor(score = 100)
    @Keep
    class GetHeaderJsonExecutor extends BaseJsApiExecutor{
        /**
         * Only override here: it always reports success without reading jsApiObject.
         */
        @Override
        public void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback function) throws Throwable {
            invokeSuccess(function);
        }
    }

    /**
     * Together with OperateSpExecutor, one of the few entries setting permissionType next to
     * score.
     */
    @JsApi(product = "vip", method = "getClientContext")
    @SecurityExecutor(permissionType = 1, score = 1)
    @Keep
    class GetClientContextExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "operateSp")
    @SecurityExecutor(permissionType = 4, score = 80)
    @Keep
    class OperateSpExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "makeToast")
    @SecurityExecutor(score = 30)
    @Keep
    class MakeToastExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "managePermission")
    @SecurityExecutor(score = 1)
    @Keep
    class ManagePermissionExecutor extends BaseJsApiExecutor{}

    @JsApi(product = "vip", method = "launchActivity")
    @SecurityExecutor(score = 1)
    @Keep
    class LaunchActivityExecutor extends BaseJsApiExecutor{}

    /**
     * Score 0 is the lowest value used in this file.
     */
    @JsApi(product = "vip", method = "goBack")
    @SecurityExecutor(score = 0)
    @Keep
    class GoBackExecutor extends BaseJsApiExecutor{}
}
