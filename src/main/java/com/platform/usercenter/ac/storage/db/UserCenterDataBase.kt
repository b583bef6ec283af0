/*
 * Builds the process-wide Room database usercenter.db, which holds account and secondary-token
 * tables, and exposes their DAOs. The first getDataBase call creates it, and later calls return
 * the cached instance. When Room creates the file or wipes it through a destructive migration, the
 * callback sets the shared isDataMigrating flag. It then posts the matching DataMigratedType on
 * the "ac_data_migrating" bus key, which StorageProvider observes to restore or clear account
 * data.
 */
package com.platform.usercenter.ac.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.platform.usercenter.ac.storage.dao.AccountDao
import com.platform.usercenter.ac.storage.dao.ConfigDao
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.bus.EventBus2

@Database(entities = [AccountInfo::class, SecondaryToken::class], version = 114000)
abstract class UserCenterDataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: UserCenterDataBase? = null

        /**
         * Room opens the file lazily, so onCreate and onDestructiveMigration fire on the first
         * database access, not inside this call.
         */
        fun getDataBase(context: Context): UserCenterDataBase {
            // instance is checked again inside the lock, so concurrent first calls build only one
            // database.
            return instance ?: synchronized(this) {
                // synchronized is inline, so this return leaves getDataBase with the instance
                // another thread stored while this one waited for the lock.
                instance?.let { return it }
                // Main-thread queries are allowed, and asynchronous queries such as LiveData run
                // on the shared dbExecutor. A downgrade, or an upgrade from versions 1 to 13,
                // drops and recreates the tables instead of migrating, which triggers
                // onDestructiveMigration.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    UserCenterDataBase::class.java, "usercenter.db"
                )
                    .allowMainThreadQueries()
                    .setQueryExecutor(AppExecutors.getInstance().dbExecutor)
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .fallbackToDestructiveMigrationFrom(
                        1,2,3, 4, 5, 6, 7, 8,9,10,11,12,13
                    )
                    .addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            Logger.log("dispatch_db", "onCreate")
                            // The flag is set before posting, so it is already true when observers
                            // receive the event.
                            isDataMigrating = true
                            // postValue hands the event to the main thread; the !! throws if the
                            // bus returns no LiveData for this key.
                            EventBus2.getInstance().getLiveData(
                                "ac_data_migrating",
                                DataMigratedType::class.java
                            )!!
                                .postValue(DataMigratedType.ON_CREATE)
                        }

                        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                            isDataMigrating = true
                            Logger.log("dispatch_db", "onDestructiveMigration")
                            EventBus2.getInstance().getLiveData(
                                "ac_data_migrating",
                                DataMigratedType::class.java
                            )!!
                                .postValue(DataMigratedType.ON_DESTRUCTIVE_MIGRATION)
                        }
                    })
                    .addMigrations(
                        getMigrationFrom80302(),
                        getMigrationFrom80114(),
                        getMigrationFrom80108(),
                        getMigrationFrom80105(),
                        getMigrationFrom80104(),
                        getMigrationFrom80101(),
                        getMigrationFrom80200(),
                        getMigrationFrom26(),
                        getMigrationFrom25(),
                        getMigrationFrom24(),
                        getMigrationFrom23(),
                        getMigrationFrom22(),
                        getMigrationFrom21(),
                        getMigrationFrom20(),
                        getMigrationFrom19(),
                        getMigrationFrom18(),
                        getMigrationFrom17(),
                        getMigrationFrom16(),
                        getMigrationFrom15(),
                        getMigrationFrom14()
                    )
                    .build()
                instance = database
                return database
            }
        }
    }

    abstract fun getAccountDao(): AccountDao
    abstract fun getConfigDao(): ConfigDao
}
