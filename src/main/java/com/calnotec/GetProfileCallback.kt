/*
 * Adapts a Kotlin lambda to AcCallback for profile responses: each response has its code logged
 * with traceId, is saved in profileStore under keyPrefix plus "_get_profile_api" (prefix "abc"
 * gives "abc_get_profile_api"), and only then goes to the lambda.
 */
package com.calnotec

import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo

/**
 * 基本信息请求的回调：记录日志、保存结果后转发给调用方
 */
class GetProfileCallback(
    val traceId: String,
    val profileStore: AcResponseStore,
    val keyPrefix: String,
    val callback:  (response: AcApiResponse<AcAccountInfo>) -> Unit
) : AcCallback<AcApiResponse<AcAccountInfo>> {
    override fun call(response: AcApiResponse<AcAccountInfo>) {
        LogHelper.appendAndLog(
            StringBuilder().append("requestBasicInfo response code: ").append(response.code).append("，traceId: "),
            traceId,
            "AcGetProfileApi"
        )
        profileStore.save(keyPrefix + "_get_profile_api", response)
        callback.invoke(response)
    }
}
