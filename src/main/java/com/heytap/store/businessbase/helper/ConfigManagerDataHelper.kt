/*
 * Reads app configuration from ConfigCache and from bundled asset JSON files, and turns raw
 * entries into typed values with fallbacks. Update-prompt settings come from the
 * "updateVersionData" JSON, which is parsed into a map of GooglePlayConfigResponse keyed by an
 * app-type key. Each update getter parses it again on every call and falls back to a fixed default
 * when the entry, the key or the field is missing. The page size, NPS and report getters each read
 * a single key, and some replace out-of-range values with defaults. The two asset loaders parse a
 * JSON object and pass a non-empty map to ConfigCache, one on the calling thread and one through
 * doAsync.
 */
package com.heytap.store.businessbase.helper

import app.dispatch.DispatcherHolder
import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.platform.tools.ValueStringifier
import java.io.IOException

object ConfigManagerDataHelper {
    /**
     * Subclassing TypeToken keeps the generic map type at runtime so Gson can build the nested
     * values; the other token classes below do the same for their own shapes.
     */
    private class GooglePlayConfigMapToken : TypeToken<LinkedHashMap<String, GooglePlayConfigResponse>>()

    private class RnPageConfigMapToken : TypeToken<Map<String, List<RnPageConfigItem>>>()

    private class LocalConfigMapToken : TypeToken<LinkedHashMap<String, Any>>()

    private class AssetConfigMapToken : TypeToken<LinkedHashMap<String, Any>>()

