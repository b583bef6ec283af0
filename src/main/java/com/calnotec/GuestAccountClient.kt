/*
 * Stands in for an account client in guest mode, where no account operation is allowed. Every
 * token, id, info and login call answers with ERROR_GUEST_MODE after one info log naming the
 * method. Synchronous methods return that response, while async methods invoke the callback
 * directly on the caller's thread before returning. Callers therefore get the refusal at once,
 * without any scheduling or SDK access.
 */
package com.calnotec

import android.content.Context
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.bean.AcLoginParam
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil

/**
 * 游客登陆模式,不支持账号的登陆操作
 */
class GuestAccountClient : IAcAccountClient {

    /**
     * Synchronous variants such as this and getId return the error instead of invoking a callback.
     */
    override fun getAccountToken(): AcApiResponse<AcAccountToken?> {
        AcLogUtil.i(TAG, "getAccountToken")
        return AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark)
    }

    /**
     * The callback runs synchronously here, so the response arrives before this method returns.
     */
    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(TAG, "getAccountTokenAsync")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo?>>) {
        AcLogUtil.i(TAG, "getAccountInfo")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    override fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(TAG, "getSdkToken")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    override fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(TAG, "getH5Token")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    override fun getId(): AcApiResponse<String?> {
        AcLogUtil.i(TAG, "getId")
        return AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark)
    }

    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(TAG, "refreshToken")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    /**
     * Always false, consistent with the error replies from getAccountToken and getId.
     */
    override fun isTokenExist(): Boolean {
        AcLogUtil.i(TAG, "isTokenExist")
        return false
    }

    override fun login(
        context: Context,
        isShowPage: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken?>>
    ) {
        AcLogUtil.i(TAG, "login")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    /**
     * param is ignored, and the reply is the same ERROR_GUEST_MODE as login; note the log text
     * reads loginWithRequest.
     */
    override fun loginWithParam(
        context: Context,
        isShowPage: Boolean,
        param: AcLoginParam?,
        callback: AcCallback<AcApiResponse<AcAccountToken?>>
    ) {
        AcLogUtil.i(TAG, "loginWithRequest")
        callback.call(AcApiResponse(ResponseEnum.ERROR_GUEST_MODE.code, ResponseEnum.ERROR_GUEST_MODE.remark))
    }

    /**
     * Returning false tells the caller the environment was not switched; nothing is changed here.
     */
    override fun switchEnv(env: Int, isEnableLog: Boolean?): Boolean {
        // Guest账号不支持切换环境
        return false
    }

    /**
     * TAG separates guest-mode log lines from those of the other clients.
     */
    companion object {
        private const val TAG = "AcGuestClient"
    }
}
