package com.platform.usercenter.ac.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.platform.usercenter.ac.storage.dao.AccountConfigDao
import com.platform.usercenter.ac.storage.dao.CoreAccountDao
import com.platform.usercenter.ac.storage.table.CoreConfigEntity
import com.platform.usercenter.ac.storage.table.UserProfileInfo

/**
 * Room compares this version with the file on disk and runs migration1To2 then migration2To3 in
 * order, so raising it needs a matching Migration or opening an older file throws.
 */
@Database(entities = [UserProfileInfo::class, CoreConfigEntity::class], version = 3)
abstract class CoreDataBase : RoomDatabase() {
    abstract fun getAccountDao(): CoreAccountDao
    abstract fun getConfigDao(): AccountConfigDao

    companion object {
        @Volatile
        private var instance: CoreDataBase? = null

        fun getDataBase(context: Context): CoreDataBase {
            // Double-checked singleton: the unlocked read skips the lock once built, and inside
            // the lock instance is read again, so two callers racing past the first check share
            // one database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    CoreDataBase::class.java,
                    "Users.db"
                )
                    .addMigrations(
                        getMigration1To2(),
                        getMigration2To3()
                    )
                    .build()
                    .also {
                        instance = it
                    }
            }
        }
    }
}
