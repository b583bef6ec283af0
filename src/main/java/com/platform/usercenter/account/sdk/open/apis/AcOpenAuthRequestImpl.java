package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAuthorizeBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcEnvUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 开放授权实现类
 */
public class AcOpenAuthRequestImpl {

    private static final String TAG = "AcOpenAuthRequestImpl";

    public static AcApiResponse<AcOpenAuthorizeBean.BizAuthResponse> request(Context context,
                                                         String appId,
                                                         String traceId,
                                                         String loginId,
                                                         String deviceId) {
        AcLogUtil.i_ignore(TAG, "request invoke appId=" + appId + " traceId=" + traceId);
        // The config returned for appId is dereferenced directly, so one must already be
        // registered for this appId. Its app key goes into the authorization request.
        String appKey = AcAccountManager.getConfig(appId).getAppKey();
        //请求携带的环境信息
        String env = AcEnvUtil.INSTANCE.getEnvInfoPkg(context, "31288517", deviceId, AcOpenConstant.ACCOUNT_PKG, "00e7ec6745698936072925f64fc2a3e8");
        AcOpenAuthorizeBean.AuthorizeRequest request = new AcOpenAuthorizeBean.AuthorizeRequest(loginId, appKey, env);
        Call<CoreResponse<AcOpenAuthorizeBean.BizAuthResponse>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .authorize(request);
        // The request and its sign value are logged with the traceId before the call, so the
        // outgoing body can be matched to its chain node.
        AcLogUtil.s(TAG, "request OpenAuth by " + request.toString() + ", sign: " + request.getSign() + ", traceId: " + traceId);
        AcApiResponse<AcOpenAuthorizeBean.BizAuthResponse> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        // The region reset happens before the failure check, so an expired-account response is
        // both reset and traced.
        if (response.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
            AcLogUtil.d(TAG, "request code is 4043,account expired");
            AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
        }
        if (!response.isSuccess()) {
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, traceId);
        }
        // The node is named TAG + "_request" and holds the request and response strings for
        // success and failure alike.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }

}
