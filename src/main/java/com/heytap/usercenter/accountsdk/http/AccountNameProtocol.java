/*
 * Fetches basic account info for an auth token over Retrofit and reports the result to an
 * onReqAccountCallback as a UCCommonResponse. requestTask calls onReqStart and onReqLoading first.
 * It then compares the token's MD5 with a stored MD5 of the last token the server answered with
 * 3040, which the code logs as an invalid token; on a match it returns a 3040 error without any
 * network call. Otherwise the call is enqueued, and onResponse or onFailure wraps the outcome and
 * calls onReqFinish. onResponse also caches the token's MD5 on a 3040 answer and records
 * statistics on errors. The private helpers turn a BasicUserInfo into an AccountResult with
 * version-dependent flags.
 */
package com.heytap.usercenter.accountsdk.http;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.tools.UCStatisticsHelper;
import com.heytap.usercenter.accountsdk.utils.GsonUtil;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.NoSign;
import com.platform.usercenter.basic.annotation.Path;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.algorithm.UCSignHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
@Keep
public class AccountNameProtocol {

    private static final String TAG = "AccountNameProtocol";
    /**
     * Preference key for the MD5 hex of the last token answered with 3040. Only one value is kept,
     * and each new one overwrites it.
     */
    private static final String OP_INVALID_TOKEN_MD5 = "op_invalid_token_md5";

    /**
     * Returns null for null info. needBind is true when no phone is bound, and nameModified is the
     * inverse of userNameNeedModify. canJump2Bind requires a version above 330: 331 gives true,
     * 330 gives false.
     */
    private static AccountResult formatByBasicInfo(BasicUserInfo basicUserInfo, int ucVersionCode, boolean expEnable) {
        AccountResult result = null;
        if (basicUserInfo != null) {
            result = new AccountResult();
            result.setResultCode(30001001);
            result.setResultMsg("success");
            result.setOldUserName(basicUserInfo.userName);
            result.setAccountName(basicUserInfo.accountName);
            result.setNameModified(!basicUserInfo.userNameNeedModify);
            result.setNeedBind(TextUtils.isEmpty(basicUserInfo.boundPhone));
            result.setCanJump2Bind(ucVersionCode > 330);
            formatByExp(expEnable, result, basicUserInfo, ucVersionCode);
        }
        return result;
    }

    /**
     * Acts only when expEnable is set and the version is below 500. It then forces nameModified to
     * true and fills an empty account name from the bound email, or from userName if no email is
     * bound. Example: version 499, empty accountName and empty boundEmail yield userName.
     */
    private static void formatByExp(boolean expEnable, AccountResult result, BasicUserInfo basicUserInfo, int ucVersionCode) {
        if (result != null && basicUserInfo != null && expEnable) {
            if (ucVersionCode < 500) {
                result.setNameModified(true);
                if (TextUtils.isEmpty(result.getAccountName())) {
                    if (!TextUtils.isEmpty(basicUserInfo.boundEmail)) {
                        result.setAccountName(basicUserInfo.boundEmail);
                    } else {
                        result.setAccountName(basicUserInfo.userName);
                    }
                }
            }
        }
    }

