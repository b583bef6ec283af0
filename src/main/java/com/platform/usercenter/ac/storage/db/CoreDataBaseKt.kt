/*
 * Defines the two schema migrations for Users.db, which CoreDataBase hands to its Room builder
 * through these getters; Room chains 1→2 and then 2→3 to reach version 3.
 */
@file:JvmName("CoreDataBaseKt")

package com.platform.usercenter.ac.storage.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new columns are nullable TEXT, so existing rows read NULL, and SQLite takes only one
        // column per ALTER TABLE.
        database.execSQL("ALTER TABLE `user_profileinfo` ADD COLUMN `mobileConflictResolvingUrl` TEXT")
        database.execSQL("ALTER TABLE `user_profileinfo` ADD COLUMN `emailConflictResolvingUrl` TEXT")
    }
}

private val migration2To3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `account_config` (`_uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `config_key` TEXT NOT NULL, `config_value` TEXT NOT NULL)")
    }
}

internal fun getMigration1To2(): Migration {
    return migration1To2
}

internal fun getMigration2To3(): Migration {
    return migration2To3
}
