/*
 * Implements the account client on top of the older AccountAgent SDK, exposed as a process-wide
 * singleton. Most requests go through one AcAccountScheduler, each with a fresh trace id and a
 * request name. AccountRequestCallback or AccountInfoCallback converts the SDK's reply into the
 * caller's response. Sign-in and refresh first swap the SDK config for one carrying an
 * AcPageExtension, saving the previous config in sdkConfig so the callback can reinstate it when
 * the request finishes. getAccountToken blocks a worker thread on the async path, while getId and
 * isTokenExist read login state directly.
 */
package com.calnotec

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.AccountEntity
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.bean.AcLoginParam
import com.platform.usercenter.account.ams.clients.AcAccountScheduler
import com.platform.usercenter.account.ams.helper.AcProcessForegroundMonitor
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcTraceHelper
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.common.util.Submitter

/**
 * 旧版基座账号SDK的登陆方式
 */
class OldAccountClient(context: Context) : BaseAccountClient(context) {
    /**
     * Holds the constructor context for calls that take no context; login uses the context passed
     * to it instead.
     */
    var context2: Context = context
    /**
     * One scheduler serves every request of this client, and its timeout also bounds the blocking
     * wait in getAccountToken.
     */
    private val scheduler: AcAccountScheduler = AcAccountScheduler(TAG, "")

