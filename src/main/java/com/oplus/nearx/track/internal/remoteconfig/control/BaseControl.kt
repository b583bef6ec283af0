package com.oplus.nearx.track.internal.remoteconfig.control

import android.content.res.Resources
import android.os.Build
import com.heytap.nearx.cloudconfig.bean.ConfigQuery
import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.datasource.CheckUpdateRequester
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.net.ICloudHttpClient
import config.CloudProductInfo
import logging.CloudLogger
import java.util.Locale

/**
 * One remote config of the tracker: [productInfo] names the cloud-config product and the config
 * code; subclasses subscribe to it through [control] and parse it into [getConfigParserClazz].
 */
abstract class BaseControl<T>(val productInfo: CloudProductInfo) {

    protected val control = ProductCloudControl(productInfo.productId)

    /** Stops further config checks of this control; subclasses also dispose their subscription. */
    open fun release() {
        control.release()
    }

    abstract fun getConfigParserClazz(): Class<*>

    abstract fun subscribeControl(subscriber: (T) -> Unit)
}

/**
 * The cloud config of one product as the controls read it: observe(configCode) gives the query of
 * one config. A query asks the config server (the update check at the app's API host) for the
 * config; while the product has none, the query's default value is delivered.
 */
class ProductCloudControl(private val productId: String) {

    @Volatile
    private var released = false

    fun observe(configCode: String): ConfigQuery = ConfigQuery(configCode) { load(configCode) }

    fun release() {
        released = true
    }

    private fun load(configCode: String): Any? {
        if (released) return null
        val conditions = DeviceConditions("", Build.DISPLAY ?: "", Build.MANUFACTURER ?: "", Build.BRAND ?: "",
            "Android", Build.BOARD ?: "", Build.MODEL ?: "", Build.VERSION.SDK_INT, Locale.getDefault().toString(),
            "", Build.VERSION.SDK_INT, Resources.getSystem().displayMetrics.densityDpi)
        val response = try {
            CheckUpdateRequester(ICloudHttpClient.default, logger, productId, conditions)
                .checkUpdate(Env.TEST.testUpdateUrl(), listOf(CheckUpdateConfigItem(configCode, -1)), 0)
        } catch (e: Exception) {
            // No reachable config server (e.g. no API host set yet): as if the product had no config.
            logger.warn(TAG, "$productId update check failed ($e): default value")
            return null
        }
        val item = response.item_list.firstOrNull { it.config_code == configCode }
        if (response.error_code != 200 || item == null || (item.version ?: -1) < 0) {
            logger.debug(TAG, "$productId has no config $configCode (${response.error_code}): default value")
            return null
        }
        // The config files' download and entity parsing are not in this build.
        logger.warn(TAG, "$productId config $configCode v${item.version} at ${item.url} not loaded: default value")
        return null
    }

    private companion object {
        const val TAG = "ProductCloudControl"
        val logger = CloudLogger(LogLevel.LEVEL_DEBUG, "Track.RemoteConfig")
    }
}
