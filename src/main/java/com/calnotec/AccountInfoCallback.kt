package com.calnotec

import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum

/** The old client's profile request: asks the old SDK for the signed-in account and answers its profile. */
class AccountInfoCallback(
    private val client: OldAccountClient,
    private val traceId: String
) : (AcCallback<Any>) -> Unit {

    override fun invoke(callback: AcCallback<Any>) {
        if (!AccountAgent.isLogin(client.context2, "")) {
            callback.call(AcApiResponse<AcAccountInfo>(ResponseEnum.ERROR_NOT_AUTH.code, ResponseEnum.ERROR_NOT_AUTH.remark, null))
            return
        }
        AccountAgent.getSignInAccount(client.context2, "", object : AccountNameTask.onReqAccountCallback<SignInAccount?> {
            override fun onReqStart() {}

            override fun onReqLoading() {}

            override fun onReqFinish(account: SignInAccount?) {
                LogHelper.appendAndLog(
                    StringBuilder().append("request account info finish, data is null? ").append(account?.userInfo == null)
                        .append("，traceId: "), traceId, TAG
                )
                val user = account?.userInfo
                if (user == null) {
                    callback.call(AcApiResponse<AcAccountInfo>(ResponseEnum.REMOTE_DATA_NULL.code, ResponseEnum.REMOTE_DATA_NULL.remark, null))
                    return
                }
                val info = AcAccountInfo(user.ssoid, user.userName, user.avatarUrl, user.country)
                info.accountName = user.accountName
                callback.call(AcApiResponse(ResponseEnum.SUCCESS.code, ResponseEnum.SUCCESS.remark, info))
            }
        })
    }

    companion object {
        private const val TAG = "AcOldAccountClient"
    }
}
