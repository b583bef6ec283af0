/*
 * Declares the operations a database handle offers: deleting, updating, inserting and querying
 * rows of table classes, running raw SQL, transactions, queued work and closing.
 */
package com.heytap.baselib.database

import android.content.ContentValues
import query.QueryParam

interface ITapDatabase {
    /**
     * Chooses what insert does when a row conflicts with an existing one: skip the new row or
     * replace the old one.
     */
    enum class InsertType {
        TYPE_INSERT_IGNORE_ON_CONFLICT,
        TYPE_INSERT_REPLACE_ON_CONFLICT,
    }

    fun delete(whereClause: String?, classType: Class<*>): Int
    fun update(values: ContentValues, whereClause: String?, classType: Class<*>): Int
    fun insert(entityList: List<Any>, insertType: InsertType): Array<Long>?
    fun <T> query(queryParam: QueryParam, classType: Class<T>): List<T>?
    fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>?
    fun queryDataCount(classType: Class<*>): Int
    fun queryDataCount(classType: Class<*>, whereClause: String?): Int
    fun <T> rawQuery(sql: String, classType: Class<T>): List<T>?
    fun rawQueryContent(sql: String): List<ContentValues>?
    fun doTransaction(callback: TransactionCallback)
    fun execSql(sql: String)
    fun doInQueue(queueExecutor: DatabaseExecuteCallback)
    fun close()
}