    // 保存原来的Config
    var sdkConfig: AccountSDKConfig? = null

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo?>>) {
        // On the main thread the request is moved to a worker thread and repeated through
        // requestAccountInfo, which schedules the same request with its own trace id.
        if (AcThreadPoolUtils.isMainThread()) {
            AcLogUtil.i(TAG, "run getAccountInfo on new thread")
            AcThreadPoolUtils.runOnWorkerThread {
                requestAccountInfo(this, callback)
            }
        } else {
            val traceId: String = AcTraceHelper.createTraceId()
            scheduler.executeAsync("REQUEST_GET_USER_INFO", traceId, callback, AccountInfoCallback(this, traceId))
        }
    }

    override fun getAccountToken(): AcApiResponse<AcAccountToken?> {
        // Calling from the main thread is refused up front with GET_TOKEN_IN_MAIN_ERROR, because
        // this method waits for the async result.
        if (AcThreadPoolUtils.isMainThread()) {
            AcLogUtil.e(TAG, "getAccountToken error: main thread")
            return AcApiResponse(
                ResponseEnum.GET_TOKEN_IN_MAIN_ERROR.code,
                ResponseEnum.GET_TOKEN_IN_MAIN_ERROR.remark,
                null
            )
        }
        // runInBlock waits up to scheduler.timeout for the submitter. The async callback forwards
        // its response into it, which turns getAccountTokenAsync into a blocking call.
        val resultObj: AcApiResponse<AcAccountToken?>? =
            AcThreadPoolUtils.runInBlock(scheduler.timeout) { submitter: Submitter<AcApiResponse<AcAccountToken?>> ->
                getAccountTokenAsync(object : AcCallback<AcApiResponse<AcAccountToken?>> {
                    override fun call(`object`: AcApiResponse<AcAccountToken?>) {
                        submitter.submit(`object`)
                    }
                })
            }
        // A null result from runInBlock is reported as ERROR_UNKNOWN_INNER_ERROR rather than
        // returned as null.
        return resultObj ?: run {
            AcLogUtil.e(TAG, "getAccountToken error, data is null")
            AcApiResponse(ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.code, ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.remark)
        }
    }

    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        val traceId: String = AcTraceHelper.createTraceId()
        scheduler.executeAsync(AC_REQUEST_GET_ACCOUNT, traceId, callback
        ) { callback1: AcCallback<Any> ->
            val isLogin: Boolean = AccountAgent.isLogin(context2, "")
            LogHelper.appendAndLog(
                StringBuilder().append("getAccountTokenAsync, isLogin? ").append(isLogin).append("，traceId: "),
                traceId, TAG
            )
            // Logged-out users get ERROR_NOT_AUTH without an SDK request; the return ends only
            // this scheduled block.
            if (!isLogin) {
                callback1.call(AcApiResponse(ResponseEnum.ERROR_NOT_AUTH.code, ResponseEnum.ERROR_NOT_AUTH.remark, null))
                return@executeAsync
            }
            // There is no initSdk call here, so the config is not swapped, though
            // AccountRequestCallback still reinstates any sdkConfig saved earlier.
            AccountAgent.getSignInAccount(
                context2,
                "",
                createReqCallback(this@OldAccountClient, traceId, AC_REQUEST_GET_ACCOUNT, callback1)
            )
        }
    }

    override fun getId(): AcApiResponse<String?> {
        // Reads the stored account entity synchronously, without the scheduler. A missing entity
        // means not logged in, and a missing ssoid is reported as REMOTE_DATA_NULL.
        val accountEntity: AccountEntity? = AccountAgent.getAccountEntity(context2, "")
        if (null == accountEntity) {
            AcLogUtil.e(TAG, "getId failed! User didn't login")
            return AcApiResponse(ResponseEnum.ERROR_NOT_AUTH.code, ResponseEnum.ERROR_NOT_AUTH.remark)
        }
        val id: String? = accountEntity.ssoid
        if (null == id) {
            AcLogUtil.e(TAG, "getId failed! id is null")
            return AcApiResponse(ResponseEnum.REMOTE_DATA_NULL.code, "Id is null")
        }
        AcLogUtil.i(TAG, "getId success")
        return AcApiResponse(ResponseEnum.SUCCESS.code, null, id)
    }


    override fun login(
        context: Context,
        isShowPage: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken?>>
    ) {
        // 基座版本>=8.23或需要展示页面时走登录流程，否则仅在已登录时获取token
        if (AccountAppVersionUtils.getVersionCode(context) >= 82300 || isShowPage) {
            // Example: with version code 82300 or higher, or with isShowPage true, sign-in runs
            // through the SDK. With 82200 and isShowPage false, the else branch only fetches a
            // token for an existing login.
            val traceId: String = AcTraceHelper.createTraceId()
            scheduler.executeAsync(AC_REQUEST_AUTH_SIGN_IN, traceId, callback
            ) { callback1: AcCallback<Any> ->
                initSdk(this@OldAccountClient, isShowPage)
                AccountAgent.reqSignInAccount(
                    context,
                    "",
                    createReqCallback(
                        this@OldAccountClient,
                        traceId,
                        AC_REQUEST_AUTH_SIGN_IN,
                        callback1
                    )
                )
            }
        } else {
            // Without page display a logged-out user cannot sign in here, so the caller is told to
            // retry with isShowPage true.
            if (AccountAgent.isLogin(context, "")) {
                AcLogUtil.i(TAG, "account isLogin, start getAccountToken")
                getAccountTokenAsync(callback)
            } else {
                AcLogUtil.i(TAG, "account isUnLogin, isShowPage needs to be set to true")
                callback.call(
                    AcApiResponse(
                        ResponseEnum.AUTH_NOT_SHOW_PAGE.code,
                        ResponseEnum.AUTH_NOT_SHOW_PAGE.remark,
                        null
                    )
                )
            }
        }
    }

    override fun loginWithParam(
        context: Context,
        isShowPage: Boolean,
        param: AcLoginParam?,
        callback: AcCallback<AcApiResponse<AcAccountToken?>>
    ) {
        AcLogUtil.i(TAG, "not support login with param, just common login")
        // param is dropped, so the call behaves exactly like login.
        login(context, isShowPage, callback)
    }


    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        val traceId: String = AcTraceHelper.createTraceId()
        scheduler.executeAsync(
            AC_REQUEST_REFRESH_TOKEN,
            traceId,
            callback
        ) { c: AcCallback<Any> ->
                //is application in background
            if (!AcProcessForegroundMonitor.getInstance().isForeground) {
                // A background process is refused with ERROR_JUMP_IN_BACKGROUND before login state
                // is even checked.
                AcLogUtil.e(
                    TAG,
                    StringBuilderUtils.createBuilder("refreshToken failed, app is in background，traceId: ")
                        .append(traceId).toString()
                )
                c.call(AcApiResponse<Any>(ResponseEnum.ERROR_JUMP_IN_BACKGROUND.code, "Can't refresh token in background"))
                return@executeAsync
            }
            val isLogin: Boolean = AccountAgent.isLogin(context2, "")
            LogHelper.appendAndLog(
                StringBuilder().append("refreshToken, isLogin? ").append(isLogin).append("，traceId: "),
                traceId, TAG
            )
            if (!isLogin) {
                c.call(AcApiResponse<Any>(ResponseEnum.ERROR_NOT_AUTH.code, ResponseEnum.ERROR_NOT_AUTH.remark))
                return@executeAsync
            }
            // Refresh is a sign-in request with the page extension off, so the config is swapped
            // and later restored just as in login.
            initSdk(this, false)
            AccountAgent.reqSignInAccount(
                context2,
                "",
                createReqCallback(this, traceId, AC_REQUEST_REFRESH_TOKEN, c)
            )
        }

    }


    override fun isTokenExist(): Boolean {
        // Token existence is equated with the SDK's login state; no token is actually read.
        return AccountAgent.isLogin(context2, "")
    }

    override fun switchEnv(env: Int, isEnableLog: Boolean?): Boolean {
        // Reports true after delegating to the base implementation, whatever that did.
        super.switchEnv(env, isEnableLog)
        return true
    }

    companion object {
        private const val TAG = "AcOldAccountClient"
        private const val AC_REQUEST_GET_ACCOUNT = "REQUEST_GET_ACCOUNT"
        private const val AC_REQUEST_AUTH_SIGN_IN = "REQUEST_AUTH_SIGN_IN"
        private const val AC_REQUEST_REFRESH_TOKEN = "REQUEST_REFRESH_TOKEN"
        private const val AC_REQUEST_GET_USER_INFO = "REQUEST_GET_USER_INFO"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: OldAccountClient? = null

        @JvmStatic
        fun getInstance(context: Context): OldAccountClient {
            // Double-checked locking on the volatile field. Only the first context is kept, and
            // later calls ignore their argument.
            return instance ?: synchronized(this) {
                instance ?: OldAccountClient(context)
                    .also { instance = it }
            }
        }

        private fun createReqCallback(
            client: OldAccountClient,
            traceId: String,
            requestName: String,
            callback: AcCallback<Any>
        ): AccountNameTask.onReqAccountCallback<Any?> {
            return AccountRequestCallback(requestName, traceId, client, callback)
        }

        private fun initSdk(client: OldAccountClient, isShowPage: Boolean) {
            // Saves the config in use before replacing it. A second call before onReqFinish would
            // save the already swapped config instead.
            client.sdkConfig = AccountAgentClient.get().config
            val instance: AccountSDKConfig =
                AccountAgentClient.get().config.newBuilder().extension(AcPageExtension(isShowPage)).create()
            AccountAgentClient.get().init(instance)
        }

        /**
         * Kept public so getAccountInfo can schedule from the worker thread; each call creates a
         * new trace id.
         */
        fun requestAccountInfo(
            client: OldAccountClient,
            callback: AcCallback<AcApiResponse<AcAccountInfo?>>
        ) {
            val traceId: String = AcTraceHelper.createTraceId()
            client.scheduler.executeAsync(
                AC_REQUEST_GET_USER_INFO,
                traceId,
                callback,
                AccountInfoCallback(client, traceId)
            )
        }
    }
}
