package com.platform.usercenter.account.sdk.open.apis;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenRefreshAccountBean;
import com.platform.usercenter.account.sdk.open.apis.interfaces.AcOpenAccountApi;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetErrorTraceUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenPackageSignUtil;
import com.platform.usercenter.common.util.AcEnvUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;
import java.util.TreeMap;

import retrofit2.Call;

/**
 * 开放刷新实现类
 */
public class AcOpenRefreshTokenRequestImpl {

    private static final String TAG = "AcOpenRefreshTokenRequestImpl";

    /**
     * accountToken is dereferenced directly, so it must be non-null. Its device id, refresh,
     * access and secondary tokens and its ssoid all feed the request, and appId and loginId are
     * sent as given.
     */
    public static AcApiResponse<AcOpenRefreshAccountBean.Response> requestAccount(Context context,
                                                         String appId,
                                                         String loginId,
                                                         String traceId,
                                                         AcOpenAccountToken accountToken) {
        AcLogUtil.i_ignore(TAG, "requestAccount invoke traceId=" + traceId);
        //请求携带的环境信息
        String env = AcEnvUtil.INSTANCE.getEnvInfoPkg(context, "31288517", accountToken.getDeviceId(), AcOpenConstant.ACCOUNT_PKG, "00e7ec6745698936072925f64fc2a3e8");
        // The map holds exactly one entry, mapping this app's package name to the stored secondary
        // token. A TreeMap keeps its keys in sorted order.
        TreeMap<String, String> secondaryTokens = new TreeMap<>();
        secondaryTokens.put(context.getPackageName(), accountToken.getSecondaryToken());
        // The argument order is: business key constant, refresh token, ssoid, appId, secondary
        // token map, loginId, env, access token. requestBiz fills the same positions with other
        // values, so the order must stay aligned with the constructor.
        AcOpenRefreshAccountBean.Request request = new AcOpenRefreshAccountBean.Request(
                AcOpenConstant.ACCOUNT_BIZK,
                accountToken.getRefreshToken(),
                accountToken.getSsoid(),
                appId,
                secondaryTokens,
                loginId,
                env,
                accountToken.getAccessToken());
        Call<CoreResponse<AcOpenRefreshAccountBean.Response>> call = AcOpenNetworkUtil.getInstance(context)
                .getRetrofitApi(AcOpenAccountApi.class)
                .tokenRefresh(request);
        AcLogUtil.s(TAG, "requestAccount token by " + request.toString() + ", sign: " + request.getSign() + ", traceId: " + traceId);
        AcApiResponse<AcOpenRefreshAccountBean.Response> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        // This method has no account-expired region reset. Failure tracing uses the configured
        // appId rather than the appId parameter, with an empty string when no config is set.
        if (!response.isSuccess()) {
            String tmpAppId = AcOpenAccountManager.getInstance().getConfig() != null ? AcOpenAccountManager.getInstance().getConfig().getAppId() : "";
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, tmpAppId, "", TAG, request, response, traceId);
        }
        // Nodes are named "_account_request" here and "_biz_request" in requestBiz, so the two
        // refresh paths can be told apart in a trace.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_account_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }

    /**
     * accountToken must be non-null, and bizId both selects the business and goes into env. The
     * configured appId is never read here, so failures are traced with the appId passed in.
     */
    public static AcApiResponse<AcOpenRefreshAccountBean.Response> requestBiz(Context context,
                                                     String appId,
                                                     String bizId,
                                                     String traceId,
                                                     AcOpenAuthToken accountToken) {
        AcLogUtil.i_ignore(TAG, "requestBiz invoke appId=" + appId + " traceId=" + traceId);
        // The signature of this app's own package, looked up by its package name, becomes part of
        // env together with appId, bizId and the token's device id.
        String pkgSign = AcOpenPackageSignUtil.getSignFormPackage(context, context.getPackageName());
        String env = AcEnvUtil.INSTANCE.getEnvInfo(context, appId, bizId, pkgSign, accountToken.getDeviceId());
        // bizId takes the business key position and the token's id takes the ssoid position. The
        // appId, secondary-token and loginId positions are null, so this refresh carries no
        // package-to-token map.
        AcOpenRefreshAccountBean.Request request = new AcOpenRefreshAccountBean.Request(
                bizId,
                accountToken.getRefreshToken(),
                accountToken.getId(),
                null,
                null,
                null,
                env,
                accountToken.getAccessToken());
        Call<CoreResponse<AcOpenRefreshAccountBean.Response>> call = AcOpenNetworkUtil.getInstance(context).getRetrofitApi(AcOpenAccountApi.class).tokenRefresh(request);
        AcLogUtil.s(TAG, "requestBiz openRefresh token by " + request + ", sign: " + request.getSign() + " traceId:" + traceId);
        AcApiResponse<AcOpenRefreshAccountBean.Response> response = AcOpenNetworkUtil.getInstance(context).retrofitCallSync(call, traceId);
        // Unlike requestAccount, an expired account resets the region to the configured country
        // before failure tracing.
        if (response.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
            AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
        }
        if (!response.isSuccess()) {
            AcOpenNetErrorTraceUtil.networkErrorTrace(context, appId, "", TAG, request, response, traceId);
        }
        AcChainManager.addChainNode(traceId, context, new HashMap<>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                TAG + "_biz_request", null, request.toString(), response.toString(), response.isSuccess());
        return response;

    }
}
