package com.oplus.nearx.track.internal.record

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Recording state of one app id: how many events were stored since the last upload, by data and upload type. */
class RecordContext {

    class RecordCounter {
        private val counts = ConcurrentHashMap<String, AtomicInteger>()

        /** Adds the stored rows and returns the new count of this app id, data type and upload type. */
        fun addAndGetRecordCount(appId: Long, dataType: Int, uploadType: Int, added: Int): Int =
            counts.getOrPut("${appId}_${dataType}_$uploadType") { AtomicInteger() }.addAndGet(added)

    }

    private val recordCounter = RecordCounter()

    fun recordCounter(): RecordCounter = recordCounter
}
