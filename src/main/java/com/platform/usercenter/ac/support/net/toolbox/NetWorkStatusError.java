/*
 * Turns a failed request's PerformError into a client-side error code and keeps the original error
 * in srcError. customNetWorkError takes the code from the HTTP status when a response exists, and
 * from the device's network state otherwise. The matching message is only logged, together with
 * the URL and code, and is not stored.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import android.content.Context;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.utils.ConnectivityUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;

/**
 * Desc  客户自定义的错误码(仅仅用于客户端错误码)
 *
 */
public class NetWorkStatusError extends PerformError {
    public final int netError;
    public final PerformError srcError;




    /**
     * Calls the no-argument parent constructor, so networkResponse stays null and the code lives
     * only in netError.
     */
    public NetWorkStatusError(int status, PerformError srcError) {
        super();
        this.netError = status;
        this.srcError = srcError;
    }

    /**
     * 需要根据 httpcode或者不存在 处理对应的错误码
     */
    public static NetWorkStatusError customNetWorkError(String url, PerformError error) {
        Context context = AppContextHolder.appContext;
        int status;
        // 如果statusCode 存在
        if (error != null && error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;
            // Only statuses 200 through 598 are mapped; anything else, such as 101 or 600, becomes
            // code 3.
            if (statusCode >= 200 && statusCode < 599) {
                status = ConnectivityUtils.getErrorCodeFromHttpStatus(context, statusCode);
            } else {
                status = 3;
            }
            String msg = ConnectivityUtils.getErrorMessage(context, status);
            Logger.logMessage("customNetWorkError url = " + url + "\n , http statusCode = " + statusCode + " , error = " + error +  " , errorCode = " + status + " , msg = " + msg  + " , ip = " + NetworkUtil.getHostIp(url));
        } else {
            // With no response at all, including a null error, the code comes from the
            // connectivity check, which is passed DEFAULT_ERROR_CODE.
            status = ConnectivityUtils.getNetworkErrorCode(context, ConnectivityUtils.DEFAULT_ERROR_CODE);
            String msg = ConnectivityUtils.getErrorMessage(context, status);
            Logger.logMessage("customNetWorkError url = " + url + "\n , error = " + error + " , errorCode = " + status  + " , msg = " + msg);
        }


        return new NetWorkStatusError(status, error);
    }
}
