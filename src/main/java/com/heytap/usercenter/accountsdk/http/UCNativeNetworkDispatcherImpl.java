/*
 * Runs GET and POST requests by starting one HttpRequestTask per call, which receives the method
 * name, callback, URL and headers and reports back through UCRequestCallBack. A null or empty URL
 * is ignored: no task starts and the callback is never called.
 */
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.melnoren.HttpRequestTask;
import com.heytap.usercenter.accountsdk.UCINetWorkDispatcher;
import com.heytap.usercenter.accountsdk.helper.Base64Helper;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

/**
 * UCINetWorkDispatcher 网络请求Dispatcher
 */
@Deprecated
@Keep
public class UCNativeNetworkDispatcherImpl implements UCINetWorkDispatcher {

    @Override
    public void get(Context context, String requestUrl, UCRequestCallBack callBack, Map<String, String> header) {
        if (!TextUtils.isEmpty(requestUrl)) {
            HttpRequestTask task = new HttpRequestTask(context, "GET", callBack, requestUrl, header);
            // GET carries no body, so the task gets an empty argument array.
            task.execute(new String[0]);
        }
    }

    @Override
    public void post(Context context, String requesUrl, String postBody, UCRequestCallBack callBack, Map<String, String> header) {
        if (!TextUtils.isEmpty(requesUrl)) {
            // The URL and body are Base64-encoded and then passed through XORUtils.encrypt with 8
            // before logging, rather than being logged directly.
            UCLogUtil.i("http request,url: " + XORUtils.encrypt(Base64Helper.base64Encode(requesUrl + "\n param: " + postBody), 8));
            HttpRequestTask task = new HttpRequestTask(context, "POST", callBack, requesUrl, header);
            // The POST body is passed as the task's single argument.
            task.execute(postBody);
        }
    }
}
