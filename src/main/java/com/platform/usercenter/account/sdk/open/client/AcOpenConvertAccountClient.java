/*
 * Fronts an H5-based account client with per-call tracing and, for several operations, a
 * conversion of existing account tokens that must finish first. Every public method except
 * switchEnv creates a fresh trace id and opens a trace chain for the app id. All of them except
 * refreshOldToken then forward that id to the matching AcOpenH5AccountClient method.
 * getAccountInfo, getAccountTokenAsync, login, refreshToken and refreshOldToken first run
 * AcOpenAccountTokenHelper.convertAccountToken and continue only on convertComplete; convertFail
 * becomes a CONVERT_ERROR response that keeps the helper's message. The callback wrappers hand the
 * result to the caller and then close the chain opened for that call.
 */
package com.platform.usercenter.account.sdk.open.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.clients.IAcAccountClient;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.constants.AcOpenResponseEnum;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenRequestUtil;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号客户端：先转换存量账号令牌，再交给 AcOpenH5AccountClient 处理
 */
public class AcOpenConvertAccountClient implements IAcAccountClient {

    private static final String TAG = "AcOpenConvertAccountClient";

    /**
     * Context used for trace nodes and chain closing, and in most methods for token conversion and
     * storage; login uses the passed context's application context for those instead.
     */
    private final Context mContext;
    /**
     * App id keyed into every trace chain and every conversion, and given to the wrapped H5 client
     * at construction.
     */
    private final String appId;

    /**
     * Wrapped client that does the account work; it is built once with the same context and app
     * id, and each call here reaches it with the trace id created for that call.
     */
    private final AcOpenH5AccountClient acOpenH5AccountClient;

    public AcOpenConvertAccountClient(Context context, String appId) {
        this.mContext = context;
        this.appId = appId;
        this.acOpenH5AccountClient = new AcOpenH5AccountClient(context, appId);
    }

    /**
     * Asynchronous, with no conversion step: the wrapper delivers the H5 client's result and then
     * closes the chain, flagged as an error when the response is null or not successful.
     */
    @Override
    public void getSdkToken(@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "getSdkToken invoke appId=" + appId + "traceId=" + traceId);
        AcChainManager.createChain(traceId, appId, "0");

