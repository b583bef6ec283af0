/*
 * Holds app-wide configuration values as strings keyed by name and parses them on read into
 * booleans, numbers, string lists, string-list maps or per-app-type page sizes. setConfigs
 * replaces the live map that every getter reads. setPendingConfigs fills a separate pending map,
 * which getPendingConfigs hands out as is, and can raise the ready flag. Debug and privacy-consent
 * flags are plain switches kept alongside.
 */
package com.heytap.store.businessbase.helper

import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.utils.ParseUtils
import com.heytap.store.platform.tools.ValueStringifier

import app.dispatch.DispatcherHolder

object ConfigCache {

    @Volatile
    private var configs = mutableMapOf<String, String>()

    @Volatile
    private var pendingConfigs: MutableMap<String, String> = mutableMapOf()

    @Volatile
    private var configReady: Boolean = false

    private var debugMode: Boolean = false

    @Volatile
    private var privacyConfirmed: Boolean = false

    /**
     * Non-string values are turned into text with ValueStringifier, so every getter parses from a
     * string. The new map is filled first and then swapped in whole through the volatile field, so
     * a reader sees either the old set or the new one, never a half-filled map.
     */
    fun setConfigs(data: MutableMap<String, Any>) {
        val newConfigs = mutableMapOf<String, String>()
        for (entry in data.entries) {
            newConfigs[entry.key] = entry.value as? String ?: ValueStringifier.stringify(entry.value)
        }
        configs = newConfigs
    }

    /**
     * Refills the same pending map in place, so a caller already holding the map from
     * getPendingConfigs sees the new entries. The ready flag is only ever raised here, so once
     * true it stays true for the run.
     */
    fun setPendingConfigs(data: MutableMap<String, Any>, isConfigReady: Boolean) {
        pendingConfigs.clear()
        for (entry in data.entries) {
            pendingConfigs[entry.key] = entry.value as? String ?: ValueStringifier.stringify(entry.value)
        }
        if (isConfigReady) {
            configReady = true
        }
    }

    /**
     * A null key gives null without a lookup.
     */
    fun getConfig(key: String?): String? = key?.let { configs[it] }

    /**
     * A null or empty key gives false without a lookup; otherwise the stored text, which is null
     * when the key is absent, goes to ParseUtils.parseBoolean.
     */
    fun isEnabled(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false
        val configValue = configs[key]
        return ParseUtils.parseBoolean(configValue)
    }

    fun isConfigReady(): Boolean = configReady

    /**
     * The value is read as JSON from a client name to page sizes, such as
     * {"in":{...},"saas":{...}}, and the entry for the current app type is returned. An absent or
     * empty value gives null.
     */
    private fun findPageSizeConfig(key: String): PageSizeConfigResponse? {
        val configValue = getConfig(key) ?: ""
        if (configValue.isEmpty()) return null
        val response = Gsons.fromJson<MutableMap<String, PageSizeConfigResponse>>(
            configValue,
            PageSizeConfigType().type
        )
        // App type 2 reads the "ap" entry, 1 the "saas" entry, anything else the "in" entry
        return when (DispatcherHolder.getDispatcher().getAppType()) {
            2 -> response?.get("ap")
            1 -> response?.get("saas")
            else -> response?.get("in")
        }
    }

    /**
     * Zero when the key, the app-type entry or its categoryPageSize is missing.
     */
    fun getPageWidth(key: String): Int = findPageSizeConfig(key)?.categoryPageSize ?: 0

    /**
     * Zero when the key, the app-type entry or its storePageSize is missing.
     */
    fun getPageHeight(key: String): Int = findPageSizeConfig(key)?.storePageSize ?: 0

    fun getPendingConfigs(): MutableMap<String, String> = pendingConfigs

    fun getBoolean(key: String?): Boolean {
        return if (key.isNullOrEmpty()) false else ParseUtils.parseBoolean(configs[key] as? String)
    }

    /**
     * A missing key passes an empty string to ParseUtils, whose result then decides the fallback.
     */
    fun getInt(key: String): Int {
        return ParseUtils.parseInt(configs[key] as? String ?: "")
    }

    fun getLong(key: String): Long {
        return ParseUtils.parseLong(configs[key] as? String ?: "")
    }

    fun getDouble(key: String): Double {
        return ParseUtils.parseDouble(configs[key] as? String ?: "")
    }

    fun getLongValue(key: String): Long {
        return getLong(key)
    }

    /**
     * A blank or missing value gives null, and so does text that Gson cannot read as a JSON string
     * array, because the exception is swallowed.
     */
    fun getStringList(key: String): List<String>? {
        val configValue = configs[key] as? String ?: ""
        if (configValue.isBlank()) return null
        return try {
            Gsons.fromJson(configValue, StringListType().type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Expects a JSON object of string arrays, such as {"a":["x","y"]}; blank, missing or
     * unreadable text gives null.
     */
    fun getStringListMap(key: String): Map<String, List<String>>? {
        val configValue = configs[key] as? String ?: ""
        if (configValue.isBlank()) return null
        return try {
            Gsons.fromJson(configValue, StringListMapType().type)
        } catch (e: Exception) {
            null
        }
    }

    fun isDebugMode(): Boolean = debugMode

    /**
     * Whether the user confirmed the privacy terms in this run (the start screen's consent), which covers the policy
     * in force now; it is not stored, so a later run checks the policy for an update.
     */
    fun isPrivacyConfirmed(): Boolean = privacyConfirmed

    fun setPrivacyConfirmed(confirmed: Boolean) {
        privacyConfirmed = confirmed
    }

    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    /**
     * These type tokens carry the generic types Gson needs to build the nested maps and lists,
     * which a plain class literal would lose to erasure.
     */
    class PageSizeConfigType : TypeToken<LinkedHashMap<String, PageSizeConfigResponse>>()

    class StringListType : TypeToken<MutableList<String>>()

    class StringListMapType : TypeToken<LinkedHashMap<String, MutableList<String>>>()
}
