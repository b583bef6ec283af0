/*
 * Sends two verification flows either to an app started through an intent or to the in-process
 * VerifyAgent. Each method builds an Intent for ConstantProvider.verifyActionStr and binds it to
 * the package that ApkInfoUtil.getPkgName returns. It then takes the intent path only if
 * ApkInfoUtil.isIntentAvailable and checkHasMetaInfo return true and hostIsAc returns false.
 * Otherwise it falls back to VerifyAgent.startVerifyForResult. The two methods differ only in the
 * operateType they put on the config, so the flow's mode depends on which entry point is called.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.sdk.verifysystembasic.utils.ConstantProvider
import com.platform.usercenter.tools.log.UCLogUtil

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 类说明: ac本地调用api接口
 */
@Keep
object AccountVerifyAgent {

    /**
     * 外部使用,获取complete_type验证结果数据的快捷方式
     * @param activity   用于verify验证自拉取OpenId的context
     * @param handler  结果回调
     */
    @JvmStatic
    @JvmOverloads
    @Throws(PackageManager.NameNotFoundException::class)
    fun startCompleteForResult(activity: Context, param: VerifyBusinessParamConfig, handler: Handler, isPanel: Boolean? = false, extraParams: VerifyBusinessExtraParams? = null) {
        // setPackage limits intent resolution to this one package, so no other app that handles
        // the same action can receive the request.
        val packName: String = ApkInfoUtil.getPkgName(activity)
        val intent = Intent(ConstantProvider.verifyActionStr)
        intent.setPackage(packName)
        // The && chain stops at the first failing check, so checkHasMetaInfo runs only when the
        // intent resolves, and hostIsAc runs only when both earlier checks pass; any failure
        // selects the SDK branch.
        if (ApkInfoUtil.isIntentAvailable(activity, intent) && ApkInfoUtil.checkHasMetaInfo(activity, packName) && !ApkInfoUtil.hostIsAc(activity)) {
            UCLogUtil.i("AccountVerifyAgent", "startCompleteForResult apk")
            // COMPLETE_TYPE is set on both branches, so whatever operateType the caller put in
            // param is replaced in both branches.
            val config = param.newBuilder().operateType("COMPLETE_TYPE").create()
            ApkInfoUtil.startAccountApk(intent, activity, handler, config, isPanel, extraParams)
        } else {
            //切换为open sdk 模式
            UCLogUtil.e("AccountVerifyAgent", "startCompleteForResult")
            // VerifyAgent.startVerifyForResult runs VerifyAgent.init before delegating, so no
            // separate init call is needed on this path.
            val config = param.newBuilder().operateType("COMPLETE_TYPE").create()
            VerifyAgent.startVerifyForResult(activity, config, handler, isPanel, extraParams)
        }
    }

    @JvmStatic
    @JvmOverloads
    @Throws(PackageManager.NameNotFoundException::class)
    fun startOperateVerify(activity: Context, param: VerifyBusinessParamConfig, handler: Handler, isPanel: Boolean? = false, extraParams: VerifyBusinessExtraParams? = null) {
        UCLogUtil.i("AccountVerifyAgent", "startOperateVerify")
        val packName: String = ApkInfoUtil.getPkgName(activity)
        val intent = Intent(ConstantProvider.verifyActionStr)
        intent.setPackage(packName)
        if (ApkInfoUtil.isIntentAvailable(activity, intent) && ApkInfoUtil.checkHasMetaInfo(activity, packName) && !ApkInfoUtil.hostIsAc(activity)) {
            UCLogUtil.i("AccountVerifyAgent", "startVerifyForResult apk")
            val config = param.newBuilder().operateType("VERIFY_TYPE").create()
            ApkInfoUtil.startAccountApk(intent, activity, handler, config, isPanel, extraParams)
        } else {
            //切换为open sdk 模式
            UCLogUtil.e("AccountVerifyAgent", "startVerifyForResult")
            val config = param.newBuilder().operateType("VERIFY_TYPE").create()
            VerifyAgent.startVerifyForResult(activity, config, handler, isPanel, extraParams)
        }
    }


}
