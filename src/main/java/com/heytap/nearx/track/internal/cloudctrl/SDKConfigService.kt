/*
 * Keeps the SDK's cloud-controlled settings. On first use the singleton registers itself and
 * subscribes to the global config list. Each delivered key/value pair is merged into a shared map,
 * which is converted into an SDKConfig. When a new config differs from the cached one, it applies
 * local track-config overrides that meet the minimums, then parses the trouble limits and upload
 * host. Getters read the cached config and fall back to fixed defaults. The trouble and
 * upload-host getters call waitUtilLoaded first and make a one-shot request when nothing is
 * cached.
 */
package com.heytap.nearx.track.internal.cloudctrl

import android.util.SparseArray
import androidx.annotation.Keep
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.TrackAreaCode
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.common.log.logger
import com.heytap.nearx.track.internal.cloudctrl.dao.ConfigDao
import com.heytap.nearx.track.internal.cloudctrl.dao.GlobalConfig
import com.heytap.nearx.track.internal.cloudctrl.dao.SDKConfig
import com.heytap.nearx.track.internal.common.JsonObjectWrapper
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.troublectrl.HealthLevel
import com.heytap.nearx.track.internal.utils.MapConvertUtil
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import org.json.JSONException
import java.util.concurrent.ConcurrentHashMap

