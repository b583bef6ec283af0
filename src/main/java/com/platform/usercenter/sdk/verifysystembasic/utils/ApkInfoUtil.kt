/*
 * Collects package facts for the verify flow and launches the verification activity. getPkgName
 * probes a fixed list of installed packages, hostIsAc and getProductStr classify the host, and
 * startAccountApk packs the request, the host's AppInfo and a Messenger into an Intent. reqPkgName
 * is shared state that getBusinessPkgName reads, so it must be set beforehand for a different
 * package to be reported.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Messenger

import com.heytap.usercenter.accountsdk.utils.GsonUtil
import com.platform.usercenter.common.business.AppInfo
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil

object ApkInfoUtil {

    @JvmStatic
    var reqPkgName = ""

    fun getAppInfo(context: Context, code: String?): AppInfo {
        // Holds the running app's package name and version code; startAccountApk serializes it
        // into the intent.
        return AppInfo().apply {
            packageName = context.packageName
            appVersion = ApkInfoHelper.getVersionCode(context, context.packageName)
        }
    }

    fun getBusinessPkgName(context: Context): String {
        return if (reqPkgName.isEmpty()) context.packageName else reqPkgName
    }

    fun getPkgName(activity: Context): String {
        // Returns the first installed package in this fixed order, so earlier branches win when
        // several are installed; none installed gives an empty string.
        return if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.ACPackageName)) {
            ConstantProvider.ACPackageName
        } else if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.packageNameNewUserCenterXor8)) {
            ConstantProvider.packageNameNewUserCenterXor8
        } else if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.HTPackageName)) {
            ConstantProvider.HTPackageName
        } else if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.greenPackageName)) {
            ConstantProvider.greenPackageName
        } else if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.redPackageName)) {
            ConstantProvider.redPackageName
        } else if (ApkInfoHelper.hasAPK(activity.applicationContext, ConstantProvider.OPPackageName)) {
            ConstantProvider.OPPackageName
        } else {
            ""
        }
    }

    fun hostIsAc(context: Context): Boolean {
        return ApkInfoHelper.getPackageName(context) == ApkInfoHelper.getUcPackage(context)
    }

    fun getProductStr(context: Context): String {
        // UC_VIP when the host package equals ApkInfoHelper.getUcPackage, else ACCOUNT_VERIFY.
        return if (hostIsAc(context)) {
            "UC_VIP"
        } else {
            "ACCOUNT_VERIFY"
        }
    }

    fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.applicationContext.packageManager
        val resolveInfo = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo!!.size > 0
    }

    fun startAccountApk(
        intent: Intent, activity: Context,
        handler: Handler, param: VerifyBusinessParamConfig,
        isPanel: Boolean? = false, extraParams: VerifyBusinessExtraParams? = null
    ) {
        intent.putExtra("key_is_panel", isPanel)
        if (extraParams != null) {
            intent.putExtra("key_extra_params", GsonUtil.toJson(extraParams))
        }
        intent.putExtra(ConstantProvider.extraNameAppInfoXor8, AppInfo.toJson(getAppInfo(activity, "")))
        intent.putExtra("key_verify_param", param)
        // Wrapping the caller's Handler lets the started activity send results back, and the same
        // Messenger reports a launch failure below.
        val messenger = Messenger(handler)
        intent.putExtra("key_messenger", messenger)
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            UCLogUtil.e("ApkInfoUtil", e)
            // A failed start becomes a VERIFY_RESULT_CODE_FAILED result with the exception message
            // and the request's businessId, requestCode and operateType, so the handler still gets
            // an answer.
            SendMsgUtil.sendVerifyResultMessage(messenger, InnerVerifyResultData("VERIFY_RESULT_CODE_FAILED", e.message), param.businessId, param.requestCode, param.operateType)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun checkHasMetaInfo(context: Context, pkgName: String): Boolean {
        // Throws NameNotFoundException for a package that is not installed; a missing metadata
        // bundle or a missing verify_sdk_enable key gives false.
        val appInfo = context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
        val bundle = appInfo.metaData
        val verifySdkEnable = bundle?.getBoolean("verify_sdk_enable", false) ?: false
        UCLogUtil.i("verifySdkEnable=$verifySdkEnable")
        return verifySdkEnable
    }
}
