/*
 * Shared base for account clients built on a Context. Both token getters forward to
 * OldAccountClient's async token fetch with the caller's callback. switchEnv settles the oversea
 * flag, computing it from device checks when it is null, and passes it to IdNetworkManager and, by
 * reflection, to AccountEnvSwitch. It then maps env to an AccountSDKConfig environment and
 * re-initialises AccountAgentClient, but only when that client already has a config.
 */
package com.calnotec

import android.content.Context

import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.env.AccountEnvSwitch
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment

abstract class BaseAccountClient(var mContext: Context) : IAcAccountClient {

    /**
     * Runtime simple name of the concrete subclass, so logs name the actual client.
     */
    val tag = javaClass.simpleName

    /**
     * setEnv(int, boolean) is looked up reflectively and called on a new no-arg instance; any
     * failure, such as a missing method or constructor, is only logged.
     */
    fun applyEnvSwitch(env: Int, isOpOverSea: Boolean?) {
        try {
            val switchEnv = AccountEnvSwitch::class.java
            val setEnv = switchEnv.getMethod("setEnv", Int::class.java, Boolean::class.java)
            setEnv.invoke(switchEnv.newInstance(), env, isOpOverSea)
        } catch (e: Throwable) {
            AcLogUtil.e(tag, "find AccountEnvSwitch error! $e")
        }
    }

    /**
     * The H5 and SDK token getters make the identical call, so both deliver the same token
     * response.
     */
    override fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(tag, "getH5Token")
        OldAccountClient.getInstance(mContext).getAccountTokenAsync(callback)
    }

    override fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken?>>) {
        AcLogUtil.i(tag, "getSdkToken")
        OldAccountClient.getInstance(mContext).getAccountTokenAsync(callback)
    }

    override fun switchEnv(env: Int, isOpOverSea: Boolean?): Boolean {
        if (isOpOverSea == null) {
            // All three must hold: isRed, sIsExp, and a version code of at least 82800 for the
            // package returned by getPkgnameOpHtXor8.
            val opOverSea = UCDeviceInfoUtil.isRed(mContext)
                    && UCRuntimeEnvironment.sIsExp
                    && ApkInfoHelper.getVersionCode(mContext, UCCommonXor8Provider.getPkgnameOpHtXor8()) >= 82800
            AcLogUtil.i(tag, "set isOverseaOp $opOverSea")
            IdNetworkManager.getInstance(mContext).setDefaultEnv(opOverSea)
            applyEnvSwitch(env, opOverSea)
        } else {
            IdNetworkManager.getInstance(mContext).setDefaultEnv(isOpOverSea)
            applyEnvSwitch(env, isOpOverSea)
        }

        // Example: env 2 selects ENV_TEST_3; 0 or any unlisted value falls to ENV_RELEASE.
        val ukmsEnv = when (env) {
            1 -> AccountSDKConfig.ENV.ENV_TEST_1
            2 -> AccountSDKConfig.ENV.ENV_TEST_3
            3 -> AccountSDKConfig.ENV.ENV_DEV
            4 -> AccountSDKConfig.ENV.ENV_PRE
            else -> AccountSDKConfig.ENV.ENV_RELEASE
        }
        // With no existing config the SDK is not re-initialised and only the flag updates above
        // take effect.
        AccountAgentClient.get().config?.let {
            val config = it.newBuilder()
                .context(mContext)
                .env(ukmsEnv)
                .setOverseaOp(isOpOverSea)
                .create()
            AccountAgentClient.get().init(config)
        }
        AcLogUtil.i(tag, "switchEnv env: $env, realEnv: $ukmsEnv, isOpOverSea: $isOpOverSea")
        // Every path returns false.
        return false
    }
}
