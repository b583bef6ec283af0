/*
 * Defines the upgrade path into schema version 114000 and the isDataMigrating flag that the
 * database callback sets. The flag is @Volatile, so a write made on a Room thread is seen by
 * readers on other threads. Each Migration object jumps directly from one old version to 114000,
 * so Room needs only a single step for any listed start version. The getters hand these objects to
 * the builder in UserCenterDataBase.
 */
@file:JvmName("UserCenterDataBaseKt")

package com.platform.usercenter.ac.storage.db

import androidx.room.migration.Migration

/**
 * 是否正在数据迁移
 */
@Volatile
var isDataMigrating = false

private val migrationFrom14: Migration = object : VersionMigration(14, 114000) {}
private val migrationFrom80302: Migration = object : VersionMigration(80302, 114000) {}
private val migrationFrom80200: Migration = object : VersionMigration(80200, 114000) {}
private val migrationFrom80114: Migration = object : VersionMigration(80114, 114000) {}
private val migrationFrom80108: Migration = object : VersionMigration(80108, 114000) {}
private val migrationFrom80105: Migration = object : VersionMigration(80105, 114000) {}
private val migrationFrom80104: Migration = object : VersionMigration(80104, 114000) {}
private val migrationFrom80101: Migration = object : VersionMigration(80101, 114000) {}

/**
 * These objects have empty bodies, so all of their behaviour is inherited from VersionMigration;
 * changing a step means changing that class or overriding migrate here.
 */
private val migrationFrom26: Migration = object : VersionMigration(26, 114000) {}
private val migrationFrom25: Migration = object : VersionMigration(25, 114000) {}
private val migrationFrom24: Migration = object : VersionMigration(24, 114000) {}
private val migrationFrom23: Migration = object : VersionMigration(23, 114000) {}
private val migrationFrom22: Migration = object : VersionMigration(22, 114000) {}
private val migrationFrom21: Migration = object : VersionMigration(21, 114000) {}
private val migrationFrom20: Migration = object : VersionMigration(20, 114000) {}
private val migrationFrom19: Migration = object : VersionMigration(19, 114000) {}
private val migrationFrom18: Migration = object : VersionMigration(18, 114000) {}
private val migrationFrom17: Migration = object : VersionMigration(17, 114000) {}
private val migrationFrom16: Migration = object : VersionMigration(16, 114000) {}
private val migrationFrom15: Migration = object : VersionMigration(15, 114000) {}


/**
 * The getters only return the shared objects, so every builder call registers the same Migration
 * instances.
 */
internal fun getMigrationFrom14(): Migration {
    return migrationFrom14
}

internal fun getMigrationFrom15(): Migration {
    return migrationFrom15
}

internal fun getMigrationFrom16(): Migration {
    return migrationFrom16
}

internal fun getMigrationFrom17(): Migration {
    return migrationFrom17
}

internal fun getMigrationFrom18(): Migration {
    return migrationFrom18
}

internal fun getMigrationFrom19(): Migration {
    return migrationFrom19
}

internal fun getMigrationFrom20(): Migration {
    return migrationFrom20
}

internal fun getMigrationFrom21(): Migration {
    return migrationFrom21
}

internal fun getMigrationFrom22(): Migration {
    return migrationFrom22
}

internal fun getMigrationFrom23(): Migration {
    return migrationFrom23
}

internal fun getMigrationFrom24(): Migration {
    return migrationFrom24
}

internal fun getMigrationFrom25(): Migration {
    return migrationFrom25
}

internal fun getMigrationFrom26(): Migration {
    return migrationFrom26
}

internal fun getMigrationFrom80101(): Migration {
    return migrationFrom80101
}

internal fun getMigrationFrom80104(): Migration {
    return migrationFrom80104
}

internal fun getMigrationFrom80105(): Migration {
    return migrationFrom80105
}

internal fun getMigrationFrom80108(): Migration {
    return migrationFrom80108
}

internal fun getMigrationFrom80114(): Migration {
    return migrationFrom80114
}

internal fun getMigrationFrom80200(): Migration {
    return migrationFrom80200
}

internal fun getMigrationFrom80302(): Migration {
    return migrationFrom80302
}
