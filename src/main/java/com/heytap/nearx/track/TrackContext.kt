/*
 * Holds the tracking state for one module, keyed by moduleId: a module config cached in memory,
 * rule services and a health checker that are each created on first use, and an event counter that
 * decides when buffered events should be flushed. getModuleConfig serves the cached config, or
 * falls back to an asynchronous database query that fills the cache through setModuleConfig
 * without overwriting. shouldFlush adds to the counter and, once the count or time threshold from
 * SDKConfigService is reached, resets both and reports true. Instances compare equal by moduleId
 * alone, and the companion resolves them through ContextManager.
 */
package com.heytap.nearx.track

import com.heytap.nearx.track.internal.cloudctrl.BaseCloudService
import com.heytap.nearx.track.internal.cloudctrl.BlackEventRuleService
import com.heytap.nearx.track.internal.cloudctrl.EventRuleService
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.cloudctrl.VisualWhiteEventRuleService
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.troublectrl.HealthChecker
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.common.log.TrackLog
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

class TrackContext
internal constructor(val moduleId: Long) {
    // Created eagerly with the application from AppContextHolder; it backs both currentProcess and
    // addProcess.
    private val collector = ExceptionCollector.create(AppContextHolder.application, moduleId)
    private val eventCount = AtomicInteger()
    // Null until a config is loaded or set; once filled, getModuleConfig no longer touches the
    // database.
    private var cachedConfig: ModuleConfig? = null
    // Kept as Lazy objects so the delegated properties below build each service only on first
    // access.
    private val eventRuleServiceLazy = lazy { EventRuleService(moduleId) }
    private val blackEventRuleServiceLazy = lazy { BlackEventRuleService(moduleId) }
    private val visualWhiteEventRuleServiceLazy = lazy { VisualWhiteEventRuleService(moduleId) }
    private val healthCheckerLazy = lazy { HealthChecker(moduleId) }

    // Start of the current time window for shouldFlush, reset together with eventCount.
    private val lastResetTime = AtomicLong(System.currentTimeMillis())

    internal val eventRuleService by eventRuleServiceLazy
    internal val blackEventRuleService by blackEventRuleServiceLazy
    internal val visualWhiteEventRuleService by visualWhiteEventRuleServiceLazy
    internal val healthChecker by healthCheckerLazy
    // On a cache hit the callback runs at once; otherwise it runs inside the query callback and
    // receives cachedConfig rather than the loaded row, so a config set with overwrite in the
    // meantime wins, and a missing row yields null unless something else filled the cache.
    fun getModuleConfig(callback: (ModuleConfig?) -> Unit) {
        val cache = cachedConfig
        if (cache != null) {
            callback.invoke(cache)
        } else {
            TrackDbManager.instance.configDb.queryModuleConfig(moduleId) { moduleConfig ->
                moduleConfig?.run {
                    setModuleConfig(this, false)
                }
                callback.invoke(cachedConfig)
            }
        }
    }

    val currentProcess: ProcessInfo?
        get() {
            return collector.process?.toProcessInfo()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TrackContext
        if (moduleId != other.moduleId) return false
        return true
    }

    override fun hashCode(): Int {
        return moduleId.hashCode()
    }

    // Synchronized so the add, the threshold checks and the reset act as one step. Example: with
    // an interval count of 100 and 98 events counted, shouldFlush(3) makes the total 101, returns
    // true and zeroes the counter. The time rule uses the absolute difference, so a clock set back
    // by more than the interval also triggers.
    @Synchronized
    fun shouldFlush(i: Int): Boolean {
        val total = eventCount.addAndGet(i)
        val time = System.currentTimeMillis()
        //满条数
        val b1 = total >= SDKConfigService.instance.getUploadIntervalCount()
        //满周期
        val b2 = abs(time - lastResetTime.get()) > SDKConfigService.instance.getUploadIntervalTime()

        return if (b1 || b2) {
            TrackLog.log("moduleId=[$moduleId], 满条数规则=[$b1], 满时间规则=[$b2]", "TrackCount")
            resetCount()
            true
        } else false

    }

    // Public, so callers can restart both the count and the time window outside shouldFlush.
    fun resetCount() {
        eventCount.set(0)
        lastResetTime.set(System.currentTimeMillis())
    }

    fun addProcess(process: ProcessInfo) {
        collector.addProcess(process)
    }

    fun upload() {
        TrackUploadManager.uploadModules(listOf(moduleId))
    }


    // overwrite=true replaces the cache and persists the config. overwrite=false only fills an
    // empty cache and writes nothing, so a config loaded from the database never replaces one
    // already cached.
    @Synchronized
    internal fun setModuleConfig(moduleConfig: ModuleConfig, overwrite: Boolean = false) {
        if (overwrite) {
            cachedConfig = moduleConfig
            TrackDbManager.instance.configDb.insertOrUpdateModuleConfig(moduleConfig, null)
        } else if (cachedConfig == null) {
            cachedConfig = moduleConfig
        }
    }


    companion object {

        @JvmStatic
        fun getContext(moduleId: Long): TrackContext {
            return ContextManager.instance.getTrackContext(moduleId)
        }

        val currentContext: TrackContext?
            @JvmStatic
            get() {
                // A currentModuleId of 0 means there is no current module, which gives null
                // instead of a context.
                val moduleId = BaseCloudService.currentModuleId
                return if (moduleId == 0L) null else getContext(moduleId)
            }
    }
}
