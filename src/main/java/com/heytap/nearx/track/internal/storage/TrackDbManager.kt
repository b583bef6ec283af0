/*
 * Hands out tracking database stores by process. The main process gets stores that reach the
 * database directly, other processes get proxies, and every caller gets empty stores while
 * tracking is disabled. Data stores are cached one per dbId, and the config store is made once per
 * manager. Everything is created lazily behind the single instance.
 */
package com.heytap.nearx.track.internal.storage

import com.heytap.nearx.track.internal.storage.db.EmptyTrackConfigDbIo
import com.heytap.nearx.track.internal.storage.db.EmptyTrackDataDbIO
import com.heytap.nearx.track.internal.storage.db.TrackConfigDbMainIo
import com.heytap.nearx.track.internal.storage.db.TrackConfigDbProcessIoProxy
import com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO
import com.heytap.nearx.track.internal.storage.db.TrackDataDbProcessIOProxy
import com.heytap.nearx.track.internal.storage.db.operation.ConfigDbIo
import com.heytap.nearx.track.internal.storage.db.operation.DataDbIo
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.common.log.TrackLog
import java.util.concurrent.ConcurrentHashMap

internal class TrackDbManager private constructor() {

  private val trackConfigMainDbLazy: Lazy<TrackConfigDbMainIo> = lazy {
    TrackConfigDbMainIo()
  }

  private val trackConfigProcessDbLazy: Lazy<TrackConfigDbProcessIoProxy> = lazy {
    TrackConfigDbProcessIoProxy()
  }

  // The main process accesses the database directly, other processes go through a proxy
  private val trackConfigDbLazy: Lazy<ConfigDbIo> = lazy {
    if (ProcessUtil.isMainProcess) {
      trackConfigMainDb
    } else {
      trackConfigProcessDb
    }

  }

  /**
   * Reads the cache without locking, and only a miss enters the synchronized creation path.
   */
  fun getDataDb(dbId: Long): DataDbIo {
    return if (TrackLog.isTrackEnabled()) {
      processIoCache[dbId]
          ?: getOrCreateProcessIo(dbId)
    } else {
      EmptyTrackDataDbIO.instance
    }
  }

  /**
   * Creates and caches the direct store on first request. In the main process getOrCreateProcessIo
   * reuses this object, so both caches hold the same store for an id.
   */
  fun getMainDataDbOfRegion(dbId:Long):TrackDataDbMainIO{
    return mainIoCache[dbId] ?: TrackDataDbMainIO(dbId).also {
      mainIoCache[dbId] = it
    }
  }

  /**
   * The enabled flag is checked on each read, while the store behind trackConfigDb is chosen only
   * once.
   */
  val configDb: ConfigDbIo
    get() = if (TrackLog.isTrackEnabled()) {
      trackConfigDb
    } else {
      EmptyTrackConfigDbIo.instance
    }

  val trackConfigMainDb: TrackConfigDbMainIo
    get() = trackConfigMainDbLazy.value

  private val trackConfigProcessDb: TrackConfigDbProcessIoProxy
    get() = trackConfigProcessDbLazy.value

  private val trackConfigDb: ConfigDbIo
    get() = trackConfigDbLazy.value


  private val mainIoCache = ConcurrentHashMap<Long, TrackDataDbMainIO>(2)
  private val processIoCache = ConcurrentHashMap<Long, DataDbIo>()

  @Synchronized
  private fun getOrCreateProcessIo(id: Long): DataDbIo {
    // Checked again under the lock, so two threads that miss the cache together build only one
    // store per id.
    if (processIoCache[id] == null) {
      processIoCache.putIfAbsent(id,
          if (ProcessUtil.isMainProcess) {
            getMainDataDbOfRegion(id)
          } else {
            TrackDataDbProcessIOProxy(id)
          }
      )
    }
    // The entry exists here because it was just stored, and nothing in this class removes entries.
    return processIoCache[id]!!
  }

  companion object {
    val instance: TrackDbManager by lazy {
      TrackDbManager()
    }
  }
}
