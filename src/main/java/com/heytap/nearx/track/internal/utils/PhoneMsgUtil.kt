/*
 * Collects device, OS, app and user identifiers for tracking into one singleton. Values fixed for
 * the process (model, chip platform, OS version, brand flags, display id, market brand) are
 * computed once in the init block from Build fields, system properties read through
 * DeviceInfoHelper and settings from CommonConfig. The lazy properties touch the package manager,
 * user manager or shared preferences only on first read and then cache the result. The plain
 * getters re-read AppContextHolder.appBuildInfo or telephony on every access. Init order matters:
 * brand, subBrand and the three match flags must be assigned before marketBrand chooses among
 * them.
 */
package com.heytap.nearx.track.internal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.UserManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.heytap.nearx.cloudconfig.device.DeviceInfoHelper
import com.heytap.nearx.track.internal.common.CommonConfig
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.storage.SharePreHelper
import com.heytap.nearx.track.common.log.TrackLog
import java.util.UUID
import java.util.regex.Pattern

@SuppressLint("DefaultLocale")
internal object PhoneMsgUtil {

    /**
     * Captured when the object is first initialized, so AppContextHolder.application must already
     * be set before any member of this object is touched.
     */
    private val app = AppContextHolder.application

    val model: String
    /**
     * Two leading characters, each M or T, followed by up to ten letters or digits; "MT6765"
     * matches, "QCOM" does not.
     */
    private val modelPattern = Pattern.compile("^[MT]{2}[a-zA-Z0-9]{0,10}$")
    val platformType: Int
    private val hardware: String
    val osVersion: String?

    val systemFeature: Boolean
    val isSubBrandMatch: Boolean
        get() = subBrandMatch
    val isBrandMatch: Boolean
        get() = brandMatch
    /**
     * Set once in init by the priority chain at the end of the init block; falls back to the raw
     * Build.BRAND.
     */
    val marketBrand: String
    private val brandMatch: Boolean
    private val subBrandMatch: Boolean
    private val brand: String
    private val subBrand: String


    /**
     * This getter and the id getters below read appBuildInfo on each call, so they return null
     * until it is set and reflect later changes to it.
     */
    val clientId: String?
        get() {
            return AppContextHolder.appBuildInfo?.clientId
        }

    val openIdC: String?
        get() {
            return AppContextHolder.appBuildInfo?.openId?.openIdC
        }

    val openIdB: String?
        get() {
            return AppContextHolder.appBuildInfo?.openId?.openIdB
        }

    val openIdA: String?
        get() {
            return AppContextHolder.appBuildInfo?.openId?.openIdA
        }

    /**
     * 用户ssoid
     */
    val ssoid: String?
        get() {
            return AppContextHolder.appBuildInfo?.ssoid
        }

    /**
     * 地区
     */
    val region: String
        get() {
            // Build-info region is trimmed first, so a value of "  " becomes empty and falls back
            // to the locale country.
            var country: String? =
                AppContextHolder.appBuildInfo?.region?.trim()
            if (TextUtils.isEmpty(country)) {
                country = localeCountry()
            }
            return country ?: ""
        }



    val localIdFromSd: String?

    val appUuid: String by lazy {
        // Reuses the stored UUID when present; otherwise generates one and persists it, so later
        // processes read the same value while lazy caches it within this one.
        SharePreHelper.getSharePreIO().getString("app_uuid", null) ?: UUID.randomUUID().toString().also {
            SharePreHelper.getSharePreIO().apply("app_uuid", it)
        }
    }

    val multiDeviceSn: String by lazy {
        // Serial of the current user profile from UserManager; a missing service, null serial or
        // any exception yields an empty string.
        try {
            val userManager = app.getSystemService(Context.USER_SERVICE) as? UserManager
            userManager?.getSerialNumberForUser(Process.myUserHandle())?.toString()
        } catch (e: Exception) {
            TrackLog.logger().error(TAG, TrackLog.stackTrace(e))
            null
        }.orEmpty()
    }

    /**
     * app名称缓存
     */
    val appName: String by lazy {
        try {
            val packageManager = app.packageManager
            val packInfo = packageManager.getPackageInfo(app.packageName, 0)
            // Label comes from the installed application info; a null applicationInfo or label
            // gives "", as does a missing package.
            packInfo.applicationInfo?.loadLabel(packageManager)?.toString().orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            TrackLog.logger().error(TAG, TrackLog.stackTrace(e))
            ""
        }
    }

    val osRelease: String
    /**
     * 系统display名称
     */
    val displayId: String

    private fun getNetworkOperatorName(context: Context): String {
        return try {
            // Permission is checked up front so that telephony is only queried with
            // READ_PHONE_STATE granted; without it, or on any exception, the result is "".
            if (context.packageManager.checkPermission(
                    Manifest.permission.READ_PHONE_STATE,
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                    ?.networkOperatorName.orEmpty()
            } else ""
        } catch (e: Exception) {
            TrackLog.logger().error(TAG, TrackLog.stackTrace(e))
            ""
        }
    }

    /**
     * 当前语言环境中的国家代码
     */
    private fun localeCountry(): String {
        // API 24 and later read the first entry of the locale list; older versions use the single
        // configuration locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = AppContextHolder.application.resources.configuration
            val locale = config.locales[0]
            locale.country
        } else {
            var locale = AppContextHolder.application.resources.configuration.locale
            locale.country
        }
    }




