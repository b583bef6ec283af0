package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenDomainWhiteListBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Asks the account server for the domains whose pages may use the account web bridge.
 */
public class AcOpenDomainListRequestImpl {

    private static final String TAG = "AcOpenDomainListRequestImpl";

    public static AcApiResponse<List<String>> request(Context context, String traceId) {
        AcLogUtil.i_ignore(TAG, "request invoke traceId=" + traceId);
        AcOpenDomainWhiteListBean.DomainWhiteListRequest request = new AcOpenDomainWhiteListBean.DomainWhiteListRequest();
        Call<CoreResponse<List<String>>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .getDomainLis(request);
        AcApiResponse<List<String>> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        if (!response.isSuccess()) {
            String appId = AcOpenAccountManager.getInstance().getConfig() != null ? AcOpenAccountManager.getInstance().getConfig().getAppId() : "";
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, traceId);
        }
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;
    }
}
