/*
 * Serves account tokens, the account id and login for one appId by handing work to
 * AcOpenAccountTokenHelper, AcOpenTransferBeanUtil and AcOpenStorageHelper. The callback methods
 * run the helper on a worker thread and call back from there. getAccountToken is the blocking form
 * of getAccountTokenAsync: it waits up to the configured timeout for that callback. isTokenExist
 * and getId read stored tokens directly on the calling thread. Most methods add trace nodes with
 * AcChainManager under the caller's traceId, so one call can be followed across these steps.
 */
package com.platform.usercenter.account.sdk.open.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenRequestUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenTransferBeanUtil;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;
import com.platform.usercenter.common.util.Submitter;

import java.util.HashMap;

/**
 * H5 专用
 */
public class AcOpenH5AccountClient implements IAcOpenAccountClient {

    private static final String TAG = "AcOpenH5AccountClient";
    /**
     * Context passed to storage, network, trace and helper calls; login instead uses the caller's
     * activity for helper calls.
     */
    private final Context mContext;

    /**
     * Key for the config lookup (timeout, app key) and for the stored auth token.
     */
    protected String appId;

    public AcOpenH5AccountClient(Context context, String appId) {
        mContext = context;
        this.appId = appId;
    }

    /**
     * Blocks the calling thread, which is why it is a worker-thread method. It wraps
     * getAccountTokenAsync so the value passed to submitter in that callback becomes the result,
     * bounded by the appId's configured timeout.
     */
    @Override
    @NonNull
    @WorkerThread
    public AcApiResponse<AcAccountToken> getAccountToken(String traceId) {
        AcLogUtil.i_ignore(TAG, "getAccountToken invoke appId=" + appId + " traceId=" + traceId);
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
            System.currentTimeMillis(), System.currentTimeMillis(),
            "AcOpenH5AccountClient_getAccountToken", "start", null, null, null);
        // If no config exists for appId, getConfig's result decides what happens here, before any
        // token work starts.
        AcApiResponse<AcAccountToken> response = AcThreadPoolUtils.runInBlock(
            AcAccountManager.getConfig(appId).getTimeout(), (Submitter<AcApiResponse<AcAccountToken>> submitter) -> {
                getAccountTokenAsync(traceId, responseValue -> {
                    AcLogUtil.i(TAG,"AcOpenH5AccountClient_getAccountToken getAccountTokenAsync callback");
                    submitter.submit(responseValue);
                });
                // The lambda's own return is null; the awaited value is the one given to
                // submitter.submit.
                return null;
            });
        // Records the raw outcome, or a "response is null" marker, before the null case is
        // replaced below, so the trace shows what really came back.
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_getAccountToken", null, null, response == null ? "response is null" : AcJsonUtils.toJson(response), null);
        // A null from runInBlock becomes ERROR_UNKNOWN_INNER_ERROR, keeping the @NonNull promise
        // to callers.
        if (response == null) {
            response = new AcApiResponse<>(ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.getCode(),
                    ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.getRemark(),
                    null);
        }
        AcLogUtil.i(TAG, "AcOpenH5AccountClient_getAccountToken response on " + Thread.currentThread().getId()
            + " code: " + response.getCode() + ", appId: " + appId);
        return response;
    }

    /**
     * True if either source holds a token. The auth token is looked up per appId, but the old
     * account info is not. For example, old info with no auth token for this app still gives true.
     */
    @Override
    public boolean isTokenExist(String traceId) {
        AcLogUtil.i_ignore(TAG, "isTokenExist invoke appId=" + appId + " traceId=" + traceId);
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_isTokenExist", "start", null, null, null);
        boolean hasAcOpenAuthToken = AcOpenStorageHelper.getInstance(mContext).getAcOpenAuthToken(appId) != null;
        boolean hasAcOldAccountInfo =  AcOpenStorageHelper.getInstance(mContext).getAcOldAccountInfo() != null;
        AcLogUtil.i(TAG, "isTokenExist hasAcOpenAuthToken =" + hasAcOpenAuthToken
                + "hasAcOldAccountInfo" + hasAcOldAccountInfo);
        HashMap<String,Object> extraInfo = new HashMap<>();
        extraInfo.put("hasAcOpenAuthToken",hasAcOpenAuthToken);
        extraInfo.put("hasAcOldAccountInfo",hasAcOldAccountInfo);
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_isTokenExist", "end", null, extraInfo.toString(), null);
        return hasAcOpenAuthToken || hasAcOldAccountInfo;
    }

    /**
     * A null flag falls back to AcOpenAppUtil.isOverseaOnePlus(); the chosen flag is what sets the
     * default network environment. The method returns true in every case.
     */
    public boolean switchEnv(int env, @Nullable Boolean onePlusSDK) {
        boolean finalOnePlusSDK = onePlusSDK == null ? AcOpenAppUtil.isOverseaOnePlus() : onePlusSDK;
        AcLogUtil.i(TAG, "switchEnv to " + env + finalOnePlusSDK);
        AcOpenNetworkUtil.getInstance(mContext).setDefaultEnv(finalOnePlusSDK);
        return true;
    }

    /**
     * The callback runs on the worker thread, not on the caller's thread.
     */
    @Override
    public void getAccountInfo(String traceId, @NonNull AcCallback<AcApiResponse<AcAccountInfo>> callback) {
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcLogUtil.i_ignore(TAG, "getAccountInfo invoke appId=" + appId + " traceId=" + traceId);
            callback.call(
                AcOpenAccountTokenHelper.getInstance().getAccountInfo(mContext, appId, traceId)
            );
        });
    }

    /**
     * Same delegation as getSdkToken with the same arguments; only the trace node name differs.
     */
    @Override
    public void getH5Token(String traceId,@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_getH5Token", "start", null, null, null);
        AcOpenTransferBeanUtil.transferOldToken(mContext, appId, callback,traceId);
    }

    @Override
    public void getSdkToken(String traceId,@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_getSdkToken", "start", null, null, null);
        AcOpenTransferBeanUtil.transferOldToken(mContext, appId,callback,traceId);
    }

    /**
     * Used by getAccountToken. The callback is invoked on the worker thread with whatever
     * getAuthToken returns.
     */
    @Override
    public void getAccountTokenAsync(String traceId,@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcLogUtil.i_ignore(TAG, "getAccountTokenAsync invoke appId=" + appId + " traceId=" + traceId);
            callback.call(
                AcOpenAccountTokenHelper.getInstance().getAuthToken(mContext, appId, traceId)
            );
        });
    }

    /**
     * The app key is read from the appId's config inside the worker task, at the moment the
     * refresh runs.
     */
    @Override
    public void refreshToken(String traceId,@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcLogUtil.i_ignore(TAG, "refreshToken invoke appId=" + appId + " traceId=" + traceId);
            callback.call(
                AcOpenAccountTokenHelper.getInstance().refreshAuthToken(mContext, appId,
                    AcAccountManager.getConfig(appId).getAppKey(), traceId));
        });
    }

    /**
     * Resolves the id from the stored auth token, with three outcomes. With no stored token it
     * returns ERROR_NOT_AUTH. If the id is blank it tries parseIdToken, and on success saves the
     * token so later calls skip parsing. It returns SUCCESS with the id if one is then present,
     * else PARSE_ID_ERROR.
     */
    @Override
    @NonNull
    public AcApiResponse<String> getId(String traceId) {
        AcLogUtil.i_ignore(TAG, "getId invoke appId=" + appId + " traceId=" + traceId);
        AcOpenAuthToken authToken = AcOpenStorageHelper.getInstance(mContext).getAcOpenAuthToken(appId);
        AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                "AcOpenH5AccountClient_getId", "start", null, authToken == null ? "authToken is null" : AcJsonUtils.toJson(authToken), null);
        if(authToken != null) {
            if(TextUtils.isEmpty(authToken.getId())) {
                AcLogUtil.d(TAG, "AcOpenH5AccountClient_getId cache authToken.getId is null");
                // The re-check that follows depends on parseIdToken setting the id on this same
                // token object.
                if(AcOpenRequestUtil.parseIdToken(authToken)) {
                    AcLogUtil.d(TAG, "AcOpenH5AccountClient_getId parse authToken success,saveAuthToken");
                    AcOpenStorageHelper.getInstance(mContext).saveAuthToken(appId, authToken);
                }
            }
            // Covers both an id already cached and one just parsed.
            if(!TextUtils.isEmpty(authToken.getId())) {
                AcLogUtil.d(TAG, "AcOpenH5AccountClient_getId cache authToken.getId not null");
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(),
                    authToken.getId());
            } else {
                AcLogUtil.e(TAG, "AcOpenH5AccountClient_getId parse token to id error. id is null!");
                return new AcApiResponse<>(ResponseEnum.PARSE_ID_ERROR.getCode(),
                    ResponseEnum.PARSE_ID_ERROR.getRemark(),
                    null);
            }
        } else {
            AcLogUtil.e(TAG, "AcOpenH5AccountClient_getId AcOpenAuthToken is null");
            return new AcApiResponse<>(ResponseEnum.ERROR_NOT_AUTH.getCode(),
                ResponseEnum.ERROR_NOT_AUTH.getRemark(),
                null);
        }
    }

    /**
     * Runs on a worker thread. With a cached account token it tries a silent auth from its device
     * id and id token. Otherwise it opens the web login flow, which then takes over the callback.
     */
    @Override
    public void login(String traceId,Context activity, boolean isNeedHalfLogin,
        AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcLogUtil.i_ignore(TAG, "login invoke appId=" + appId + " traceId=" + traceId);
            AcOpenAccountToken accountToken = AcOpenStorageHelper.getInstance(mContext).getAcOpenAccountToken();
            AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                    System.currentTimeMillis(), System.currentTimeMillis(),
                    "AcOpenH5AccountClient_login", null, null, accountToken == null ? "AcOpenAccountToken is null" : AcJsonUtils.toJson(accountToken), null);
            if(accountToken != null) {
                AcLogUtil.d(TAG, "AcOpenH5AccountClient_login cache accountToken not null");
                // The helper gets the activity's application context, while openLoginWeb below is
                // given the activity itself.
                AcApiResponse<AcAccountToken> acApiResponse = AcOpenAccountTokenHelper.getInstance().authToken(activity.getApplicationContext(), appId,
                    accountToken.getDeviceId(), accountToken.getIdToken(), isNeedHalfLogin, traceId);
                AcChainManager.addChainNode(traceId, mContext, new HashMap<String, Object>(),
                        System.currentTimeMillis(), System.currentTimeMillis(),
                        "AcOpenH5AccountClient_login", null, "AcOpenAccountTokenHelper", acApiResponse == null ? "response is null" : acApiResponse.toString(), null);
                // A null helper result is reported as NETWORK_DATA_NULL so the callback is still
                // called.
                if(acApiResponse == null) {
                    AcLogUtil.d(TAG, "AcOpenH5AccountClient_login_authToken acApiResponse is null");
                    callback.call(new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(),
                        "AcOpenH5AccountClient_login_authToken acApiResponse is null", null));
                }
                else {
                    // An expired account is not reported as an error; it falls through to the web
                    // login flow with the same callback.
                    if(acApiResponse.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
                        AcLogUtil.d(TAG, "AcOpenH5AccountClient_login_authToken code is 4043,account expired,goto openLoginWeb");
                        AcOpenAccountTokenHelper.getInstance().openLoginWeb(activity, appId, isNeedHalfLogin,traceId, callback);
                    } else {
                        // Success with null data counts as failure. The helper's code is kept, its
                        // message is prefixed, and the data is null.
                        if(acApiResponse.isSuccess() && acApiResponse.getData() != null) {
                            AcLogUtil.d(TAG, "AcOpenH5AccountClient_login_authToken success and data not null");
                            callback.call(acApiResponse);
                        } else {
                            AcLogUtil.d(TAG, "AcOpenH5AccountClient_login_authToken fail,code = " + acApiResponse.getCode() + "--" + acApiResponse.getMsg());
                            callback.call(new AcApiResponse<AcAccountToken>(acApiResponse.getCode(),
                                "AcOpenH5AccountClient_login_authToken fail,msg "+ acApiResponse.getMsg(), null));
                        }
                    }
                }
            } else {
                AcLogUtil.d(TAG, "AcOpenH5AccountClient_login cache accountToken is null,goto openLoginWeb");
                AcOpenAccountTokenHelper.getInstance().openLoginWeb(activity, appId, isNeedHalfLogin,traceId, callback);
            }
        });
    }
}
