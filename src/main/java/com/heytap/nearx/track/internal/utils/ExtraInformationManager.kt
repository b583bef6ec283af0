/*
 * Collects extra device information into a fresh JSON object through a TvPlugin, which is only
 * constructed when first needed.
 */
package com.heytap.nearx.track.internal.utils

import com.heytap.nearx.track.internal.utils.device.TvPlugin
import org.json.JSONException
import org.json.JSONObject

object ExtraInformationManager {

    private val tvPluginDelegate = lazy { TvPlugin() }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        tvPlugin.addInformation(jsonObject)
        return jsonObject
    }

    fun isAvailable() = tvPlugin.isAvailable()

    /**
     * Delegating to the stored Lazy means toJson and isAvailable share one TvPlugin instance.
     */
    private val tvPlugin by tvPluginDelegate
}
