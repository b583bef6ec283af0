package com.oplus.nearx.cloudconfig.device

import android.content.Context
import android.os.Build
import logging.CloudLogger
import java.util.Locale

/**
 * The app's own match parameters of a cloud config instance (sent with the device facts).
 */
class DeviceParams(val matchMap: Map<String, String> = emptyMap()) {
    /** One instance per product and parameters. */
    fun keyOf(productId: String) = DeviceKey(productId, matchMap)
}

data class DeviceKey(val productId: String, val matchMap: Map<String, String>)

/** Reads the device facts that configs are matched against. */
object DeviceConditionsFactory {
    fun create(params: DeviceParams, context: Context, logger: CloudLogger): DeviceConditions {
        val conditions = DeviceConditions(
            context.packageName, Build.DISPLAY ?: "", Build.MANUFACTURER ?: "", Build.BRAND ?: "", "Android",
            Build.HARDWARE ?: "", Build.MODEL ?: "", Build.VERSION.SDK_INT, Locale.getDefault().toLanguageTag(),
            Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT, context.resources.displayMetrics.densityDpi,
            params.matchMap
        )
        logger.debug("DeviceConditions", conditions.toString())
        return conditions
    }
}
