/*
 * Opens one TapDatabase per subclass, registering a fixed list of track and balance entity tables,
 * and exposes the database and its file on disk. Subclasses supply the DAOs, schema version and
 * database name. The init block calls dbVersion and getDbName while the base class is being
 * constructed, before any subclass fields are set, so those overrides must not depend on subclass
 * state. createDbName builds names that keep data apart by appId and, for non-main processes, by
 * process name.
 */
package database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.baselib.database.TapDatabase
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import com.oplus.nearx.track.internal.utils.ProcessUtil
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import app.track.db.EventDao
import dbcallback.DowngradeCallback
import java.io.File

abstract class BaseTrackDbManager(private val appId: Long) {



    abstract fun getTrackEventDao(): EventDao
    abstract fun getBalanceEventDao(): com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDao

    abstract fun dbVersion(): Int

    abstract fun getDbName(): String

    val databaseFile: File

    val database: TapDatabase

    /**
     * Declared above the init block so it is already set if getDbName calls createDbName during
     * construction.
     */
    val enableUploadProcess = AppContextHolder.enableTrackInCurrentProcess()

    init {
        database = TapDatabase(
            AppContextHolder.getContext(),
            com.heytap.baselib.database.DatabaseConfig(
                getDbName(),
                dbVersion(),
                dbTableClazzList,
                TrackDbCallback()
            )
        )
        TrackLogUtil.logger().debug(
            TAG,
            "tapDatabase create in threadId=${Thread.currentThread().id}"
        )
        database.getOpenHelper().setWriteAheadLoggingEnabled(false)
        // getDbName is called a second time here, so it must return the same name both times or
        // this file will not be the one that was opened.
        databaseFile = AppContextHolder.getContext().getDatabasePath(getDbName())

    }

    /**
     * Example: with dbPreName "track" and appId 10, the main process, or any process when
     * enableUploadProcess is false, gets "track_10"; a process named p otherwise gets
     * "track_p_10".
     */
    fun createDbName(dbPreName: String): String {
        ProcessUtil.let {
            TrackLogUtil.logger().debug(
                TAG, "dbName: ${it.isMainProcess()}, $enableUploadProcess"
            )
            return if (it.isMainProcess() || !enableUploadProcess)
                "${dbPreName}_${appId}"
            else
                "${dbPreName}_${it.processName()}_${appId}"
        }

    }

    /**
     * Inner class so it can reach TAG; its downgrade override only logs the old and new versions.
     */
    inner class TrackDbCallback : DowngradeCallback() {
        override fun onDowngrade(db: SupportSQLiteDatabase?, oldVersion: Int, newVersion: Int) {
            TrackLogUtil.logger().debug(
                TAG, "downgrade database from version $oldVersion$newVersion"
            )
        }

    }

    companion object {

        /**
         * Every database built by any subclass registers these same eight entity classes as its
         * tables.
         */
        private val dbTableClazzList = arrayOf(
            TrackEventAllNet::class.java,
            TrackEventWifi::class.java,
            TrackEventRealTime::class.java,
            TrackEventHashWifi::class.java,
            TrackEventHashAllNet::class.java,
            BalanceCompleteness::class.java,
            BalanceRealtimeCompleteness::class.java,
            BalanceHashCompleteness::class.java
        )
        private const val TAG = "BaseTrackDbManager"
    }
}