internal class SDKConfigService private constructor() :
        BaseCloudService("50351", -1L) {
    companion object {
        /**
         * Built lazily, so the init subscription starts on the first access to instance.
         */
        val instance: SDKConfigService by lazy { SDKConfigService() }
    }

    /**
     * Stays null until the first delivery, and every getter returns its default while it is null.
     */
    private var sdkConfig: SDKConfig? = null

    /**
     * Each read calls create again; if it yields null, requestSdkConfig subscribes to nothing and
     * the callback never runs.
     */
    private val configDao: ConfigDao?
        get() = create(ConfigDao::class.java)

    private fun isEmptyValue(value: String): Boolean {
        // Treats an empty string, a quoted empty literal and the text null as absent, so the parse
        // methods keep their previous result.
        return (value.isEmpty() || value == "\"\"" || value == "null")
    }


    /**
     * Defaults are a 5-minute retry, 5 requests and 100 uploads per 5-minute window, and a
     * 20-minute expiry; it is kept from code shrinking.
     */
    @Keep
    data class TroubleConfig(
            var retryTimeInterval: Long = 5 * 60 * 1000,
            var allowRequestCountEach5Minute: Long = 5,
            var allowUploadCountEach5Minute: Long = 100,
            var expireTime: Long = 20 * 60 * 1000
    )

    /**
     * Keyed by health level value 1 to 3, and null until a parse gets past the empty check.
     */
    private var troubleConfigs: SparseArray<TroubleConfig>? = null


    private val defaultTroubleConfig = TroubleConfig()

    private fun parseTroubleConfig(originMsg: String) {
        if (isEmptyValue(originMsg)) return
        val result = SparseArray<TroubleConfig>(3)
        try {
            val json = JsonObjectWrapper.parse(originMsg)
            for (level in 1..3) {
                val healthName = HealthLevel.fromValue(level).healthName()
                val value = json.getString(healthName)
                if (value != null) {
                    val config = TrackParseUtil.convertToInstance(value, TroubleConfig::class.java)
                    // A level is stored only when all four fields are positive; a level left out
                    // falls back to defaultTroubleConfig on lookup.
                    if (config != null && config.retryTimeInterval > 0 && config.allowRequestCountEach5Minute > 0 &&
                            config.allowUploadCountEach5Minute > 0 && config.expireTime > 0
                    ) {
                        result.put(level, config)
                    }
                }
            }
        } catch (e: JSONException) {
            logger.error("SDKConfigService", "parseTroubleConfig error=[${TrackLog.stackTrace(e)}]")
        }
        // Runs after a JSONException too, so levels parsed before the failure replace the whole
        // old array.
        this.troubleConfigs = result
    }

    private var uploadHost: String? = null
    private fun parseUploadHost(hostsJson: String) {
        if (isEmptyValue(hostsJson)) return
        try {
            val json = JsonObjectWrapper.parse(hostsJson)
            // The device region is tried as the key first, then the parsed area code's value; if
            // both miss, uploadHost becomes null.
            var resultHost = json.getString(PhoneMsgUtil.region)
            if (resultHost == null || resultHost.isEmpty()) {
                resultHost = TrackAreaCode.parse()?.value?.let { json.getString(it) }
            }
            logger.debug("SDKConfigService", "parseUploadHost success = [$resultHost]")
            uploadHost = resultHost
        } catch (e: JSONException) {
            logger.error("SDKConfigService", "parseUploadHost error: ${TrackLog.stackTrace(e)}")
        }
    }


    private val globalConfigs = arrayListOf<GlobalConfig>()
    /**
     * Accumulates across deliveries and never drops keys, so a later partial list overrides only
     * the keys it contains.
     */
    private val configMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    init {
        logger.debug("SDKConfigService", "init SDKConfigService")
        BaseCloudService.register(this)
        requestSdkConfig(isSubscribeOnce = false) {
            logger.debug("SDKConfigService", "init sdkConfig is =[$it]")

            // Skips the rework when the delivered config equals the cached one.
            if (sdkConfig != it) {
                sdkConfig = it
                AppContextHolder.defaultTrackConfig?.let { trackConfig ->
                    if (trackConfig.getUploadCount() >= 30) {
                        it.uploadIntervalCount = trackConfig.getUploadCount()
                    } else {
                        logger.warn("SDKConfigService", "默认条数最小值为30条")
                    }
                    // A local interval must be at least 180000 ms, which is 3 minutes.
                    if (trackConfig.getUploadIntervalTime() >= 180000) {
                        it.uploadIntervalTime = trackConfig.getUploadIntervalTime()
                    } else {
                        logger.warn("SDKConfigService", "默认时间最小值为180000ms")
                    }
                }
                parseTroubleConfig(it.troubleMsg)
                parseUploadHost(it.uploadHost)
            }
        }
    }

    internal
    fun requestSdkConfig(
            isSubscribeOnce: Boolean = true,
            callBack: (SDKConfig) -> Unit
    ) {
        val requestFormServer = configDao?.getGlobalConfigList(
                globalConfigs
        )?.subscribeOn(Scheduler.io())

        logger.debug("SDKConfigService", "requestSDKConfig start, isSubscribeOnce=[$isSubscribeOnce]")

        // A one-shot subscription serves getter fallbacks, while init uses a continuing
        // subscription so later cloud updates keep arriving.
        if (isSubscribeOnce) {
            requestFormServer?.subscribeOnce {
                dealSdkConfig(it, isSubscribeOnce, callBack)
            }
        } else {
            requestFormServer
                    ?.subscribe({
                        dealSdkConfig(it, isSubscribeOnce, callBack)
                    })
        }


    }

    private fun dealSdkConfig(
            configs: List<GlobalConfig>,
            isSubscribeOnce: Boolean,
            callBack: (SDKConfig) -> Unit
    ) {
        logger.debug("SDKConfigService", "isSubscribeOnce=[$isSubscribeOnce], requestSDKConfig result=[${configs}]")

        // Later entries with the same key overwrite earlier ones, both within this list and across
        // earlier deliveries.
        configs.forEach { globalConfig ->
            configMap[globalConfig.key] = globalConfig.value
        }

        val bean: SDKConfig = MapConvertUtil.convert(configMap, SDKConfig::class.java)
        logger.debug("SDKConfigService", "dealSDKConfig is =[$bean],")
        callBack(bean)
    }

    private fun intOrDefault(value: Int, default: Int): Int {
        return if (value > 0) value else default
    }

    private fun longOrDefault(value: Long, default: Long): Long {
        return if (value > 0) value else default
    }


    fun getExpirationDate(): Int {
        return sdkConfig?.let {
            // Non-positive values also fall back, so 0 days becomes 30.
            intOrDefault(it.expirationDate, 30)
        } ?: 30
    }

    fun getSecretKey(): String {
        return sdkConfig?.secretKey ?: ""
    }

    fun getSecretKeyID(): Long {
        return sdkConfig?.secretKeyID ?: -1
    }

    fun getTroubleConfig(level: HealthLevel, callBack: TimeoutObserver<TroubleConfig>) {
        waitUtilLoaded()
        if (troubleConfigs != null) {
            // The defaulting get covers levels that failed validation.
            callBack.sendData(troubleConfigs?.get(level.value(), defaultTroubleConfig))
            return
        }
        // This fallback parses the limits but, unlike getUploadHost, does not store the fetched
        // config in sdkConfig.
        requestSdkConfig {
            parseTroubleConfig(it.troubleMsg)
            callBack.sendData(troubleConfigs?.get(level.value()) ?: defaultTroubleConfig)
        }
    }

    fun getUploadHost(callback: TimeoutObserver<String>) {
        waitUtilLoaded()
        val config = sdkConfig
        if (config != null) {
            // Re-parses on every call, so the result follows the current region and area code.
            parseUploadHost(config.uploadHost)
            callback.sendData(uploadHost)
            return
        }
        requestSdkConfig {
            sdkConfig = it
            parseUploadHost(it.uploadHost)
            callback.sendData(uploadHost)
        }
    }


    fun getUploadIntervalCount(): Int {
        return sdkConfig?.let {
            intOrDefault(it.uploadIntervalCount, 100)
        } ?: 100
    }

    fun getUploadIntervalTime(): Long {
        return sdkConfig?.let {
            // Falls back to 300000 ms, which is 5 minutes.
            longOrDefault(it.uploadIntervalTime, 5 * 60 * 1000L)
        } ?: (5 * 60 * 1000L)
    }

    fun getAccountIntervalTime(): Long {
        return sdkConfig?.let {
            // Falls back to 7200000 ms, which is 2 hours.
            longOrDefault(it.accountIntervalTime, 2 * 60 * 60 * 1000L)
        } ?: (2 * 60 * 60 * 1000L)
    }

    fun getAccumulateIntervalCount(): Int {
        return sdkConfig?.let {
            // Falls back to 10 when the value is missing or not positive.
            intOrDefault(it.accumulateIntervalCount, 10)
        } ?: 10
    }

    fun getAccumulateIntervalTime(): Long {
        return sdkConfig?.let {
            longOrDefault(it.accumulateIntervalTime, 5 * 60 * 1000L)
        } ?: (5 * 60 * 1000L)
    }

    fun getCwrTimeout(): Long {
        return sdkConfig?.let {
            // Falls back to 10000 ms, which is 10 seconds.
            longOrDefault(it.cwrTimeout, 10 * 1000L)
        } ?: (10 * 1000L)
    }

    fun getClearNotCoreTimeout(): Long {
        return sdkConfig?.let {
            // The value is in days and is multiplied to milliseconds, so the default of 7 gives
            // 604800000 ms.
            intOrDefault(it.clearNotCoreTimeout, 7)
        }?.times(86400000L) ?: (7 * 86400000L)
    }
}