    /**
     * 获取借口数据
     */
    public static void requestTask(final String authToken, final AccountNameTask.onReqAccountCallback<UCCommonResponse<BasicUserInfo>> callback) {
        // Without a callback nothing is reported, so the method returns before any callback or
        // request.
        if (callback == null) {
            return;
        }
        callback.onReqStart();
        callback.onReqLoading();

        // This builder is captured by the async callbacks, which send it only on error paths.
        final UCStatisticsHelper.StatBuilder statBuilder = new UCStatisticsHelper.StatBuilder()
                .logTag("106").eventId("AccountNameProtocol");
        // 请求体
        AccountBasicParam param = new AccountBasicParam(authToken);
        statBuilder.putInfo("param", GsonUtil.toJson(param));

        String md5 = AccountPrefUtils.getString(BaseApp.mContext, OP_INVALID_TOKEN_MD5);
        // A token that matches the cached invalid one is rejected locally, so it never reaches the
        // server again.
        if (TextUtils.equals(MD5Util.md5Hex(authToken), md5)) {
            UCLogUtil.e(TAG, "token invalid, return and callback");
            // Built locally with no data. parserData returns null and only the error fields are
            // set.
            UCCommonResponse<BasicUserInfo> response = new UCCommonResponse<BasicUserInfo>() {
                @Override
                protected BasicUserInfo parserData(JSONObject jsonObject) {
                    return null;
                }
            };
            response.setSuccess(false);
            response.error = new UCCommonResponse.ErrorResp();
            response.error.code = "3040";
            response.error.message = StatusCodeUtil.matchResultMsg("3040");
            callback.onReqFinish(response);
            return;
        }

        // 请求数据
        final Call<CoreResponse<BasicUserInfo>> call = UCProviderRepository.provideAccountService(UCServiceApi.class).reqSignInAccount(param);
        call.enqueue(new Callback<CoreResponse<BasicUserInfo>>() {
            @Override
            public void onResponse(Call<CoreResponse<BasicUserInfo>> call, final Response<CoreResponse<BasicUserInfo>> httpResponse) {
                // parserData yields the body's data only for a successful response with a body.
                final UCCommonResponse<BasicUserInfo> result = new UCCommonResponse<BasicUserInfo>() {
                    @Override
                    protected BasicUserInfo parserData(JSONObject jsonObject) {
                        if (httpResponse.isSuccessful() && httpResponse.body() != null) {
                            return httpResponse.body().data;
                        }
                        return null;
                    }
                };
                if (httpResponse.isSuccessful() && httpResponse.body() != null) {
                    // Success comes from the body's own flag, not from the HTTP status. The body
                    // error code is turned into a string so it can be compared with "3040" below.
                    result.setSuccess(httpResponse.body().isSuccess());
                    result.data = httpResponse.body().data;
                    if (httpResponse.body().error != null) {
                        result.error = new UCCommonResponse.ErrorResp();
                        result.error.code = String.valueOf(httpResponse.body().error.code);
                        result.error.message = httpResponse.body().error.message;
                    }
                } else {
                    result.setSuccess(false);
                    result.error = new UCCommonResponse.ErrorResp();
                    // Here the body is null or the response failed, so the code records the HTTP
                    // status code and the message holds the HTTP reason.
                    result.error.code = String.valueOf(httpResponse.code());
                    result.error.message = httpResponse.message();
                }

                // The caller gets the result before the token is cached and before statistics are
                // sent.
                callback.onReqFinish(result);
                // 若token失效，此处只记录token
                if (result.error != null
                        && "3040".equals(result.error.code)) {
                    UCLogUtil.e(TAG, "token invalid, cache authToken");
                    AccountPrefUtils.setString(BaseApp.mContext, OP_INVALID_TOKEN_MD5, MD5Util.md5Hex(authToken));
                }
                // An HTTP failure records its status code and message, and a body error records
                // its code and message. A successful response with no body error, or with no body,
                // sends no statistics.
                if (!httpResponse.isSuccessful()) {
                    statBuilder.putInfo("response", httpResponse.code() + "  " + httpResponse.message()).statistics();
                } else {
                    if (httpResponse.body() != null && httpResponse.body().error != null) {
                        statBuilder.putInfo("response", httpResponse.body().error.code + "  " + httpResponse.body().error.message).statistics();
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<BasicUserInfo>> call, Throwable t) {
                // Exceptions while building or delivering the failure result are logged instead of
                // escaping the Retrofit callback.
                try {
                    UCCommonResponse<BasicUserInfo> res = new UCCommonResponse<BasicUserInfo>() {
                        @Override
                        protected BasicUserInfo parserData(JSONObject jsonObject) {
                            return null;
                        }
                    };
                    res.setSuccess(false);
                    res.error.message = t.getMessage();
                    callback.onReqFinish(res);
                    statBuilder.putInfo("onFailure", t.getMessage()).statistics();
                } catch (Exception e) {
                    UCLogUtil.e(e);
                }
            }
        });
    }

    @Deprecated
    @Keep
    @Path(path = "v5.0/userinfo/basic")
    private static class AccountNameParam extends UCAccountHostParam {
        /**
         * Field initializers run before the constructor body, so timestamp and userToken are both
         * set before sign is computed from this object's fields.
         */
        private long timestamp = System.currentTimeMillis();
        private String userToken;
        @NoSign
        public String sign;

        public AccountNameParam(String userToken) {
            this.userToken = userToken;
            this.sign = MD5Util.md5Hex(UCSignHelper.signWithAnnotation(this));
        }

    }
}
