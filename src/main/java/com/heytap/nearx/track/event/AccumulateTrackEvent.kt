/*
 * Merges repeated identical events before recording them: an event is keyed by a digest of its id,
 * type and params, and identical events inside one window collapse into a single record that
 * carries a count. Each module gets one CacheAccumulateEntity in a shared map. putEvent and flush
 * are both queued on that entity's TaskQueue, and each task calls complete() when its work is
 * done, including inside the asynchronous NTP callback. An entity flushes when its counter reaches
 * the configured accumulate count or the accumulate interval has passed, and every entity flushes
 * when the app goes to background. A flush turns each cached event into a TrackBean and hands the
 * list to TrackRecordManager.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.AppBackgroundListener
import com.heytap.nearx.track.internal.common.AppLifeManager
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.event.base.IEvent
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.visulization_assist.FieldLabelBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

open class AccumulateTrackEvent<T : IEvent>(
    private val eventType: String,
    private val eventId: String
) : IEvent {

    companion object {
        /**
         * One entity per moduleId, shared by events of every type and id in that module.
         */
        private val moduleAccumulateCache = ConcurrentHashMap<Long, CacheAccumulateEntity>()

        /**
         * A plain map read serves the common case; only a miss goes through the synchronized
         * createEntity.
         */
        private fun getOrCreateEntity(context: TrackContext): CacheAccumulateEntity {
            var entity = moduleAccumulateCache[context.moduleId]
            if (null != entity) {
                return entity
            }
            entity = createEntity(context)
            return entity
        }

        /**
         * Synchronized on the companion, and the final read returns whatever putIfAbsent left
         * stored, so two threads that miss at the same time share one entity.
         */
        @Synchronized
        private fun createEntity(context: TrackContext): CacheAccumulateEntity {
            val moduleId = context.moduleId
            if (null == moduleAccumulateCache[moduleId]) {
                moduleAccumulateCache.putIfAbsent(moduleId, CacheAccumulateEntity(context))
            }

            return moduleAccumulateCache[moduleId]!!
        }

        /**
         * Runs when the companion is first initialized; from then on, going to background flushes
         * every module's entity.
         */
        init {
            AppLifeManager.instance.addListener(object : AppBackgroundListener {
                override fun gotoBackground() {
                    flushAll()
                }
            })
        }

        @JvmStatic
        fun flushAll() {
            for (cacheAccumulateEntity in moduleAccumulateCache.values) {
                cacheAccumulateEntity.flush()
            }
        }
    }

    private val params = JSONObject()
    /**
     * Number of identical occurrences this record stands for: setTime sets it to 1 when the event
     * is first cached, and each duplicate adds one.
     */
    private var count: Long = 0L
    /**
     * NTP time of the first occurrence; later duplicates do not change it.
     */
    private var eventTime: Long = 0L

    fun incrementCount(): Long {
        return ++count
    }

    /**
     * Computed from the current params on every read, so events with equal id, type and params
     * JSON text share a key and merge.
     */
    internal val cacheKey: String
        get() = TrackLog.digest(eventId + eventType + params)

    fun toRecord(): TrackBean {
        return TrackBean(eventType, eventId, eventTime, params.toString(), count)
    }

    /**
     * Returns at once; the merge or insert happens later on the module's queue. The cast erases T
     * so the event fits the shared cache type.
     */
    override fun commit(context: TrackContext) {
        @Suppress("UNCHECKED_CAST")
        getOrCreateEntity(context).putEvent(this as AccumulateTrackEvent<IEvent>)
    }

    fun setTime(time: Long): AccumulateTrackEvent<T> {
        this.count = 1
        this.eventTime = time

        return this
    }

    /**
     * Returns this cast to T so calls can be chained; the cast is unchecked.
     */
    override fun add(key: String, value: Any?): T {
        this.params.put(key, value)
        return this as T
    }

    override fun add(target: FieldLabelBean): T {
        TrackParseUtil.fillJsonByFieldLabel(target, this.params)
        return this as T
    }


    private class CacheAccumulateEntity {
        val context: TrackContext
        private var lastFlushTime: Long = 0
        /**
         * LinkedHashMap keeps first-insertion order, so records come out in the order their keys
         * first appeared.
         */
        private val events = LinkedHashMap<String, AccumulateTrackEvent<IEvent>>()
        private val dispatcher = TaskQueue()
        /**
         * Counts every putEvent, duplicates included, not distinct keys.
         */
        private val eventCount = AtomicInteger()

        internal constructor(context: TrackContext) {
            this.context = context
            lastFlushTime = System.currentTimeMillis()
        }

        /**
         * compareAndSet fires only when the counter equals the configured count exactly, and then
         * zeroes it. Example: with a count of 50, the 50th put brings the counter to 50, the check
         * resets it to 0 and a flush is queued. When only the time rule fires, the counter keeps
         * its value.
         */
        private val isFullOfCapacity: Boolean
            get() {
                val event = SDKConfigService.instance
                return eventCount.compareAndSet(event.getAccumulateIntervalCount(), 0) || Math.abs(System.currentTimeMillis() - lastFlushTime) >= event.getAccumulateIntervalTime()
            }

        /**
         * Returns null when nothing is cached; otherwise it returns one TrackBean per distinct key
         * and clears the map so the next window starts empty.
         */
        private fun getTrackBeans(): List<TrackBean>? {
            var list: MutableList<TrackBean>? = null
            val trackEvents = events.values
            if (trackEvents.isNotEmpty()) {
                list = ArrayList()
                for (trackEvent in trackEvents) {
                    list.add(trackEvent.toRecord())
                }
                events.clear()
            }
            return list
        }

        internal fun putEvent(trackEvent: AccumulateTrackEvent<IEvent>) {

            dispatcher.execute(object : TaskQueue.Task() {
                override fun run() {
                    // For a new key, the NTP time becomes the event's time. A duplicate only bumps
                    // the cached event's count, and the new instance is dropped.
                    NtpHelper.getTime { time ->
                        val cacheKey = trackEvent.cacheKey
                        val e = events[cacheKey]
                        if (null != e) {
                            e.incrementCount()
                        } else {
                            trackEvent.setTime(time)
                            events[cacheKey] = trackEvent
                        }
                        this@CacheAccumulateEntity.eventCount.addAndGet(1)
                        if (this@CacheAccumulateEntity.isFullOfCapacity) {
                            // flush() queues a separate task instead of flushing inline, so the
                            // flush runs after this task.
                            flush()
                        }
                        // Called inside the time callback, so this task is not marked complete
                        // until the merge has run.
                        complete()

                    }
                }
            })
        }

        internal fun flush() {
            dispatcher.execute(object : TaskQueue.Task() {
                override fun run() {
                    val trackBeans = this@CacheAccumulateEntity.getTrackBeans()
                    if (null != trackBeans) {
                        TrackRecordManager.trackList(context, trackBeans)
                    }
                    // Reset even when nothing was recorded, which restarts the time window.
                    lastFlushTime = System.currentTimeMillis()
                    complete()
                }
            })
        }
    }
}
