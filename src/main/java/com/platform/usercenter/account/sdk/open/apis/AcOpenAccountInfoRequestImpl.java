/*
 * Fetches basic user info for an access token with one blocking Retrofit call and returns the
 * wrapped response unchanged. The token is put into a request bean and sent through the shared
 * network utility singleton. The result then drives three side effects. An account-expired code
 * resets the network region to the configured country, any failure is passed to the error tracer,
 * and every call, successful or not, adds a node to the trace chain under the given traceId.
 */
package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAccountInfoBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 开放账号信息实现类
 */
public class AcOpenAccountInfoRequestImpl {

    private static final String TAG = "AcOpenAccountInfoRequestImpl";

    /**
     * No branch here alters or replaces the response, so callers must check isSuccess() and
     * getCode() themselves.
     */
    public static AcApiResponse<AcOpenAccountInfoBean.BasicUserInfo> request(Context context, String appId, String token, String traceId) {
        AcLogUtil.i_ignore(TAG, "request invoke appId=" + appId + " traceId=" + traceId);
        AcOpenAccountInfoBean.AccountInfoRequest request = new AcOpenAccountInfoBean.AccountInfoRequest(token);
        Call<CoreResponse<AcOpenAccountInfoBean.BasicUserInfo>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .getAccountInfo(request);
        AcApiResponse<AcOpenAccountInfoBean.BasicUserInfo> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        // A NET_ACCOUNT_EXPIRED code (logged as 4043) sets the region from the open account config
        // before failure tracing. The response is still returned as is.
        if (response.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
            AcLogUtil.d(TAG, "request code is 4043,account expired");
            AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
        }
        if (!response.isSuccess()) {
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, traceId);
        }
        // Start and end times are both read at this point, so the node records the call's outcome,
        // not its duration.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }

}
