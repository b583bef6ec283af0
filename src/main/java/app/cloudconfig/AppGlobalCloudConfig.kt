/*
 * Holds the app-wide cloud settings: an AppConfigEntity whose upload and hash settings are clamped
 * into ConfigLimits ranges on assignment, four domain hosts picked from tagged AreaHostEntity
 * entries, and event rule and blacklist lookups keyed by "eventType_eventId". Outside code writes
 * only through the appConfig setter and the three set methods, and reads the values through the
 * public getters. The list setters build a fresh ConcurrentHashMap and swap the whole reference
 * in, so readers see either the old map or the new one.
 */
package app.cloudconfig

import com.heytap.nearx.cloudconfig.AreaHostEntity
import com.oplus.nearx.track.internal.common.ConfigLimits
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AppGlobalCloudConfig {

    private companion object {
        /**
         * Mutates the passed entity in place and returns that same object; each field is checked
         * against its max and then its min, so a value above the max becomes exactly the max.
         */
        private fun clampToLimits(appConfig: AppConfigEntity): AppConfigEntity {
            with(appConfig) {
                if (uploadIntervalCount > ConfigLimits.maxUploadIntervalCount) {
                    uploadIntervalCount = ConfigLimits.maxUploadIntervalCount
                }

                if (uploadIntervalCount < ConfigLimits.minUploadIntervalCount) {
                    uploadIntervalCount = ConfigLimits.minUploadIntervalCount
                }

                if (uploadIntervalTime > ConfigLimits.maxUploadIntervalTime) {
                    uploadIntervalTime = ConfigLimits.maxUploadIntervalTime
                }

                if (uploadIntervalTime < ConfigLimits.minUploadIntervalTime) {
                    uploadIntervalTime = ConfigLimits.minUploadIntervalTime
                }

                // The hash start and end times are clamped one at a time against the same range.
                if (hashTimeFrom > ConfigLimits.maxHashTime) {
                    hashTimeFrom = ConfigLimits.maxHashTime
                }

                if (hashTimeFrom < ConfigLimits.minHashTime) {
                    hashTimeFrom = ConfigLimits.minHashTime
                }

                if (hashTimeUntil > ConfigLimits.maxHashTime) {
                    hashTimeUntil = ConfigLimits.maxHashTime
                }

                if (hashTimeUntil < ConfigLimits.minHashTime) {
                    hashTimeUntil = ConfigLimits.minHashTime
                }

                if (hashUploadIntervalCount > ConfigLimits.maxHashUploadIntervalCount) {
                    hashUploadIntervalCount = ConfigLimits.maxHashUploadIntervalCount
                }

                if (hashUploadIntervalCount < ConfigLimits.minHashUploadIntervalCount) {
                    hashUploadIntervalCount = ConfigLimits.minHashUploadIntervalCount
                }
            }
            return appConfig
        }
    }

    var appConfig: AppConfigEntity =
        AppConfigEntity()
        set(value) {
            // The return value is ignored because the clamp edits value itself before it is
            // stored.
            clampToLimits(value)
            field = value
        }

    /**
     * Empty until setGlobalDomains sees a matching tag; a later list that has no such tag leaves
     * the old host here.
     */
    var bizDomain = ""
        private set

    var techDomain = ""
        private set

    var autoDomain = ""
        private set

    var balanceDomain = ""
        private set

    var globalDomains: List<AreaHostEntity> = emptyList()
        private set

    var eventRules = emptyMap<String, EventRuleEntity>()
        private set

    var eventBlacks = emptyMap<String, EventBlackEntity>()
        private set

    /**
     * An empty list returns early, so the previous blacklist stays in force rather than being
     * cleared.
     */
    fun setEventBlackList(blackEventList: List<EventBlackEntity>) {
        if (blackEventList.isEmpty()) {
            return
        }

        val map = ConcurrentHashMap<String, EventBlackEntity>()
        blackEventList.forEach {
            // Eventtype 1 with eventId "a" gives key "1_a"; a later entry with the same pair
            // overwrites the earlier one.
            val key = "${it.eventType}_${it.eventId}"
            map[key] = it
        }
        this.eventBlacks = map
    }

    /**
     * Works like setEventBlackList: an empty list keeps the old rules, and a duplicate key keeps
     * the last entry.
     */
    fun setEventRuleList(eventRuleList: List<EventRuleEntity>) {
        if (eventRuleList.isEmpty()) {
            return
        }

        val map = ConcurrentHashMap<String, EventRuleEntity>()
        eventRuleList.forEach {
            val key = "${it.eventType}_${it.eventId}"
            map[key] = it
        }
        this.eventRules = map
    }

    fun setGlobalDomains(value: List<AreaHostEntity>) {
        value.forEach {
            // The tag is trimmed and upper-cased with Locale.ROOT, so " biz " still matches BIZ;
            // with duplicate tags the last host wins.
            when(it.tag.trim().toUpperCase(Locale.ROOT)) {
                "BIZ" -> {
                    bizDomain = it.host
                }
                "TECH" -> {
                    techDomain = it.host
                }
                "AUTO" -> {
                    autoDomain = it.host

                }
                "BALANCE" -> {
                    balanceDomain = it.host
                }
                else ->  {
                    TrackLogUtil.getLogger().warn("AppGlobalCloudConfig", "globalDomain tag not in [BIZ,TECH,AUTO,BALANCE]")
                }
            }
        }
        // The full list is stored, including entries whose tags were only logged, and an empty
        // list is stored even though the four hosts keep their values.
        this.globalDomains = value
    }
}
