package com.platform.usercenter.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.platform.usercenter.account.ams.ipc.BasicInfoBean
import org.json.JSONObject

/**
 * The calling app's environment as the account server wants it: package name and version, and the
 * "envInfo" JSON sent with token requests.
 */
object AcEnvUtil {
    private const val TAG = "AcEnvUtil"

    @JvmStatic
    fun getPkgName(context: Context): String = context.packageName

    /** The app's version name, or "" when it can't be read. */
    @JvmStatic
    fun getPkgVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            AcLogUtil.e(TAG, "getPkgVersion ${e.message}")
            ""
        }
    }

    @JvmStatic
    fun getBasicInfo(context: Context): BasicInfoBean =
        BasicInfoBean(getPkgName(context), getPkgVersion(context))

    /** envInfo for a request made on behalf of app appId with the given package signature. */
    @JvmStatic
    fun getEnvInfo(context: Context, appId: String?, appKey: String?, pkgSign: String?, deviceId: String?): String {
        val json = baseEnv(context, appId, deviceId)
        json.put("appKey", appKey ?: "")
        json.put("pkgSign", pkgSign ?: "")
        return json.toString()
    }

    /** envInfo for a request made on behalf of the package pkg (the account app's own requests). */
    @JvmStatic
    fun getEnvInfoPkg(context: Context, appId: String?, deviceId: String?, pkg: String?, appKey: String?): String {
        val json = baseEnv(context, appId, deviceId)
        json.put("pkg", pkg ?: "")
        json.put("appKey", appKey ?: "")
        return json.toString()
    }

    private fun baseEnv(context: Context, appId: String?, deviceId: String?): JSONObject {
        val json = JSONObject()
        json.put("appId", appId ?: "")
        json.put("deviceId", deviceId ?: "")
        json.put("bizPkg", getPkgName(context))
        json.put("bizVersion", getPkgVersion(context))
        json.put("sdkVersion", AcAppHelper.getSdkVersionName())
        json.put("model", Build.MODEL ?: "")
        json.put("osVersion", Build.VERSION.RELEASE ?: "")
        json.put("sdkInt", Build.VERSION.SDK_INT)
        return json
    }
}
