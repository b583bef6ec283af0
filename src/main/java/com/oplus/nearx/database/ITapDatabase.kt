/*
 * Defines the database operations offered both by TapDatabase itself and by the handle that a
 * transaction callback receives.
 */
package com.oplus.nearx.database

import android.content.ContentValues
import query.QueryParam

interface ITapDatabase {
    /**
     * Chooses how entity insertion handles rows that conflict.
     */
    enum class InsertType {
        TYPE_INSERT_IGNORE_ON_CONFLICT, TYPE_INSERT_REPLACE_ON_CONFLICT
    }

    /**
     * Returns null when the implementation catches a failure, as TapDatabase does.
     */
    fun insert(entityList: List<Any>, insertType: InsertType) : Array<Long>?

    fun update(values: ContentValues, whereClause: String?, classType: Class<*>) : Int

    fun delete(whereClause: String?, classType: Class<*>) : Int

    fun <T> query(queryParam: QueryParam, classType: Class<T>) : List<T>?

    fun queryContent(queryParam: QueryParam, classType: Class<*>) : List<ContentValues>?

    fun rawQueryContent(sql: String) : List<ContentValues>?

    fun <T> rawQuery(sql: String, classType: Class<T>) : List<T>?

    fun execSql(sql: String)

    fun doTransaction(callback: TransactionCallback)

    fun doInQueue(queueExecutor: DatabaseExecuteCallback)

    fun close()
}
