/*
 * Answers getHeaderJson by asking the basic-info service for the page header JSON and passing it
 * straight back through the callback. Unlike getClientContext, it runs entirely on the calling
 * thread, and it declares a permission score of 100 with no permission type.
 */
package com.platform.usercenter.uws.executor.basic_info;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.service.api.UwsBasicInfoService;

import org.json.JSONObject;

/**
 * 获取header
 */
@JsApi(method = "getHeaderJson", product = "vip")
@Keep
@UwsPermission(score = 100)
public class GetHeaderJsonExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy,
                               JsApiObject request,
                               IJsApiCallback callBack)
            throws UwsHandleException, IllegalArgumentException, UwsNotImplementException {
        UwsBasicInfoService service = serviceManager.getBasicInfoService();
        if (service == null) {
            // A missing service throws before the callback is touched, while a service that exists
            // but raises UwsHandleException is turned into failure code 5001 below.
            throw new UwsNotImplementException("IUwsBasicInfoService not impl");
        }

        try {
            JSONObject jsonObject = service.getH5HeaderInfo();
            // Whatever object the service returns, including null, is handed to invokeSuccess as
            // is.
            invokeSuccess(callBack, jsonObject);
        } catch (UwsHandleException e) {
            e.printStackTrace();
            invokeFail(callBack, 5001, "getH5HeaderInfo not impl, return null");
        }
    }
}
