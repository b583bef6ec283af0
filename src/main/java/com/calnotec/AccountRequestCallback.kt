/*
 * Adapts the account SDK's request listener to the AcCallback contract used by OldAccountClient.
 * Start and loading events only go to the log. The finish event turns a SignInAccount into one
 * AcApiResponse. On finish it first reinstates the SDK config its owner saved before a sign-in. It
 * then reports a null account as REMOTE_DATA_NULL, an account without a token as a mapped failure,
 * and anything else as success with an AcAccountToken. Each instance carries the request name and
 * trace id, so all log lines of one request can be matched.
 */
package com.calnotec

import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.BasicUserInfo
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil

/**
 * requestName and traceId only feed log text. owner supplies the saved config, and callback
 * receives exactly one response per onReqFinish, from one of three branches.
 */
internal class AccountRequestCallback(
    private val requestName: String,
    private val traceId: String,
    private val owner: OldAccountClient,
    private val callback: AcCallback<Any>
) : AccountNameTask.onReqAccountCallback<Any?> {

    override fun onReqLoading() {
        LogHelper.appendAndLog(
            StringBuilderUtils.createBuilder("request ").append(requestName)
                .append(" loading..traceId: "), traceId, TAG
        )
    }

    override fun onReqStart() {
        LogHelper.appendAndLog(
            StringBuilderUtils.createBuilder("request ").append(requestName)
                .append(" start..traceId: "), traceId, TAG
        )
    }

    override fun onReqFinish(obj: Any?) {
        // The SDK hands over an untyped object, so anything other than null or a SignInAccount
        // makes this cast throw.
        val account = obj as SignInAccount?
        // restore sdk config
        owner.sdkConfig?.let { AccountAgentClient.get().init(it) }
        AcLogUtil.s(
            TAG,
            StringBuilderUtils.createBuilder("request ").append(requestName)
                .append(" finish, data: ").append(account).append("，traceId: ").append(traceId).toString()
        )
        LogHelper.appendAndLog(
            StringBuilder().append("request ").append(requestName).append(" finish, data is null? ")
                .append(account == null).append("，traceId: "), traceId, TAG
        )
        if (null == account) {
            callback.call(
                AcApiResponse(
                    ResponseEnum.REMOTE_DATA_NULL.code,
                    ResponseEnum.REMOTE_DATA_NULL.remark,
                    null
                )
            )
        }
        else {
            val token: String? = account.token
            // Missing deviceId, ssoid or country become empty strings, so only the token decides
            // success or failure.
            val deviceId: String = account.deviceId ?: ""
            val userInfo: BasicUserInfo? = account.userInfo
            val id: String = userInfo?.ssoid ?: ""
            val country: String = userInfo?.country ?: ""
            // A missing token is the failure signal. For example, an account with a null token and
            // a null resultMsg yields the code mapped from resultCode with an empty message.
            if (token == null) {
                val responseCode = ResultCodeMapper.Companion.toResponseCode(account.resultCode)
                val msg: String = account.resultMsg ?: ""
                AcLogUtil.e(
                    TAG,
                    StringBuilderUtils.createBuilder("request ").append(requestName)
                        .append(" fail, code: ").append(responseCode).append(", msg: ").append(msg)
                        .append("，traceId: ").append(traceId).toString()
                )
                callback.call(AcApiResponse(responseCode, msg, null))
            } else {
                LogHelper.appendAndLog(
                    StringBuilderUtils.createBuilder("request ").append(requestName)
                        .append(" success，traceId: "), traceId, TAG
                )
                callback.call(
                    AcApiResponse(
                        ResponseEnum.SUCCESS.code, null,
                        AcAccountToken(token, deviceId, id, null, country, null)
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "AcOldAccountClient"
    }
}