        // The caller sees the response before the chain is closed, so an exception thrown from the
        // caller's callback means closeChain is not reached.
        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            boolean openApiError = response == null
                    || !response.isSuccess();
            AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        };

        acOpenH5AccountClient.getSdkToken(traceId, innerCallback);
    }

    /**
     * Synchronous: the chain is opened, used and closed on the calling thread, and the H5 client's
     * response is returned as is; a null or unsuccessful result closes the chain as an error.
     */
    @NonNull
    @Override
    public AcApiResponse<String> getId() {
        String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, appId, "0");

        AcApiResponse<String> acOpenAccountId = acOpenH5AccountClient.getId(traceId);
        boolean openApiError = acOpenAccountId == null
                || !acOpenAccountId.isSuccess();
        AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        return acOpenAccountId;
    }

    /**
     * Records a start node, converts stored tokens, then asks the H5 client for account info under
     * the same trace id; both branches end in innerCallback, so the chain is closed once either
     * way.
     */
    @Override
    public void getAccountInfo(@NonNull AcCallback<AcApiResponse<AcAccountInfo>> callback) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "getAccountInfo invoke appId=" + appId + "traceId=" + traceId);
        AcChainManager.createChain(traceId, appId, "0");
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenConvertAccountClient_getAccountInfo", "start", null, null, null);

        AcCallback<AcApiResponse<AcAccountInfo>> innerCallback = response -> {
            callback.call(response);
            boolean openApiError = response == null
                    || !response.isSuccess();
            AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        };

        AcOpenAccountTokenHelper.getInstance().convertAccountToken(mContext, appId, traceId, new AcOpenAccountTokenHelper.ConvertCallback() {
            @Override
            public void convertComplete(boolean needConvert) {
                AcLogUtil.d(TAG, "getAccountInfo convertComplete needConvert=" + needConvert);
                // Marks that conversion finished before the H5 request; the stage argument is null
                // here, unlike the start and end nodes.
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenConvertAccountClient_getAccountInfo", null, null, null, null);
                acOpenH5AccountClient.getAccountInfo(traceId, innerCallback);
            }

            @Override
            public void convertFail(AcApiResponse<AcAccountToken> response) {
                AcLogUtil.d(TAG, "getAccountInfo convertFail convertFail,code=" + response.getCode() + "msg=" + response.getMsg());
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenConvertAccountClient_getAccountInfo", "end", null, response.toString(), false);
                // The helper's code is replaced by CONVERT_ERROR while its message is kept and
                // data is null; a helper failure with message m reaches the caller as
                // (CONVERT_ERROR code, m, null), and the chain closes as an error.
                innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.CONVERT_ERROR.getCode(), response.getMsg(), null));
            }
        });
    }

    /**
     * Synchronous and without conversion, like getId: the response is returned unchanged and a
     * null or unsuccessful one closes the chain as an error.
     */
    @Override
    @NonNull
    public AcApiResponse<AcAccountToken> getAccountToken() {
        String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, appId, "0");

        AcApiResponse<AcAccountToken> apiResponse = acOpenH5AccountClient.getAccountToken(traceId);
        boolean openApiError = apiResponse == null
                || !apiResponse.isSuccess();
        AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        return apiResponse;
    }

    /**
     * Same shape as getAccountInfo, but no trace node is added between conversion and the H5 call.
     */
    @Override
    public void getAccountTokenAsync(@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "getAccountTokenAsync invoke appId=" + appId + "traceId=" + traceId);
        AcChainManager.createChain(traceId, appId, "0");
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenConvertAccountClient_getAccountTokenAsync", "start", null, null, null);

        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            boolean openApiError = response == null
                    || !response.isSuccess();
            AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        };

        AcOpenAccountTokenHelper.getInstance().convertAccountToken(mContext, appId, traceId, new AcOpenAccountTokenHelper.ConvertCallback() {
            @Override
            public void convertComplete(boolean needConvert) {
                AcLogUtil.d(TAG, "getAccountTokenAsync convertComplete needConvert=" + needConvert);
                acOpenH5AccountClient.getAccountTokenAsync(traceId, innerCallback);
            }

            @Override
            public void convertFail(AcApiResponse<AcAccountToken> response) {
                AcLogUtil.d(TAG, "getAccountTokenAsync convertFail convertFail,code=" + response.getCode() + "msg=" + response.getMsg());
                // Unlike the other end nodes, the success flag here is taken from the helper's
                // response instead of a fixed value.
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenConvertAccountClient_getAccountTokenAsync", "end", null, response.toString(), response.isSuccess());
                innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.CONVERT_ERROR.getCode(), response.getMsg(), null));
            }
        });
    }

    /**
     * Asynchronous with no conversion step; the chain is closed after delivery, as an error on a
     * null or unsuccessful response.
     */
    @Override
    public void getH5Token(@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "getH5Token invoke appId=" + appId + "traceId=" + traceId);
        AcChainManager.createChain(traceId, appId, "0");

        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            boolean openApiError = response == null
                    || !response.isSuccess();
            AcOpenAppUtil.closeChain(traceId, mContext, openApiError);
        };

        acOpenH5AccountClient.getH5Token(traceId, innerCallback);
    }

    /**
     * Converts stored tokens first; when conversion was needed and an auth token for this app is
     * cached, answers from that cache, otherwise falls through to the H5 login with isShowPage.
     */
    @Override
    public void login(@NonNull Context context, boolean isShowPage,
                      @NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        final String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, appId, "0");
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenConvertAccountClient_login", "start", null, null, null);
        AcLogUtil.i_ignore(TAG, "login invoke appId=" + appId + "traceId=" + traceId);

        // The error flag passed to closeChain is fixed to true, independent of the response.
        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            AcOpenAppUtil.closeChain(traceId, mContext, true);
        };
        // Conversion and storage use the application context of the passed context, while trace
        // nodes and chain closing still use mContext.
        AcOpenAccountTokenHelper.getInstance().convertAccountToken(context.getApplicationContext(), appId, traceId, new AcOpenAccountTokenHelper.ConvertCallback() {
            @Override
            public void convertComplete(boolean needConvert) {
                AcLogUtil.d(TAG, "login_convertComplete needConvert=" + needConvert);
                if (needConvert) {
                    // Only reached when needConvert is true; a false value skips the cache and
                    // goes straight to the H5 login.
                    AcOpenAuthToken acOpenAuthToken = AcOpenStorageHelper.getInstance(context.getApplicationContext()).getAcOpenAuthToken(appId);
                    String tokenInfo;
                    if (acOpenAuthToken == null) {
                        tokenInfo = "acOpenAuthToken is null";
                    } else {
                        tokenInfo = AcJsonUtils.toJson(acOpenAuthToken);
                    }
                    // The node carries the cached auth token as JSON, or the literal marker text
                    // when nothing is cached for appId.
                    AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                            System.currentTimeMillis(), "AcOpenConvertAccountClient_login", "start", null, tokenInfo, null);
                    if (acOpenAuthToken != null) {
                        //使用本地缓存的授权令牌
                        AcLogUtil.w(TAG, "login_convertComplete cache AcOpenAuthToken not null");
                        // Maps the cached auth token field by field, in this order: access token,
                        // device id, id, brand, country, idc.
                        AcAccountToken acAccountToken = new AcAccountToken(acOpenAuthToken.getAccessToken(),
                                acOpenAuthToken.getDeviceId(),
                                acOpenAuthToken.getId(),
                                acOpenAuthToken.getBrand(),
                                acOpenAuthToken.getCountry(),
                                acOpenAuthToken.getIdc()
                        );
                        innerCallback.call(new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), acAccountToken));
                        // Returning here skips the H5 login, so with a cached token no page is
                        // shown even when isShowPage is true.
                        return;
                    }
                }
                AcLogUtil.d(TAG, "login_ not needConvert or convert fail,goto super.login");

                // Reached when needConvert is false, or when it is true but no auth token is
                // cached for appId.
                acOpenH5AccountClient.login(traceId, context, isShowPage, innerCallback);
            }

            @Override
            public void convertFail(AcApiResponse<AcAccountToken> response) {
                AcLogUtil.d(TAG, "login convertFail convertFail,code=" + response.getCode() + "msg=" + response.getMsg());
                // Unlike the other converting methods, no end node is added on this path before
                // the CONVERT_ERROR response.
                innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.CONVERT_ERROR.getCode(), response.getMsg(), null));
            }
        });
    }

    /**
     * Synchronous; a false result closes the chain as an error, so a missing token is traced the
     * same way as a failed call.
     */
    @Override
    public boolean isTokenExist() {
        String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, appId, "0");

        boolean result = acOpenH5AccountClient.isTokenExist(traceId);
        AcOpenAppUtil.closeChain(traceId, mContext, !result);
        return result;
    }

    /**
     * Converts stored tokens, then delegates the refresh to the H5 client whatever needConvert is;
     * only a conversion failure skips the H5 call.
     */
    @Override
    @WorkerThread
    public void refreshToken(@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, appId, "0");
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenConvertAccountClient_refreshToken", "start", null, null, null);

        AcLogUtil.i_ignore(TAG, "refreshToken invoke appId=" + appId + "traceId=" + traceId);

        // As in login, the chain is closed with the error flag fixed to true.
        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            AcOpenAppUtil.closeChain(traceId, mContext, true);
        };

        AcOpenAccountTokenHelper.getInstance().convertAccountToken(mContext, appId, traceId, new AcOpenAccountTokenHelper.ConvertCallback() {
            @Override
            public void convertComplete(boolean needConvert) {
                AcLogUtil.d(TAG, "refreshToken convertComplete needConvert=" + needConvert);
                acOpenH5AccountClient.refreshToken(traceId, innerCallback);
            }

            @Override
            public void convertFail(AcApiResponse<AcAccountToken> response) {
                AcLogUtil.d(TAG, "refreshToken convertFail convertFail,code=" + response.getCode() + "msg=" + response.getMsg());
                // End node with the success flag fixed to false and the helper's response text as
                // the error detail.
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenConvertAccountClient_refreshToken", "end", null, response.toString(), false);
                innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.CONVERT_ERROR.getCode(), response.getMsg(), null));
            }
        });
    }

    /**
     * 重新获取登录态
     *
     * @param callback
     */
    public void refreshOldToken(@NonNull AcCallback<AcApiResponse<AcAccountToken>> callback) {
        final String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "refreshOldToken invoke traceId=" + traceId);
        AcChainManager.createChain(traceId, appId, "0");
        // The node name uses the AcOpenAccountManager prefix rather than this class's name, so
        // trace lookups for this method must search under that name.
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenAccountManager_refreshOldToken", "start", null, null, null);

        AcCallback<AcApiResponse<AcAccountToken>> innerCallback = response -> {
            callback.call(response);
            AcOpenAppUtil.closeChain(traceId, mContext, true);
        };

        // Unlike refreshToken, this path does not use the H5 client; the token is refreshed
        // through the helper and rebuilt from local storage.
        AcOpenAccountTokenHelper.getInstance().convertAccountToken(mContext, appId, traceId, new AcOpenAccountTokenHelper.ConvertCallback() {
            @Override
            public void convertComplete(boolean needConvert) {
                AcLogUtil.d(TAG, "refreshOldToken convertComplete needConvert=" + needConvert);
                AcOpenAccountTokenHelper instance = AcOpenAccountTokenHelper.getInstance();
                // Called synchronously inside convertComplete, so it runs on whatever thread the
                // helper delivers that callback on; its code and message are passed to the caller
                // at the end.
                AcApiResponse<AcAccountToken> response = instance.refreshAccountToken(mContext, traceId);
                AcAccountToken acAccountToken = null;
                if (response.isSuccess()) {
                    AcOpenAccountToken acOpenAccountToken = AcOpenStorageHelper.getInstance(mContext).getAcOpenAccountToken();
                    // A stored token without a secondary token is treated as a failure even though
                    // the refresh itself succeeded.
                    if (acOpenAccountToken != null && !TextUtils.isEmpty(acOpenAccountToken.getSecondaryToken())) {
                        // The token string is the secondary token and the id is the ssoid, while
                        // brand, country and the idc value are looked up by key in the map parsed
                        // from the id token.
                        Map<String, String> stringStringMap = AcOpenRequestUtil.parseAccountIdToken(acOpenAccountToken.getIdToken());
                        acAccountToken = new AcAccountToken(acOpenAccountToken.getSecondaryToken(),
                                acOpenAccountToken.getDeviceId(),
                                acOpenAccountToken.getSsoid(),
                                stringStringMap.get("brand"),
                                stringStringMap.get("country"),
                                stringStringMap.get(AcOpenConstant.STR_IDC)
                        );
                    } else {
                        AcLogUtil.d(TAG, "refreshOldToken convertComplete acOpenAccountToken is null");
                        // Early return: no end node is added on this path, and the caller gets
                        // REFRESH_OLD_TOKEN_ERROR with its own remark.
                        innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.REFRESH_OLD_TOKEN_ERROR.getCode(),
                                AcOpenResponseEnum.REFRESH_OLD_TOKEN_ERROR.getRemark(), null));
                        return;
                    }
                }
                // errorMsg is set only when no token was built, which on this path means the
                // refresh failed. A failed refresh yields (its code, its message, null) with its
                // text logged; a successful one yields (its code, its message, token) with no
                // error text.
                final String errorMsg = acAccountToken == null ? response.toString() : null;
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenAccountManager_refreshOldToken", "end", null, errorMsg, true);
                innerCallback.call(new AcApiResponse<>(response.getCode(), response.getMsg(), acAccountToken));
            }

            @Override
            public void convertFail(AcApiResponse<AcAccountToken> response) {
                AcLogUtil.d(TAG, "refreshOldToken convertFail convertFail,code=" + response.getCode() + "msg=" + response.getMsg());
                // Success flag true, as on the completion path, so every end node this method adds
                // carries true.
                AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenAccountManager_refreshOldToken", "end", null, response.toString(), true);
                innerCallback.call(new AcApiResponse<>(AcOpenResponseEnum.CONVERT_ERROR.getCode(), response.getMsg(), null));
            }
        });

    }

    /**
     * Forwarded without creating a trace chain; returns whatever the H5 client reports for the
     * requested environment.
     */
    @Override
    public boolean switchEnv(int env, @Nullable Boolean isUpperVersion) {
        return acOpenH5AccountClient.switchEnv(env, isUpperVersion);
    }
}
