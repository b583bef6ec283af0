package com.heytap.baselib.database.annotation

/** Marks an entity class stored in a Tap database table; [addedVersion] is the database version that added it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DbTable(val tableName: String, val addedVersion: Int = 1)
