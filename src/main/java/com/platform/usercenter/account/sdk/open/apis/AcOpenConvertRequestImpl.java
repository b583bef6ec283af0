package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.apis.beans.AcTokenBean;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenConvertBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcEnvUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 开放认证实现类
 */
public class AcOpenConvertRequestImpl {

    private static final String TAG = "AcOpenConvertRequestImpl";

    /**
     * devicequery is used only as the device argument of the env string. The code goes into the
     * request body unchanged, and appId is used only for logging and failure tracing.
     */
    public static AcApiResponse<AcTokenBean> request(Context context, String appId, String code, String traceId, String devicequery) {
        AcLogUtil.i_ignore(TAG, "request invoke appId=" + appId + " traceId=" + traceId);
        //请求携带的环境信息
        String env = AcEnvUtil.INSTANCE.getEnvInfoPkg(context, "31288517", devicequery, AcOpenConstant.ACCOUNT_PKG, "00e7ec6745698936072925f64fc2a3e8");
        AcOpenConvertBean.ConvertRequest request = new AcOpenConvertBean.ConvertRequest(code, env);
        Call<CoreResponse<AcTokenBean>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .convert(request);
        AcApiResponse<AcTokenBean> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        // Only the region is changed on an expired account. The response still goes back to the
        // caller, who must handle the failure.
        if (response.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
            AcLogUtil.d(TAG, "request code is 4043,account expired");
            AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
        }
        if (!response.isSuccess()) {
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, traceId);
        }
        // The start and end times are the same instant, so the node records the outcome, not
        // elapsed time.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenAccountTokenHelper_convertAccountToken", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }

}
