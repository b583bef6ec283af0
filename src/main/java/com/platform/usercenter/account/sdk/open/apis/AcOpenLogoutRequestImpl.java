package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenLogoutBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 开放登出实现类
 */
public class AcOpenLogoutRequestImpl {

    private static final String TAG = "AcOpenLogoutRequestImpl";

    /**
     * The request carries only ssoid and loginId. tracId is used for the network call, the error
     * trace and the chain node.
     */
    public static AcApiResponse<String> logoutRequest(Context context, String ssoid, String loginId, String tracId) {
        AcLogUtil.i_ignore(TAG, "request invoke traceId=" + tracId);
        AcOpenLogoutBean.LogoutRequest request = new AcOpenLogoutBean.LogoutRequest(ssoid, loginId);
        Call<CoreResponse<String>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .logout(request);
        AcApiResponse<String> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, tracId);
        if (response.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
            AcLogUtil.d(TAG, "request code is 4043,account expired");
            AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
        }
        if (!response.isSuccess()) {
            // An empty string stands in for the appId when no config is set, so the error trace
            // still runs.
            String appId = AcOpenAccountManager.getInstance().getConfig() != null ? AcOpenAccountManager.getInstance().getConfig().getAppId() : "";
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, tracId);
        }
        // This is recorded whether or not the logout succeeded, with both request and response
        // strings.
        AcChainManager.addChainNode(tracId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }
}
