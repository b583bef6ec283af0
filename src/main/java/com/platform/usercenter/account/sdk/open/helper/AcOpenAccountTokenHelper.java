/*
 * Keeps the SDK's account-level token and per-app auth tokens current, and serves account data
 * built from them. authToken requests a biz token through authTokenRequestCommon and stores it as
 * the app's AcOpenAuthToken. If that fails with an access-token or id-token expiry code, it calls
 * refreshAccountToken, which saves a new account token, and then retries once with the idToken
 * read back from storage. getAuthToken reads both stored tokens and picks one of three actions
 * from their expiry times: return the cached token, call refreshAuthToken, or authorize again. The
 * singleton's two ConcurrentHashMaps hold the time of the last successful refresh, which limits
 * each kind of refresh to once a minute. convertAccountToken moves legacy stored credentials into
 * the new account token on a worker thread and reports the outcome through ConvertCallback.
 */
package com.platform.usercenter.account.sdk.open.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.platform.account.webview.api.IWebViewCallback;
import com.platform.account.webview.api.config.WebViewConfig;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.apis.beans.AcTokenBean;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.apis.AcOpenAccountInfoRequestImpl;
import com.platform.usercenter.account.sdk.open.apis.AcOpenAuthRequestImpl;
import com.platform.usercenter.account.sdk.open.apis.AcOpenConvertRequestImpl;
import com.platform.usercenter.account.sdk.open.apis.AcOpenRefreshTokenRequestImpl;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAccountInfoBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAuthorizeBean;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenRefreshAccountBean;
import com.platform.usercenter.account.sdk.open.constants.AcOpenResponseEnum;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenPackageSignUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenRequestUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenTransferBeanUtil;
import com.platform.usercenter.account.sdk.open.web.AcOpenWebViewHelper;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only one instance exists per process, so the refresh-time maps below are shared by every caller
 * and the once-a-minute limits apply across all of them.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AcOpenAccountTokenHelper {

    private static final String TAG = "AcOpenAccountTokenHelper";

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time getInstance
     * touches this nested class, with no explicit locking.
     */
    private static class AcOpenAccountTokenHelperHolder {
        private static final AcOpenAccountTokenHelper INSTANCE = new AcOpenAccountTokenHelper();
    }

    public static AcOpenAccountTokenHelper getInstance() {
        return AcOpenAccountTokenHelperHolder.INSTANCE;
    }

    /**
     * 账号信息请求的缓存时间
     */
    private static final long ACCOUNT_CACHE_EFFICIENT_TIME = 180 * 1000;

    /**
     * 用于记录上次刷新token的时间<appId,lastRefreshTime>
     * 用作一分钟调用一次的限制
     */
    private final ConcurrentHashMap<String, Long> lastRefreshAuthTokenTimeMap = new ConcurrentHashMap<>();
    /**
     * Only the fixed key "account" is used in this map. It is written only after
     * refreshAccountToken saves a new token, so failed refreshes never start the one-minute
     * window.
     */
    private final ConcurrentHashMap<String, Long> lastRefreshAccountTokenTimeMap = new ConcurrentHashMap<>();

    /**
     * The constructor is private so that the holder's INSTANCE is the only object and the throttle
     * maps are not duplicated.
     */
    private AcOpenAccountTokenHelper() {
    }

    /**
     * 进行授权，获取SDK授权信息
     * @return token
     * @param deviceId 设备ID
     * @param idToken idToken
     */
    public AcApiResponse<AcAccountToken> authToken(Context context, String appId, String deviceId, String idToken, boolean fromSdk, String traceId) {
        // Every exception in this flow, including one from the retry, is caught and turned into an
        // OAUTH_FAIL_ERROR response, so this method returns a response rather than throwing.
        try {
            AcLogUtil.i_ignore(TAG, "authToken invoke appId=" + appId + " traceId=" + traceId);
            AcApiResponse<AcAccountToken> responseType =
                    authTokenRequestCommon(context, appId, deviceId, idToken, traceId);
            // This chain node records only the first attempt. The retry after a refresh adds its
            // own node inside authTokenRequestCommon.
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_authToken", null,null, responseType.toString(), responseType.isSuccess());
            if (responseType.isSuccess()) {
                AcLogUtil.i(TAG, "authToken_authTokenRequestCommon is Success");
                return responseType;
            } else {
                AcLogUtil.d(TAG, "authToken_authTokenRequestCommon fail, code= " + responseType.getCode());
                // Only the two expiry codes checked by accountTokenIsExpired lead to a refresh and
                // retry. The retry runs once and its result is returned as it is, even if it fails
                // with an expiry code again.
                if (accountTokenIsExpired(responseType.getCode())) {
                    AcLogUtil.d(TAG, "authToken_authTokenRequestCommon token expired,go to refreshAccountToken");
                    // refreshAccountToken also returns success with no network call when the last
                    // successful refresh was less than a minute ago. In that case the stored
                    // idToken is unchanged and the retry below reuses it.
                    AcApiResponse<AcAccountToken> apiResponseType = refreshAccountToken(context, traceId);
                    if (apiResponseType.isSuccess()) {
                        AcLogUtil.d(TAG, "authToken_authTokenRequestCommon_refreshAccountToken data not null");
                        // The new idToken is read from storage because refreshAccountToken saves
                        // the new account token and returns null data. Reaching this line means a
                        // stored account token existed, since refreshAccountToken fails when there
                        // is none.
                        String idTokenNew = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken().getIdToken();
                        AcLogUtil.w(TAG, "authToken_authTokenRequestCommon_refreshAccountToken success,go to authTokenRequestCommon");
                        // The retry uses the refreshed idToken from storage rather than the
                        // idToken argument that just failed.
                        return authTokenRequestCommon(context, appId, deviceId, idTokenNew, traceId);
                    } else {
                        AcLogUtil.d(TAG, "authToken_authTokenRequestCommon_refreshAccountToken fail,code = " + apiResponseType.getCode());
                        // The refresh's own error code is passed on, so the caller sees why the
                        // refresh failed rather than the original expiry code.
                        return new AcApiResponse<>(apiResponseType.getCode(), "authToken_authTokenRequestCommon_refreshAccountToken fail, " + apiResponseType.getMsg(), null);
                    }
                } else {
                    // NET_ACCOUNT_EXPIRED is not treated as refreshable. Instead all stored data
                    // is wiped, so later getAuthToken calls find no account token and return
                    // NOT_LOGIN_ERROR.
                    if (responseType.getCode() == ResponseEnum.NET_ACCOUNT_EXPIRED.getCode()) {
                        AcLogUtil.w(TAG, "authToken_authTokenRequestCommon_refreshAccountToken expired ,cleanAccountAndNetCache");
                        AcOpenAccountTokenHelper.getInstance().cleanAccountAndNetCache(context);
                    }
                    return new AcApiResponse<>(responseType.getCode(), "authToken_authTokenRequestCommon fail," + responseType.getMsg(), null);
                }
            }
        } catch (Exception exception) {
            AcLogUtil.e(TAG, "authToken_exception == " + exception.getMessage());
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_authToken", null,null, exception.getMessage(), null);
            AcOpenResponseEnum apiResponse = AcOpenResponseEnum.OAUTH_FAIL_ERROR;
            return new AcApiResponse<>(apiResponse.getCode(), "authToken_exception," + apiResponse.getRemark(), null);
        }
    }

    /**
     * Clears every storage table, then resets the network region to the country in the SDK config.
     * This leaves the helper in a not-logged-in state where getAuthToken and getAccountInfo report
     * a missing token.
     */
    public void cleanAccountAndNetCache(Context context) {
        AcLogUtil.d(TAG, "cleanAccountAndNetCache");
        AcOpenStorageHelper.getInstance(context).cleanAllDB();
        AcOpenNetworkUtil.getInstance(context).setRegion(AcOpenAccountManager.getInstance().getConfig().getCountry());
    }

    /**
     * A single authorization attempt with no retry. Failures map as follows: a failed request
     * keeps its code, null data gives NETWORK_DATA_NULL, and a missing bizToken gives
     * CODE_PARAMS_ERROR. On success the new auth token is saved for appId before the
     * AcAccountToken is returned.
     */
    private AcApiResponse<AcAccountToken> authTokenRequestCommon(Context context, String appId, String deviceId, String idToken, String traceId) {
        AcLogUtil.i_ignore(TAG, "authTokenRequestCommon invoke appId=" + appId + " traceId=" + traceId );
        AcApiResponse<AcOpenAuthorizeBean.BizAuthResponse> authApiResponse = AcOpenAuthRequestImpl.request(context, appId, traceId, idToken, deviceId);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_authTokenRequestCommon", null,null, authApiResponse.toString(), authApiResponse.isSuccess());

        if (!authApiResponse.isSuccess()) {
            AcLogUtil.i(TAG, "authTokenRequestCommon_authApi acApiResponse is fail");
            return new AcApiResponse<>(authApiResponse.getCode(), "authTokenRequestCommon_authApi acApiResponse is fail, msg = " + authApiResponse.getMsg(), null);
        } else if (authApiResponse.getData() == null) {
            AcLogUtil.i(TAG, "authTokenRequestCommon_authApi acApiResponse_getData is null");
            return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "authTokenRequestCommon_authApi acApiResponse data is null", null);
        } else {
            AcTokenBean responseTokenBean = authApiResponse.getData().bizToken;
            if (responseTokenBean == null) {
                AcLogUtil.i(TAG, "authTokenRequestCommon_authApi_data bizToken is null");
                return new AcApiResponse<>(AcOpenResponseEnum.CODE_PARAMS_ERROR.getCode(), "authTokenRequestCommon_authApi_data bizToken is null", null);
            } else {
                AcLogUtil.i(TAG, "authTokenRequestCommon_authApi_data has bizToken");
                // The signature of the host app's own package is stored with the token.
                // refreshAuthToken computes it the same way when it rebuilds the token.
                String sign = AcOpenPackageSignUtil.getSignFormPackage(context, context.getPackageName());
                // A null expiry or advance value from the server is stored as 0. In getAuthToken a
                // zero gives a gap of 0 or less, so the cached token is then returned as valid
                // without any expiry check.
                AcOpenAuthToken authToken = new AcOpenAuthToken(appId, responseTokenBean.getIdToken(), responseTokenBean.getAccessToken(),
                        responseTokenBean.getRefreshToken(), sign, deviceId,
                        responseTokenBean.getAccessTokenExp() != null ? responseTokenBean.getAccessTokenExp() : 0,
                        responseTokenBean.getRefreshTokenExp() != null ? responseTokenBean.getRefreshTokenExp() : 0,
                        responseTokenBean.getAccessTokenRfAdv() != null ? responseTokenBean.getAccessTokenRfAdv() : 0,
                        responseTokenBean.getRefreshTokenRfAdv() != null ? responseTokenBean.getRefreshTokenRfAdv() : 0,
                        "", "", "", "");

                // With no new idToken in the response, identity fields are copied from the auth
                // token already stored for this appId, when one exists.
                if (null == responseTokenBean.getIdToken()) {
                    AcLogUtil.i(TAG, "authTokenRequestCommon_authApi_data_bizToken_getIdToken is null");
                    AcOpenAuthToken currentAuthToken = AcOpenStorageHelper.getInstance(context).getAcOpenAuthToken(appId);
                    // If no auth token is stored yet for this appId, the identity fields keep
                    // whatever the constructor set.
                    if (currentAuthToken != null) {
                        authToken.setBrand(currentAuthToken.getBrand());
                        authToken.setCountry(currentAuthToken.getCountry());
                        authToken.setIdc(currentAuthToken.getIdc());
                        authToken.setId(currentAuthToken.getId());
                    }
                } else {
                    AcLogUtil.i(TAG, "authTokenRequestCommon_authApi_data_bizToken_getIdToken not null,parse idToken");
                    // When the response carries an idToken, the token goes through parseIdToken
                    // instead of copying identity values from the stored token. The id, brand,
                    // country and idc read below are taken from this object afterwards.
                    AcOpenRequestUtil.parseIdToken(authToken);
                }
                // The new token replaces any earlier token for this appId. It is saved before
                // returning so that the next getAuthToken call sees the new expiry times.
                AcOpenStorageHelper.getInstance(context).saveAuthToken(appId, authToken);
                AcLogUtil.i(TAG, "authTokenRequestCommon_saveAuthToken finish");
                // The returned token pairs the response's access token with the caller's deviceId,
                // not with any deviceId from storage.
                AcAccountToken accountToken = new AcAccountToken(responseTokenBean.getAccessToken(), deviceId, authToken.getId(), authToken.getBrand(), authToken.getCountry(), authToken.getIdc());
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), accountToken);
            }
        }
    }

    /**
     * True only for CODE_ACCESS_TOKEN_EXPIRED or CODE_ID_TOKEN_EXPIRED. authToken and
     * getAccountInfo both use it to decide whether to refresh the account token and retry once.
     */
    private boolean accountTokenIsExpired(int code) {
        return ResponseEnum.CODE_ACCESS_TOKEN_EXPIRED.getCode() == code ||
                ResponseEnum.CODE_ID_TOKEN_EXPIRED.getCode() == code;
    }

    /**
     * On every path of convertAccountToken that ends without an exception, exactly one of these
     * methods is called. The early exits call it on the caller's thread; after the network request
     * it is called on the worker thread.
     */
    public interface ConvertCallback {
        /**
         * 迁移成功
         */
        void convertComplete(boolean refreshUser);

        /**
         * 迁移失败
         * @param responseType 失败内容
         */
        void convertFail(AcApiResponse<AcAccountToken> responseType);
    }

    /**
     * 进行账号数据迁移
     */
    public void convertAccountToken(Context context, String appId, String traceId, ConvertCallback callback) {
        // The checks below run on the caller's thread: whether migration is needed, then whether
        // legacy secondary-token and account-info records exist. Only the network request, the
        // storage writes and the final callback run on the worker thread.
        AcLogUtil.i_ignore(TAG, "convertAccountToken invoke appId=" + appId + " traceId=" + traceId );
        // When nothing needs migrating, convertComplete(false) reports that no new user was set
        // up. needConvert is queried a second time only to record its value in the chain node.
        if (!AcOpenStorageHelper.getInstance(context).needConvert()) {
            AcLogUtil.i(TAG, "convertAccountToken_ , don't need request");
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("needConvert", AcOpenStorageHelper.getInstance(context).needConvert());
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_convertAccountToken", null,null, errorMap.toString(), true);

            callback.convertComplete(false);
            return;
        }

        final AcOldSecondaryTokenInfo secondaryTokenBeforeH5 = AcOpenStorageHelper.getInstance(context).getSecondaryTokenBeforeH5();
        String secondaryTokenBeforeH5String = secondaryTokenBeforeH5 == null ? "AcOldSecondaryTokenInfo is null" : AcJsonUtils.toJson(secondaryTokenBeforeH5);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_convertAccountToken", null,"AcOldSecondaryTokenInfo", secondaryTokenBeforeH5String, false);
        // Without a legacy secondary token there is nothing to exchange, so the method fails at
        // once with NOT_LOGIN_ERROR.
        if (secondaryTokenBeforeH5 == null) {
            AcLogUtil.d(TAG, "convertAccountToken_ secondaryTokenBeforeH5=null");
            AcOpenResponseEnum apiResponse = AcOpenResponseEnum.NOT_LOGIN_ERROR;
            callback.convertFail(new AcApiResponse<>(apiResponse.getCode(), "convertAccountToken_secondaryTokenBeforeH5_" + apiResponse.getRemark(), null));
            return;
        }

        final AcOldAccountInfo accountInfoBeforeH5 = AcOpenStorageHelper.getInstance(context).getAcOldAccountInfo();
        String accountInfoBeforeH5String = accountInfoBeforeH5 == null ? "AcOldSecondaryTokenInfo is null" :AcJsonUtils.toJson(accountInfoBeforeH5);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_convertAccountToken", null,"AcOldAccountInfo", accountInfoBeforeH5String, false);
        // Legacy account info supplies the ssoid, primary token, refresh ticket and deviceId, so
        // migration cannot go on without it.
        if (accountInfoBeforeH5 == null) {
            AcLogUtil.d(TAG, "convertAccountToken_accountInfoBeforeH5 =null");
            AcOpenResponseEnum apiResponse = AcOpenResponseEnum.NOT_LOGIN_ERROR;
            callback.convertFail(new AcApiResponse<>(apiResponse.getCode(), "convertAccountToken_accountInfoBeforeH5_" + apiResponse.getRemark(), null));
            return;
        }

        String deviceIdAccount = accountInfoBeforeH5.getDeviceId();
        // A missing legacy deviceId becomes an empty string, so the convert request, the saved
        // account token and the authorization all get "" rather than null.
        if (deviceIdAccount == null) {
            AcLogUtil.d(TAG, "convertAccountToken_getDeviceId =null");
            deviceIdAccount = "";
        }
        // An effectively final copy is needed because the lambda below captures it.
        final String deviceId = deviceIdAccount;
        // convertAccountToken returns before this work runs, so callers must wait for the callback
        // rather than read storage right after the call.
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcLogUtil.i(TAG,"convertAccountToken_ start request");
            AcApiResponse<AcTokenBean> acApiResponse = AcOpenConvertRequestImpl.request(context, appId, secondaryTokenBeforeH5.getSecondaryToken(),traceId, deviceId);
            AcLogUtil.s(TAG, "convertAccountToken_convertApi_AcApiResponse  == " + acApiResponse.toString());
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_convertAccountToken", null,"AcOpenConvertRequestImpl", acApiResponse.toString(), acApiResponse.isSuccess());

            // A response counts as success only if it reports success and also carries non-null
            // data. Success with no data goes to the failure branch below.
            if (acApiResponse.isSuccess() && acApiResponse.getData() != null) {
                AcTokenBean tokenBean = acApiResponse.getData();
                // The migrated token mixes three sources: ssoid, primary token and refresh ticket
                // from the legacy account info; the secondary token from the legacy token record;
                // and id, access and refresh tokens from the convert response.
                AcOpenAccountToken accountToken = new AcOpenAccountToken(accountInfoBeforeH5.getSsoid(), tokenBean.getIdToken(),
                        tokenBean.getAccessToken(), tokenBean.getRefreshToken(),
                        secondaryTokenBeforeH5.getSecondaryToken(),
                        accountInfoBeforeH5.getPrimaryToken(),
                        accountInfoBeforeH5.getRefreshTicket(),
                        deviceId
                );
                // The new account token is saved before the legacy rows are deleted. This way
                // storage is never left with neither set of credentials.
                AcOpenStorageHelper.getInstance(context).saveAccountToken(accountToken);
                AcLogUtil.i(TAG,"convertAccountToken_saveAccountToken finish");

                // The legacy rows for this ssoid are removed before authorization, so they are
                // gone even if the authorization below fails.
                AcOpenStorageHelper.getInstance(context).deleteOldAccountTokenAndInfo(accountToken.getSsoid());
                AcLogUtil.i(TAG,"convertAccountToken_deleteOldAccountTokenAndInfo finish");
                AcLogUtil.i(TAG,"convertAccountToken_start authTokenRequestCommon");
                // Migration finishes by authorizing this appId with the new idToken. A failure
                // here still leaves the migrated account token stored, and convertFail passes on
                // the authorization's code, message and data.
                final AcApiResponse<AcAccountToken> responseType = authTokenRequestCommon(context, appId, deviceId, accountToken.getIdToken(), traceId);
                AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_convertAccountToken", null,"authTokenRequestCommon", responseType.toString(), responseType.isSuccess());
                if (responseType.isSuccess()) {
                    callback.convertComplete(true);
                    AcLogUtil.i(TAG,"convertAccountToken_callback convertComplete");
                } else {
                    callback.convertFail(new AcApiResponse<>(responseType.getCode(), responseType.getMsg(), responseType.getData()));
                    AcLogUtil.i(TAG,"convertAccountToken_callback convertFail");
                }
            } else {
                // Both failure branches delete the legacy rows for the stored ssoid, just as the
                // success branch does. Success with null data is reported as NETWORK_DATA_NULL.
                if (acApiResponse.isSuccess()) {
                    AcLogUtil.i(TAG, "convertAccountToken_convertApi_fail  data is null");
                    AcOpenStorageHelper.getInstance(context).deleteOldAccountTokenAndInfo(accountInfoBeforeH5.getSsoid());
                    callback.convertFail(new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "convertAccountToken_convertApi_fail data is null", null));
                } else {
                    AcLogUtil.i(TAG, "convertAccountToken_convertApi_fail  code= " + acApiResponse.getCode());
                    AcOpenStorageHelper.getInstance(context).deleteOldAccountTokenAndInfo(accountInfoBeforeH5.getSsoid());

                    callback.convertFail(new AcApiResponse<>(acApiResponse.getCode(), "convertAccountToken_convertApi_fail " + acApiResponse.getMsg(), null));
                }
            }
        });
    }

    /**
     * getAccountInfo 会用到的基础方法
     */
    private AcApiResponse<AcAccountInfo> getAccountInfoRequestCommon(Context context, String appId, String traceId) {
        // Loads account info for appId. It needs a stored account token with a non-empty deviceId,
        // and otherwise returns ERROR_NOT_AUTH. Recent cached info is served without a network
        // call, and anything else is fetched with the account access token and written back to
        // storage.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAccountInfoRequestCommon", null,null, null, null);
        AcLogUtil.i_ignore(TAG, "getAccountInfoRequestCommon invoke appId=" + appId + " traceId=" + traceId );
        // 查询数据，当前是否有token的缓存，有的话回调，没有的话去走网络请求
        AcOpenAccountToken authToken = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
        String authTokenString = authToken == null ? "accountToken is null" : AcJsonUtils.toJson(authToken);
        HashMap<String, Object> authTokenMap = new HashMap<>();
        authTokenMap.put("AcOpenAccountToken", authTokenString);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAccountInfoRequestCommon", null,null, authTokenMap.toString(), null);

        if (authToken == null || TextUtils.isEmpty(authToken.getDeviceId())) {
            AcLogUtil.e(TAG, "getAccountInfoRequestCommon_authToken or deviceId = null");
            return new AcApiResponse<>(ResponseEnum.ERROR_NOT_AUTH.getCode(), "getAccountInfoRequestCommon_ authToken or deviceId = null", null);
        } else {
            // 先看有无本地缓存
            AcOpenAccountInfo acOpenAccountInfo = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
            String accountInfoText = acOpenAccountInfo == null ? "acOpenAccountInfo is null" : AcJsonUtils.toJson(acOpenAccountInfo);
            HashMap<String, Object> accountInfoMap = new HashMap<>();
            accountInfoMap.put("AcOpenAccountInfo", accountInfoText);
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAccountInfoRequestCommon", null,null, accountInfoMap.toString(), null);

            // A cached record with an empty classifyByAge is treated as incomplete and always
            // refetched, however recent it is.
            if (acOpenAccountInfo != null && !TextUtils.isEmpty(acOpenAccountInfo.getClassifyByAge())) {
                AcLogUtil.i(TAG, "getAccountInfoRequestCommon_ acOpenAccountInfo not null");

                long lastRequestTime = acOpenAccountInfo.getLastRequestTimestamp();
                // Example: lastRequestTimestamp 1,000,000 and now 1,150,000 give 150,000, which is
                // below 180,000, so the cache is returned. At now 1,180,000 the difference is
                // exactly 180,000, which is not below the limit, so the request below runs.
                if (System.currentTimeMillis() - lastRequestTime < ACCOUNT_CACHE_EFFICIENT_TIME) {
                    AcLogUtil.i(TAG, "getAccountInfoRequestCommon_ lastRequestTime < (ACCOUNT_CACHE_EFFICIENT_TIME=180000)");
                    return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), AcOpenTransferBeanUtil.transferAcOpenAccountInfoToAcAccountInfo(acOpenAccountInfo));
                }
                AcLogUtil.i(TAG, "getAccountInfoRequestCommon_ lastRequestTime > (ACCOUNT_CACHE_EFFICIENT_TIME=180000)");
            }
            //读取账号信息
            String accessToken = authToken.getAccessToken();
            AcLogUtil.i(TAG, "getAccountInfoRequestCommon_ start AcOpenAccountInfoRequestImpl");
            AcApiResponse<AcOpenAccountInfoBean.BasicUserInfo> userProfileInfo = AcOpenAccountInfoRequestImpl.request(context, appId, accessToken, traceId);
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAccountInfoRequestCommon", null,null, userProfileInfo.toString(), userProfileInfo.isSuccess());

            // The server's code is kept unchanged so that getAccountInfo can spot the expiry codes
            // and trigger a refresh.
            if (!userProfileInfo.isSuccess()) {
                return new AcApiResponse<>(userProfileInfo.getCode(), "getAccountInfoRequestCommon_infoApi userProfileInfo is Fail", null);
            } else if (userProfileInfo.getData() == null) {
                AcLogUtil.e(TAG, "getAccountInfoRequestCommon_ AcOpenAccountInfoRequestImpl getData null");
                return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "getAccountInfoRequestCommon_infoApi userProfileInfo data is null", null);
            } else {
                // The response is converted to the returned AcAccountInfo. The same-named transfer
                // helper is then applied to that object to get the form passed to
                // saveAcOpenAccountInfo.
                AcAccountInfo acAccountInfo = AcOpenTransferBeanUtil.transferUserProfileInfoToAcAccountInfo(userProfileInfo.getData());
                AcOpenStorageHelper.getInstance(context).saveAcOpenAccountInfo(
                        AcOpenTransferBeanUtil.transferAcOpenAccountInfoToAcAccountInfo(acAccountInfo));
                AcLogUtil.i(TAG, "getAccountInfoRequestCommon_ AcOpenAccountInfoRequestImpl saveAcOpenAccountInfo finish");

                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), acAccountInfo);
            }
        }
    }

    /**
     * 获取账号信息
     */
    public AcApiResponse<AcAccountInfo> getAccountInfo(Context context, String appId, String traceId) {
        // Wraps getAccountInfoRequestCommon with at most one refreshAccountToken and one retry,
        // and only for the two expiry codes. Any other failure is returned with its code
        // unchanged.
        AcApiResponse<AcAccountInfo> acAccountInfoAcApiResponse = getAccountInfoRequestCommon(context, appId, traceId);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAccountInfo", null,null, acAccountInfoAcApiResponse.toString(), acAccountInfoAcApiResponse.isSuccess());

        // 调用成功在此回调
        if (acAccountInfoAcApiResponse.isSuccess()) {
            AcLogUtil.i(TAG, "getAccountInfo_ getAccountInfoRequestCommon isSuccess");
            return acAccountInfoAcApiResponse;
        } else {
            AcLogUtil.i(TAG, "getAccountInfo_ getAccountInfoRequestCommon is fail ");
            if (accountTokenIsExpired(acAccountInfoAcApiResponse.getCode())) {
                AcApiResponse<AcAccountToken> apiResponseType = refreshAccountToken(context, traceId);
                if (apiResponseType.isSuccess()) {
                    AcLogUtil.d(TAG, "getAccountInfo_getAccountInfoRequestCommon_refreshAccountToken data not null");
                    // The retry reads the access token that refreshAccountToken just saved. If the
                    // refresh was skipped by the one-minute limit, the same token is sent again
                    // and the retry's result is returned as it is.
                    return getAccountInfoRequestCommon(context, appId, traceId);
                } else {
                    AcLogUtil.d(TAG, "getAccountInfo_getAccountInfoRequestCommon_refreshAccountToken fail,code = " + apiResponseType.getCode());
                    return new AcApiResponse<>(apiResponseType.getCode(), "getAccountInfo_getAccountInfoRequestCommon_refreshAccountToken fail, " + apiResponseType.getMsg(), null);
                }
            } else {
                return new AcApiResponse<>(acAccountInfoAcApiResponse.getCode(), "getAccountInfo_getAccountInfoRequestCommon_refreshAccountToken fail," + acAccountInfoAcApiResponse.getMsg(), null);
            }
        }
    }

    /**
     * 获取账户中心
     */
    public Intent getAccountInfoIntent(Context context, String appId, String traceId) {
        // Returns null when context is null or no account token is stored. Otherwise it returns a
        // web container intent for the account center page. The caller must start the intent
        // itself.
        AcLogUtil.i_ignore(TAG, "getAccountInfoIntent invoke appId=" + appId + " traceId=" + traceId );
        Intent intent = null;
        AcOpenAccountToken token = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
        if (context != null && token != null) {
            // The page URL is the region-dependent H5 base from AcOpenNetworkUtil plus a fixed
            // path, so cleanAccountAndNetCache's region reset changes it.
            String h5Url = AcOpenNetworkUtil.getInstance(context).getUrlByH5() + "account-external-sdk/usercenter";
            AcLogUtil.s(TAG, "getAccountInfoIntent url = " + h5Url);

            // The web page gets its own trace id, chained to the caller's traceId. Both web
            // callbacks close that chain, whether the page ends in success or error.
            String webTraceId = AcTraceHelper.createTraceId();
            AcChainManager.createChain(webTraceId, appId, traceId);
            WebViewConfig webViewConfig = new WebViewConfig();
            webViewConfig.setIsPanel(false);
            webViewConfig.setUrl(h5Url);
            webViewConfig.setIsVerifyOrTeenage(false);
            webViewConfig.setTraceId(webTraceId);
            intent = AcOpenWebViewHelper.getInstance(context)
                    .getWebContainerIntent(
                            appId,
                            webTraceId,
                            webViewConfig,
                            null,
                            new IWebViewCallback() {
                                @Override
                                public void onError(int code, String s) {
                                    AcLogUtil.e(
                                            TAG,
                                            "getAccountInfoIntent_openWebView_onError, "
                                                    + String.format("errorCode = %s, message = %s", code, s));
                                    AcOpenAppUtil.closeChain(webTraceId,context,true);
                                }

                                @Override
                                public void onSuccess(String s) {
                                    AcLogUtil.s(TAG, "getAccountInfoIntent_openWebView_onSuccess result = " + s);
                                    AcOpenAppUtil.closeChain(webTraceId,context,true);
                                }
                            });
            //更新进入H5页面时的最后请求时间戳
            AcOpenAccountInfo accountInfo = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
            if (accountInfo != null) {
                accountInfo.setLastRequestTimestamp(System.currentTimeMillis());
            }
        }
        AcLogUtil.d(TAG, "getAccountInfoIntent appId = " + appId + " context not null=" + (context != null) + " token not null=" + (token != null) + " intent not null=" + (intent != null));
        // Only the intent's extras, or null, are recorded in the chain node.
        String chainValue = intent != null && intent.getExtras() != null ? intent.getExtras().toString() : null;
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountManager_getAccountSettingIntent", null,null, chainValue, null);

        return intent;
    }

    /**
     * 获取AuthToken
     */
    public AcApiResponse<AcAccountToken> getAuthToken(Context context, String appId, String traceId) {
        // Chooses how to supply this app's token. No account token means NOT_LOGIN_ERROR. No auth
        // token means a full authToken. Otherwise the expiry checks below decide between
        // re-authorizing, refreshAuthToken, or returning the cached token.
        AcLogUtil.i_ignore(TAG, "getAuthToken invoke appId=" + appId + " traceId=" + traceId );
        // 查询数据，当前是否有token的缓存，有的话回调，没有的话去走网络请求
        AcOpenAccountToken authToken = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
        String authTokenString = authToken == null ? "accountToken is null" : AcJsonUtils.toJson(authToken);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAuthToken", null,null, authTokenString, null);
        if (authToken == null) {
            AcLogUtil.w(TAG, "getAuthToken_ accountToken is null");
            return new AcApiResponse<>(AcOpenResponseEnum.NOT_LOGIN_ERROR.getCode(), "getAuthToken_ accountToken is null", null);
        }

        AcOpenAuthToken acOpenAuthToken = AcOpenStorageHelper.getInstance(context).getAcOpenAuthToken(appId);
        String acOpenAuthTokenString = acOpenAuthToken == null ? "authToken is null" : AcJsonUtils.toJson(acOpenAuthToken);
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAuthToken", null,null, acOpenAuthTokenString, null);

        if (acOpenAuthToken == null) {
            AcLogUtil.w(TAG, "getAuthToken_ accountToken not null,AuthToken = null");
            // The stored account token's deviceId and idToken are used, so authorization does not
            // depend on any caller-supplied identity.
            return authToken(context, appId, authToken.getDeviceId(), authToken.getIdToken(), false, traceId);
        } else {
            long rfExp = acOpenAuthToken.getRefreshTokenExp();
            long acExp = acOpenAuthToken.getAccessTokenExp();
            // The advance windows are multiplied by 1000 while the expiry values are used as they
            // are. Both are then compared with System.currentTimeMillis, which implies expiries in
            // epoch milliseconds and advance windows in seconds.
            long acRf = acOpenAuthToken.getAccessTokenRfAdv() * 1000;
            long rfRf = acOpenAuthToken.getRefreshTokenRfAdv() * 1000;

            // These primitive longs are autoboxed, so Objects.isNull is always false and each Temp
            // value equals the original.
            long rfExpTemp = Objects.isNull(rfExp) ? 0 : rfExp;
            long acExpTemp = Objects.isNull(acExp) ? 0 : acExp;
            long rfRfTemp = Objects.isNull(rfRf) ? 0 : rfRf;
            long acRfTemp = Objects.isNull(acRf) ? 0 : acRf;

            // Example: an access expiry of 5,000,000 with an advance of 300 gives ac_exp 5,000,000
            // minus 300,000, which is 4,700,000. The token is then treated as due for refresh 300
            // seconds before it actually expires.
            final long rf_exp = rfExpTemp - rfRfTemp;
            final long ac_exp = acExpTemp - acRfTemp;

            HashMap<String, Object> logMap = new HashMap<>();
            logMap.put("currentTime", System.currentTimeMillis());
            logMap.put("refreshTokenGap", rf_exp);
            logMap.put("accessTokenGap", ac_exp);
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_getAuthToken", null,null, logMap.toString(), null);

            // Expiry checks run only when both gaps are positive. If either is 0 or less, as
            // happens when the server sent no expiry and 0 was stored, the cached token is
            // returned as success with no check.
            if ((rf_exp > 0) && (ac_exp > 0)) {
                final long nowTime = System.currentTimeMillis();
                AcLogUtil.d(TAG, "getAuthToken_ nowTime =" + nowTime + " refreshTokenGap =" + rf_exp + " accessTokenGap =" + ac_exp);
                // The refresh token is checked first because a refresh needs a valid refresh
                // token. Example: with ac_exp 4,700,000, rf_exp 9,000,000 and now 5,000,000, only
                // the access gap has passed, so refreshAuthToken runs.
                if (nowTime >= rf_exp) {
                    AcLogUtil.d(TAG, "getAuthToken_ rf_exp expire, go to authToken");
                    // refreshToken 过期，重新授权
                    return authToken(context, appId, authToken.getDeviceId(), authToken.getIdToken(), false, traceId);
                } else if (nowTime >= ac_exp) {
                    AcLogUtil.d(TAG, "getAuthToken_ ac_exp expire,go to refreshAuthToken");
                    // refreshAuthToken may return the cached token without a network call if this
                    // appId was refreshed less than a minute ago.
                    return refreshAuthToken(context, appId, AcAccountManager.getConfig(appId).getAppKey(), traceId);
                } else {
                    AcLogUtil.d(TAG, "getAuthToken_ not expire,callBack success");
                    return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), AcOpenTransferBeanUtil.transferAcOpenAuthTokenToAcAccountToken(acOpenAuthToken));
                }
            } else {
                AcLogUtil.d(TAG, "getAuthToken_ expTime is <=0, return");
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), AcOpenTransferBeanUtil.transferAcOpenAuthTokenToAcAccountToken(acOpenAuthToken));
            }
        }
    }

    /**
     * 登录
     */
    public synchronized void openLoginWeb(@NonNull final Context context,
                                          final String appId,
                                          boolean fromSdk,
                                          String traceId,
                                          final @NonNull AcCallback<AcApiResponse<AcAccountToken>> loginSuccessCallback) {
        // The method is synchronized on the singleton, so checking and setting the open-web-view
        // flag cannot interleave between two calls. A second call made while the page is open only
        // registers its callback under appId and returns.
        AcLogUtil.i_ignore(TAG, "openLoginWeb invoke appId=" + appId + " traceId=" + traceId );

        String h5Url = AcOpenNetworkUtil.getInstance(context).getUrlByH5() + "account-external-sdk/login";
        AcLogUtil.s(TAG, "openLoginWeb url= " + h5Url);

        //登录成功回调，内存中保存
        AcOpenWebViewHelper.getInstance(context).addLoginSuccessCallback(
                appId, loginSuccessCallback);
        if (AcOpenWebViewHelper.getInstance(context).isHasOpenWebView()) {
            AcLogUtil.s(TAG, "add callback id = " + appId);
            return;
        }

        String webTraceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(webTraceId, appId, traceId);
        WebViewConfig webViewConfig = new WebViewConfig();
        webViewConfig.setIsPanel(false);
        webViewConfig.setUrl(h5Url);
        webViewConfig.setIsVerifyOrTeenage(false);
        webViewConfig.setTraceId(webTraceId);
        // The web helper is obtained here with the application context, but the activity is still
        // started with the caller's context below.
        Intent intent =
                AcOpenWebViewHelper.getInstance(context.getApplicationContext())
                        .getWebContainerIntent(
                                appId,
                                webTraceId,
                                webViewConfig,
                                null,
                                new IWebViewCallback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        AcLogUtil.s(TAG, "data= " + data);
                                        AcLogUtil.d(TAG, "openWebView_onSuccess data is null= " + TextUtils.isEmpty(data));
                                        // 页面关闭
                                        AcOpenWebViewHelper.getInstance(context).setHasOpenWebView(false);
                                        AcOpenAppUtil.closeChain(webTraceId, context, true);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        AcLogUtil.e(
                                                TAG,
                                                "openLoginWeb_onError, "
                                                        + String.format("errorCode = %s, message = %s", errorCode, errorMsg));
                                        // Only this call's captured callback receives
                                        // LOGIN_FAIL_ERROR here, not other callbacks registered
                                        // while the page was open.
                                        loginSuccessCallback.call(new AcApiResponse<>(
                                                AcOpenResponseEnum.LOGIN_FAIL_ERROR.getCode(),
                                                "openLoginWeb_onError " + errorCode + errorMsg, null));
                                        // 页面关闭
                                        AcOpenWebViewHelper.getInstance(context).setHasOpenWebView(false);
                                        AcOpenAppUtil.closeChain(webTraceId, context, true);
                                    }
                                });

        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK for startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            // The open flag is set only after startActivity returns normally. If startActivity
            // throws, the flag is left as it was and the caller gets OPEN_WEBVIEW_ERROR.
            AcOpenWebViewHelper.getInstance(context).setHasOpenWebView(true);
        } catch (Exception e) {
            AcOpenResponseEnum apiResponse = AcOpenResponseEnum.OPEN_WEBVIEW_ERROR;
            loginSuccessCallback.call(new AcApiResponse<>(apiResponse.getCode(), apiResponse.getRemark() + " openLoginWeb_startActivity exception", null));
        }
    }

    /**
     * 刷新账号token
     */
    public AcApiResponse<AcAccountToken> refreshAccountToken(Context context, String traceId) {
        // There are two catch levels. Errors before or during the network request give
        // NETWORK_UNKNOWN_ERROR, and errors while handling the response give RESPONSE_ERROR.
        // Success always carries null data, so callers read the new token from storage.
        try {
            AcLogUtil.i_ignore(TAG, "refreshAccountToken invoke " + " traceId=" + traceId );
            AcOpenAccountToken token = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
            String tokenString = token == null ? "acOpenAccountToken is null" : AcJsonUtils.toJson(token);
            HashMap<String, Object> tokenMap = new HashMap<>();
            tokenMap.put("response", tokenString);
            tokenMap.put("lastRefreshTime", "" + lastRefreshAccountTokenTimeMap.get("account"));
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAccountToken", null,null, tokenMap.toString(), false);

            // With no stored account token there is nothing to refresh. authToken and
            // getAccountInfo pass this code on as their own failure.
            if (null == token) {
                AcLogUtil.e(TAG, "refreshAccountToken_acOpenAccountToken is null");
                return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "refreshAccountToken_ acOpenAccountToken = null", null);
            }
            // 一分钟刷新一次限制
            Long last = lastRefreshAccountTokenTimeMap.get("account");
            if (null == last) {
                last = 0L;
            }
            final long ONE_MINUTE = 1000L * 60L;
            boolean frequent = System.currentTimeMillis() - last < ONE_MINUTE;
            if (frequent) {
                AcLogUtil.i(TAG, "refreshAccountToken Called multiple times within a minute,return");
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), null);
            }
            String primaryToken = token.getPrimaryToken();
            String refreshTicket = token.getRefreshTicket();

            AcOldAccountInfo acOldAccountInfo = AcOpenStorageHelper.getInstance(context)
                    .getAcOldAccountInfo();
            // The legacy primary token and refresh ticket are used only when both are empty in the
            // current token. If either one is present, the current values are sent.
            if (acOldAccountInfo != null && TextUtils.isEmpty(primaryToken) && TextUtils.isEmpty(refreshTicket)) {
                AcLogUtil.i(TAG, "refreshAccountToken_accountInfoBeforeH5 is not null,refreshTicket and primaryToken is null");
                primaryToken = acOldAccountInfo.getPrimaryToken();
                refreshTicket = acOldAccountInfo.getRefreshTicket();
            }

            AcApiResponse<AcOpenRefreshAccountBean.Response> refreshTokenRes = AcOpenRefreshTokenRequestImpl.requestAccount(context, primaryToken, refreshTicket, traceId, token);
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAccountToken", null,null, refreshTokenRes.toString(), refreshTokenRes.isSuccess());

            try {
                if (!refreshTokenRes.isSuccess()) {
                    AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl is fail,code=" + refreshTokenRes.getCode());
                    return new AcApiResponse<>(refreshTokenRes.getCode(), "refreshAccountToken_AcOpenRefreshTokenRequestImpl_fail " + refreshTokenRes.getMsg(), null);
                } else {
                    AcOpenRefreshAccountBean.Response data = refreshTokenRes.getData();
                    if (data == null) {
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl  data = null");
                        return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "refreshAccountToken_AcOpenRefreshTokenRequestImpl data is null " + refreshTokenRes.getMsg(), null);
                    }
                    AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl token success");
                    String idToken = null;
                    String accessToken = null;
                    String refreshToken = null;
                    // Each of the three tokens comes from v3TokenResp only when it is non-empty,
                    // and otherwise keeps the stored value. A partial or missing v3TokenResp
                    // therefore still yields a complete token.
                    if (data.v3TokenResp != null) {
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl refreshTokenRes.v3TokenResp not null");
                        idToken = data.v3TokenResp.getIdToken();
                        accessToken = data.v3TokenResp.getAccessToken();
                        refreshToken = data.v3TokenResp.getRefreshToken();
                    }
                    if (TextUtils.isEmpty(idToken)) {
                        idToken = token.getIdToken();
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl refreshTokenRes.v3TokenResp idToken is null");
                    }
                    if (TextUtils.isEmpty(accessToken)) {
                        accessToken = token.getAccessToken();
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl refreshTokenRes.v3TokenResp accessToken is null");
                    }
                    if (TextUtils.isEmpty(refreshToken)) {
                        refreshToken = token.getRefreshToken();
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl refreshTokenRes.v3TokenResp refreshToken is null");

                    }

                    String secondaryToken = null;
                    if (data.secondaryTokenMap != null) {
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl secondaryTokenMap is not null");
                        // The server returns secondary tokens keyed by package name, and only the
                        // host app's own entry is taken. If it is absent or empty, the stored
                        // secondary token is kept.
                        secondaryToken = data.secondaryTokenMap.get(context.getPackageName());
                    }
                    if (TextUtils.isEmpty(secondaryToken)) {
                        secondaryToken = token.getSecondaryToken();
                        AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl secondaryToken is null");
                    }

                    // The primary token and refresh ticket are copied from the current token, not
                    // from any legacy fallback values sent in the request. ssoid and deviceId are
                    // carried over unchanged.
                    AcOpenAccountToken newToken = new AcOpenAccountToken(token.getSsoid(), idToken, accessToken,
                            refreshToken, secondaryToken,
                            token.getPrimaryToken(), token.getRefreshTicket(), token.getDeviceId()
                    );
                    AcOpenStorageHelper.getInstance(context).saveAccountToken(newToken);
                    AcLogUtil.i(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl saveAccountToken finish");

                    // 更新刷新时间
                    lastRefreshAccountTokenTimeMap.put("account", System.currentTimeMillis());
                    return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), null);
                }
            } catch (Exception exception) {
                AcLogUtil.e(TAG, "refreshAccountToken_AcOpenRefreshTokenRequestImpl Exception=" + exception.getMessage());
                AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAccountToken", null,null, exception.getMessage(), false);
                return new AcApiResponse<>(AcOpenResponseEnum.RESPONSE_ERROR.getCode(), "refreshAccountToken_handlerRequestResult_exception = " + exception.getMessage(), null);
            }
        } catch (Exception exception) {
            AcLogUtil.w(TAG, "Exception = " + exception.getMessage());
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAccountToken", null,null, exception.getMessage(), false);
            return new AcApiResponse<>(ResponseEnum.NETWORK_UNKNOWN_ERROR.getCode(), "refreshAccountToken_exception = " + exception.getMessage(), null);
        }
    }

    /**
     * Refreshes one app's auth token with its stored refresh data and the given appKey, limited to
     * once per minute per appId. The throttled path and the success path both return an
     * AcAccountToken built from the stored or new auth token.
     */
    public AcApiResponse<AcAccountToken> refreshAuthToken(Context context, String appId, String appKey, String traceId) {
        try {
            AcLogUtil.i_ignore(TAG, "refreshAuthToken invoke appId=" + appId + " traceId=" + traceId );
            AcOpenAuthToken acOpenAuthToken = AcOpenStorageHelper.getInstance(context).getAcOpenAuthToken(appId);
            String tokenString = acOpenAuthToken == null ? "AcOpenAuthToken is null" :AcJsonUtils.toJson(acOpenAuthToken);
            HashMap<String, Object> tokenMap = new HashMap<>();
            tokenMap.put("response", tokenString);
            tokenMap.put("lastRefreshTime", "" + lastRefreshAccountTokenTimeMap.get("account"));
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAuthToken", null,null, tokenMap.toString(), false);

            // With no stored auth token for appId there is nothing to refresh, so
            // NETWORK_DATA_NULL is returned. getAuthToken never reaches this case because it
            // authorizes again when the token is missing.
            if (null == acOpenAuthToken) {
                AcLogUtil.i(TAG, "refreshAuthToken_ cache authToken = null");
                return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "refreshAuthToken_ cache authToken = null", null);
            }

            // 1分钟之内再次调用，直接返回缓存的token
            Long lastRefreshTime = lastRefreshAuthTokenTimeMap.get(appId);
            if (lastRefreshTime == null) {
                lastRefreshTime = 0L;
            }
            final long ONE_MINUTE = 1000 * 60;
            boolean frequent = (System.currentTimeMillis() - lastRefreshTime) < ONE_MINUTE;
            if (frequent) {
                AcLogUtil.d(TAG, "refreshAuthToken_ refresh  frequently, lastRefreshTime in ONE_MINUTE callback lastRefreshToken ,traceId: " + traceId);
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), AcOpenTransferBeanUtil.transferAcOpenAuthTokenToAcAccountToken(acOpenAuthToken));
            }

            // 去重置token
            AcLogUtil.i(TAG, "refreshAuthToken_ start AcOpenRefreshTokenRequestImpl");
            AcApiResponse<AcOpenRefreshAccountBean.Response> authResponseAcApiResponse = AcOpenRefreshTokenRequestImpl.requestBiz(context, appId, appKey, traceId, acOpenAuthToken);
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAuthToken", null,"AcOpenRefreshTokenRequestImpl", authResponseAcApiResponse.toString(), authResponseAcApiResponse.isSuccess());

            AcLogUtil.i(TAG, "refreshAuthToken_openRefreshTokenAPi acApiResponse, code " + authResponseAcApiResponse.getCode() +
                    ", data is null = " + (authResponseAcApiResponse.getData() == null));
            if (!authResponseAcApiResponse.isSuccess()) {
                AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl fail");
                return new AcApiResponse<>(authResponseAcApiResponse.getCode(), "refreshAuthToken_authResponseAcApiResponse fail=" + authResponseAcApiResponse.getMsg(), null);
            } else {
                // A successful response with null data is reported as ERROR_NOT_AUTH, while a
                // missing v3TokenResp just below gives NETWORK_DATA_NULL.
                if (authResponseAcApiResponse.getData() == null) {
                    AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl data is null");
                    return new AcApiResponse<>(ResponseEnum.ERROR_NOT_AUTH.getCode(), "refreshAuthToken_AcOpenRefreshTokenRequestImpl data is null", null);
                }
                AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl data success");
                AcOpenRefreshAccountBean.Response data = authResponseAcApiResponse.getData();
                if (data.v3TokenResp == null) {
                    AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl_data_v3TokenResp is null");
                    return new AcApiResponse<>(ResponseEnum.NETWORK_DATA_NULL.getCode(), "refreshAuthToken_AcOpenRefreshTokenRequestImpl_data_v3TokenResp is null", null);
                }
                String sign = AcOpenPackageSignUtil.getSignFormPackage(context, context.getPackageName());
                AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl data.v3TokenResp not null");

                // The boxed expiry values may be null, and a null is stored as 0. getAuthToken
                // then treats a gap of 0 or less as not expiring.
                Long accessTokenExp = data.v3TokenResp.getAccessTokenExp();
                Long refreshTokenExp = data.v3TokenResp.getRefreshTokenExp();
                Long accessTokenRfAdv = data.v3TokenResp.getAccessTokenRfAdv();
                Long refreshTokenRfAdv = data.v3TokenResp.getRefreshTokenRfAdv();
                // deviceId is kept from the old auth token. Everything else except the package
                // signature comes from v3TokenResp.
                AcOpenAuthToken newAcOpenAuthToken = new AcOpenAuthToken(appId, data.v3TokenResp.getIdToken(),
                        data.v3TokenResp.getAccessToken(), data.v3TokenResp.getRefreshToken(), sign,
                        acOpenAuthToken.getDeviceId(),
                        accessTokenExp == null ? 0 : accessTokenExp,
                        refreshTokenExp == null ? 0 : refreshTokenExp,
                        accessTokenRfAdv == null ? 0 : accessTokenRfAdv,
                        refreshTokenRfAdv == null ? 0 : refreshTokenRfAdv,
                        "", "", "", "");

                // With no new idToken the old idToken and identity fields are copied over, so the
                // id, brand, country and idc in the returned token stay filled. Otherwise the new
                // token goes through parseIdToken.
                if (null == data.v3TokenResp.getIdToken()) {
                    AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl data.v3TokenResp.getIdToken is null");
                    newAcOpenAuthToken.setIdToken(acOpenAuthToken.getIdToken());
                    newAcOpenAuthToken.setBrand(acOpenAuthToken.getBrand());
                    newAcOpenAuthToken.setCountry(acOpenAuthToken.getCountry());
                    newAcOpenAuthToken.setIdc(acOpenAuthToken.getIdc());
                    newAcOpenAuthToken.setId(acOpenAuthToken.getId());
                } else {
                    AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl data.v3TokenResp.getIdToken not null");
                    AcOpenRequestUtil.parseIdToken(newAcOpenAuthToken);
                }
                // The token is saved before the refresh time is recorded. A failed save throws
                // into the catch below, so the throttle window does not start.
                AcOpenStorageHelper.getInstance(context).saveAuthToken(appId, newAcOpenAuthToken);
                AcLogUtil.i(TAG, "refreshAuthToken_AcOpenRefreshTokenRequestImpl saveAuthToken finish");

                // 更新刷新时间
                lastRefreshAuthTokenTimeMap.put(appId, System.currentTimeMillis());
                return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), AcOpenTransferBeanUtil.transferAcOpenAuthTokenToAcAccountToken(newAcOpenAuthToken));
            }
        } catch (Exception exception) {
            AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountTokenHelper_refreshAuthToken", null,null, exception.getMessage(), false);
            AcLogUtil.w(TAG, "refreshAuthToken_exception = " + exception.getMessage());
            return new AcApiResponse<>(ResponseEnum.NETWORK_UNKNOWN_ERROR.getCode(), "refreshAuthToken_exception, " + exception.getMessage(), null);
        }
    }
}