    val networkOperator: String
        get() {
            // Re-evaluated on every read, unlike the init-time fields; it returns the numeric
            // operator code from TelephonyManager, or "" without permission or on any Throwable.
            return (try {
                if (app.packageManager.checkPermission(
                        Manifest.permission.READ_PHONE_STATE,
                        app.packageName
                                ) == PackageManager.PERMISSION_GRANTED
                ) {
                     (app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator.orEmpty()
                } else ""
            } catch (e: Throwable) {
                TrackLog.logger().error(TAG, "operation obtain error=[${TrackLog.stackTrace(e)}]")
                ""
            })
        }

    /**
     * 运营商类型
     *
     * @param context Context
     * 0:中国移动 <br></br>
     * 1:中国联通 <br></br>
     * 2:中国电信 <br></br>
     * 99:其他;
     * @return Int
     */
    fun getOperatorType(context: Context): Int {
        // Lowercased before matching so "CMCC" or "China Mobile" hit their cases; an empty name,
        // for example from a missing permission, falls through to 99.
        val operatorName = getNetworkOperatorName(context).lowercase()
        when (operatorName) {
            "中国移动", "china mobile", "chinamobile", "cmcc" -> return 0
            "中国联通", "china unicom", "chinaunicom"
            -> return 1
            "中国电信", "china net", "chinanet" -> return 2
        }
        return 99
    }





    val versionCode: Int by lazy {
        try {
            val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // longVersionCode is truncated to Int by toInt.
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            TrackLog.logger().error(TAG, TrackLog.stackTrace(e))
            0
        }
    }

    /**
     * 版本名称的缓存
     */
    val versionName: String by lazy {
        try {
            // A null versionName or a missing package both give "".
            app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            TrackLog.logger().error(TAG, TrackLog.stackTrace(e))
            ""
        }
    }

    init {

        // Uppercased when present; an empty model is stored as "0".
        model = if (Build.MODEL.isNotEmpty())
            Build.MODEL.uppercase()
        else {
            TrackLog.logger().warn(TAG, "No MODEL.")
            "0"
        }

        if (Build.BOARD.isNotEmpty())
            Build.BOARD.uppercase()
        else {
            TrackLog.logger().warn(TAG, "No BOARD.")
        }

        // An empty hardware string becomes "0", which matches neither platform rule and yields
        // platformType 0.
        hardware = if (Build.HARDWARE.isNotEmpty())
            Build.HARDWARE.uppercase()
        else {
            TrackLog.logger().warn(TAG, "No HARDWARE INFO.")
            "0"
        }

        // 芯片平台：QCOM 为 2，以 MT 开头的硬件为 1，其他为 0
        platformType = when {
            "QCOM" == hardware -> {
                2
            }
            // The anchors in modelPattern make find() require the whole hardware string to match,
            // e.g. "MT6765" gives 1.
            modelPattern.matcher(hardware).find() -> {
                1
            }
            else -> {
                0
            }
        }

        osRelease = Build.VERSION.RELEASE

        // The value from the configured key is kept unless it is empty or "0" in any case, which
        // falls back to the uppercased RELEASE or "0"; when getValueOf returns null, the let block
        // is skipped and osVersion stays null.
        osVersion =
            DeviceInfoHelper.instance.getValueOf(CommonConfig.instance.osVersionKey)?.let {
                if (TextUtils.isEmpty(it) || "0".equals(
                        it,
                        true
                    )
                ) {
                    // 取不到有效值时使用 Build.VERSION.RELEASE
                    if (Build.VERSION.RELEASE.isNotEmpty()) {
                        Build.VERSION.RELEASE.uppercase()
                    } else {
                        TrackLog.logger().warn(TAG, "No OS VERSION.")
                        "0"
                    }
                } else {
                    it
                }
            }



        displayId = DeviceInfoHelper.instance.getPropOrDefault("ro.build.display.id", "")
        brand = Build.BRAND
        subBrand = DeviceInfoHelper.instance.getPropOrDefault("ro.product.brand.sub", "")
        // Case-insensitive comparison with the configured alias; an empty brand never matches.
        brandMatch = (!TextUtils.isEmpty(brand)) && brand.equals(CommonConfig.instance.brandAlias, true)
        // True when either the sub-brand property or Build.BRAND equals the configured sub-brand
        // name, ignoring case.
        subBrandMatch = ((!TextUtils.isEmpty(subBrand)) && subBrand.equals(
            CommonConfig.instance.subBrandName,
            true
        ))
                || (!TextUtils.isEmpty(brand)) && brand.equals(
            CommonConfig.instance.subBrandName,
            true
        )
        // The brand comparison short-circuits the || so the system-feature query runs only on API
        // 24 and later when the brand does not match; a throw from it counts as false.
        systemFeature = (!TextUtils.isEmpty(brand)) && brand.equals(
            CommonConfig.instance.osBrandName,
            true
        )
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && try {
            app.packageManager.hasSystemFeature(CommonConfig.instance.systemFeatureName)
        } catch (e: Throwable) {
            TrackLog.logger().error(TAG, "hasSystemFeature error = [${TrackLog.stackTrace(e)}]")
            false
        })

        // First match wins: a device matching both the sub-brand and the alias reports the
        // sub-brand name.
        marketBrand = when {
            systemFeature -> CommonConfig.instance.osBrandName
            subBrandMatch -> CommonConfig.instance.subBrandName
            brandMatch -> CommonConfig.instance.brandAlias
            else -> brand
        }

        Settings.System.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // Read once at init, so unlike the getters above it does not follow later changes to
        // appBuildInfo.
        localIdFromSd = AppContextHolder.appBuildInfo?.localIdFromSD
        DeviceInfoHelper.instance.getValueOf("ro.serialno")
    }

    /**
     * A const val is inlined at compile time, so the init block can use TAG even though it is
     * declared after it.
     */
    private const val TAG: String = "PhoneMsgUtil"
}
