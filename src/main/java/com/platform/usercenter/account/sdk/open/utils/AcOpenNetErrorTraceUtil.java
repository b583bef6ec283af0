/*
 * Reports a failed network request to AcTraceHelper. The report combines the trace ids and URL,
 * the request's string form and timestamp, the host for the current region, the package name and
 * version from AcEnvUtil, and the response code and message.
 */
package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;

import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.BasicInfoBean;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenBaseBizkRequestBean;
import com.platform.usercenter.common.util.AcEnvUtil;
import com.platform.usercenter.common.util.AcLogUtil;

public class AcOpenNetErrorTraceUtil {

    public static void networkErrorTrace(Context context, String traceId, String apiUrl, String spanId, AcOpenBaseBizkRequestBean requestBean, AcApiResponse response, String user) {
        try {
            BasicInfoBean basicInfo = AcEnvUtil.getBasicInfo(context);
            // A null response message is sent as "none". Any exception, such as one from a null
            // request or response, is caught and logged instead of reaching the caller.
            AcTraceHelper.networkErrorTrace(
                    traceId,
                    apiUrl,
                    spanId,
                    requestBean.toString(),
                    AcOpenNetworkUtil.getInstance(context).getHostByCurrentRegion(),
                    basicInfo.getPkgName(),
                    basicInfo.getPkgVersion(),
                    requestBean.getTimestamp(),
                    response.getCode(),
                    response.getMsg() != null ? response.getMsg() : "none",
                    user);
        } catch (Exception e) {
            AcLogUtil.e("NetErrorTrace", "error = " + e.getMessage());
        }

    }
}
