package com.heytap.baselib.database.annotation

/**
 * Marks a field stored as a column; the column is named [dbColumnName], or after the field when empty.
 * [addedVersion] is the database version that added the column.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DbColumn(val dbColumnName: String = "", val addedVersion: Int = 1)