    /**
     * Returns the whole asset text, or null if opening or reading throws IOException; use closes
     * the reader either way.
     */
    private fun readAssetFile(fileName: String): String? {
        return try {
            ResourceHelper.getResources().assets.open(fileName)
                .bufferedReader()
                .use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    private fun getGooglePlayConfigResponse(): GooglePlayConfigResponse? {
        // An empty cached string becomes null, so a missing entry and an empty one both end with a
        // null result.
        ConfigCache.getConfig("updateVersionData")
            ?.ifEmpty { null }
            ?.let {
                val map: LinkedHashMap<String, GooglePlayConfigResponse>? =
                    Gsons.fromJson(it, GooglePlayConfigMapToken().type)

                // Example: app type 2 picks the "ap" entry, and any type other than 0, 1 or 2
                // falls back to "in", the same key as type 0.
                val cloudKey = when {
                    DispatcherHolder.getDispatcher().getAppType() == 0 -> "in"
                    DispatcherHolder.getDispatcher().getAppType() == 2 -> "ap"
                    DispatcherHolder.getDispatcher().getAppType() == 1 -> "saas"
                    else -> "in"
                }

                // Gives null when parsing produced no map or the map has no entry for the key;
                // this return inside let exits the whole function.
                return map?.get(cloudKey)
            } ?: return null
    }

    /**
     * 获取新版本过期天数/包过期天数
     */
    fun getStalenessDays() =
        getGooglePlayConfigResponse()?.clientVersionStalenessDays ?: 7L

    /**
     * 获取提示的延迟时间
     */
    fun getTipsShowDelayTime() =
        getGooglePlayConfigResponse()?.tipsShowDelayTime ?: 604800000L

    /**
     * 获取升级间隔延迟时间
     */
    fun getUpgradeIntervalDelayTime() =
        getGooglePlayConfigResponse()?.upgradeIntervalDelayTime ?: 604800000L

    /**
     * 获取升级拒绝延迟时间
     */
    fun getUpgradeDelayTime() =
        getGooglePlayConfigResponse()?.upgradeRejectDelayTime ?: 604800000L

    /**
     * false：表示不提供升级功能
     */
    fun isSupported() =
        getGooglePlayConfigResponse()?.support ?: false

    /**
     * 服务器返回的主版本号不大于当前应用主版本号（或任一缺失）时返回true
     */
    fun isVersionNotNewer(): Boolean {
        // When the server gives no version, the app's own version name is used instead, so both
        // sides compare equal and the result is true.
        val googlePlayServerVersionCode =
            getGooglePlayConfigResponse()?.latestVersionNumber
                ?: appService?.getVersionName()
        val googleVersionCodes = googlePlayServerVersionCode?.split(".")
        val googlePlayServerMainVersionNumber = googleVersionCodes?.getOrNull(0)
        val appVersionCodes = appService?.getVersionName()?.split(".")
        val appVersionCodeMainVersionNumber = appVersionCodes?.getOrNull(0)
        // Only the part before the first dot counts: server "12.0.1" against app "11.9.3" compares
        // 12 with 11, which is positive, so the result is false.
        return googlePlayServerMainVersionNumber == null
                || appVersionCodeMainVersionNumber == null
                || compareMainVersion(googlePlayServerMainVersionNumber, appVersionCodeMainVersionNumber) <= 0
    }

    /**
     * Compares numerically when both parse as Long, otherwise as strings; the numeric path matters
     * because "10" against "9" is positive as numbers but negative as text.
     */
    private fun compareMainVersion(server: String, app: String): Int {
        val serverNumber = server.toLongOrNull()
        val appNumber = app.toLongOrNull()
        return if (serverNumber != null && appNumber != null) serverNumber.compareTo(appNumber) else server.compareTo(app)
    }

    fun getRnPageConfigs(): Map<String, List<RnPageConfigItem>>? =
        (ConfigCache.getPendingConfigs()["rnPageConfig"] as String?)?.let {
            ValueStringifier.parse(it, RnPageConfigMapToken().type)
        }

    /**
     * Runs on the calling thread, unlike setConfigDataFromAsset; when the asset is missing or
     * holds an empty object, setPendingConfigs is not called.
     */
    fun loadRnPageConfigFromAsset() {
        readAssetFile("oppo_rn_config.json")?.let {
            Gsons.fromJson<LinkedHashMap<String, Any>>(it, LocalConfigMapToken().type)
                .takeIf { map -> map.isNotEmpty() }
                ?.run { ConfigCache.setPendingConfigs(this, false) }
        }
    }

    fun getPageWidth(): Int {
        val pageWidth = ConfigCache.getPageWidth("pageSizeConfig")

        // Only 1 to 99 is kept: 0, negatives and anything from 100 up become 10, while 20 stays
        // 20.
        return if (pageWidth <= 0 || pageWidth >= 100) {
            10
        } else {
            pageWidth
        }
    }

    fun isLocalStringSwitchClosed() = ConfigCache.getBoolean("closeLocalStringSwitch")

    fun getNotificationDelayTime() = ConfigCache.getLong("notificationDelayTime")

    fun getNpsLocationPercentage(): Double {
        val value = ConfigCache.getDouble("npsLocationPercentage")
        // A value strictly between 0 and 100 becomes a fraction, so 30 gives 0.3; anything outside
        // that range is replaced by 99 and gives 0.99.
        val rate = if (value <= 0 || value >= 100) 99.0 else value
        val result = rate / 100
        return result
    }

    /** Items per page of a category goods list: the categoryPageSize of the config "pageSizeConfig" (getPageWidth). */
    fun pageSize(): Int = getPageWidth()

    /** Rows past the end of the home list that the NPS entry's position may reach when the page total is unknown. */
    const val pageSizeOffset = 1

    fun getNpsSearchResultLocation(): Int {
        val value = ConfigCache.getInt("npsSearchResultLocation")
        // Zero and negative values fall back to 10.
        val result = if (value <= 0) 10 else value
        return result
    }

    fun getReportDataEmptyFilter() =
        ConfigCache.getStringList("reportDataEmptyFilter")

    fun getReportDelayTime() = ConfigCache.getLongValue("reportDelayTime")

    fun getReportFieldFilter() =
        ConfigCache.getStringListMap("reportFieldFilter")

    fun getPageHeight(): Int {
        val pageHeight = ConfigCache.getPageHeight("pageSizeConfig")
        // Unlike getPageWidth there is no upper bound; only zero or a negative value becomes 10.
        return when {
            pageHeight <= 0 -> 10
            else -> pageHeight
        }
    }

    /**
     * true：表示打开webview预加载
     */
    fun isWebViewPreSwitchEnabled() = ConfigCache.isEnabled("webViewPreSwitch")

    fun setConfigDataFromAsset(): Unit {
        // Reading and parsing run inside doAsync, so the configs reach ConfigCache after this
        // method has returned; an empty object is not stored.
        doAsync {
            readAssetFile("oppo_config.json")?.let {
                Gsons.fromJson<LinkedHashMap<String, Any>>(it, AssetConfigMapToken().type)
                    .takeIf { map -> map.isNotEmpty() }
                    ?.run { ConfigCache.setConfigs(this) }
            }
        }
    }
}
