/*
 * Wraps an SQLite database opened through the androidx SupportSQLiteOpenHelper, builds its schema
 * from the entity classes given in DatabaseConfig, and passes every read and write to
 * EntityOperations. Each outer method checks the thread when configured, fetches the readable or
 * writable database, and turns an exception into a log call plus null or 0. doTransaction hands
 * its callback a TransactionDatabase bound to the same open handle. doInQueue runs work on one
 * background thread shared by all instances.
 */
package com.oplus.nearx.database

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import crypto.DebugLog
import parser.EntityParser
import parser.EntityParserImpl
import query.QueryParam
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class TapDatabase(context: Context, private val dbConfig: DatabaseConfig): ITapDatabase {
    private val entityParser: EntityParser = EntityParserImpl()
    /**
     * The database file is opened lazily, so schema creation or upgrade runs on the first
     * readableDatabase or writableDatabase access and not in the constructor.
     */
    private val supportSQLiteOpenHelper: SupportSQLiteOpenHelper

    /**
     * The helper compares this version with the stored one and calls onCreate for a new file or
     * onUpgrade when the stored version is lower.
     */
    inner class SchemaCallback(version: Int): SupportSQLiteOpenHelper.Callback(version) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Reads the outer entityParser, which init has already loaded with the table classes
            // before any open can happen.
            val createSqlArray = entityParser.createSql
            if (createSqlArray != null) {
                for (createSql in createSqlArray) {
                    db.execSQL(createSql)
                }
            }
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            if (oldVersion >= newVersion) {
                return
            }
            // The statements are picked by the old version alone. For example, going from version
            // 1 to 3 runs whatever getUpdateSql(1) returns, and a null result leaves the schema
            // unchanged.
            val updateSql = entityParser.getUpdateSql(oldVersion) ?: return
            for (s in updateSql) {
                db.execSQL(s)
            }
        }
    }

    /**
     * Its operations have no try/catch and no thread check. Any exception therefore reaches
     * doTransaction's catch before setTransactionSuccessful, and the transaction is not committed.
     */
    inner class TransactionDatabase(private val db: SupportSQLiteDatabase, private val entityParser: EntityParser):
ITapDatabase {

        /**
         * Nested transactions, queueing and close all throw, and inside doTransaction that
         * exception is caught like any other failure.
         */
        override fun doTransaction(callback: TransactionCallback) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun execSql(sql: String) {
            db.execSQL(sql)
        }

        override fun doInQueue(queueExecutor: DatabaseExecuteCallback) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? {
            return EntityOperations.insertEntities(entityParser, db, entityList, insertType)
        }

        override fun update(values: ContentValues, whereClause: String?, classType: Class<*>): Int {
            return EntityOperations.updateRows(entityParser, db, values, classType, whereClause)
        }

        override fun delete(whereClause: String?, classType: Class<*>): Int {
            return EntityOperations.deleteRows(entityParser, classType, db, whereClause)
        }

        override fun <T> query(queryParam: QueryParam, classType: Class<T>): List<T>? {
            return EntityOperations.queryEntities(entityParser, classType, db, queryParam)
        }

        override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? {
            return EntityOperations.queryValues(entityParser, classType, db, queryParam)
        }

        override fun rawQueryContent(sql: String): List<ContentValues>? {
            return EntityOperations.queryValuesBySql(db, sql)
        }

        override fun <T> rawQuery(sql: String, classType: Class<T>): List<T>? {
            return EntityOperations.queryEntitiesBySql(entityParser, classType, db, sql)
        }

        override fun close() {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }
    }


    init {
        // Only an Activity is replaced by its application context, so the helper never holds the
        // Activity; other contexts are used unchanged.
        val context: Context = if (context is Activity) context.applicationContext else context
        // This must run before the helper is built, because SchemaCallback takes its create and
        // update SQL from this parser.
        entityParser.initDbConfig(dbConfig.dbTableClasses)
        val sQLiteOpenHelperFactory = FrameworkSQLiteOpenHelperFactory()
        val mCallback: SupportSQLiteOpenHelper.Callback = SchemaCallback(dbConfig.dbVersion)
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(dbConfig.dbName).callback(mCallback)
        supportSQLiteOpenHelper = sQLiteOpenHelperFactory.create(builder.build())
    }

    override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? {
        assertNotOnMainThread()
        // Any exception, including one thrown while opening the database, is logged and becomes a
        // null result.
        return try {
            EntityOperations.insertEntities(entityParser, supportSQLiteOpenHelper.writableDatabase, entityList, insertType)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    override fun update(values: ContentValues, whereClause: String?, classType: Class<*>): Int {
        assertNotOnMainThread()
        try {
            // On failure the caller sees 0, the same value as an update that changed no rows.
            return EntityOperations.updateRows(entityParser, supportSQLiteOpenHelper.writableDatabase, values, classType, whereClause)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
        // Reached only when EntityOperations.update threw.
        return 0
    }

    override fun delete(whereClause: String?, classType: Class<*>): Int {
        assertNotOnMainThread()
        try {
            return EntityOperations.deleteRows(entityParser, classType, supportSQLiteOpenHelper.writableDatabase, whereClause)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
        // Reached only when EntityOperations.delete threw.
        return 0
    }

    override fun <T> query(queryParam: QueryParam, classType: Class<T>): List<T>? {
        assertNotOnMainThread()
        return try {
            EntityOperations.queryEntities(entityParser, classType, supportSQLiteOpenHelper.readableDatabase, queryParam)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? {
        assertNotOnMainThread()
        return try {
            EntityOperations.queryValues(entityParser, classType, supportSQLiteOpenHelper.readableDatabase, queryParam)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    override fun rawQueryContent(sql: String): List<ContentValues>? {
        assertNotOnMainThread()
        return try {
            EntityOperations.queryValuesBySql(supportSQLiteOpenHelper.readableDatabase, sql)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    override fun <T> rawQuery(sql: String, classType: Class<T>): List<T>? {
        assertNotOnMainThread()
        return try {
            EntityOperations.queryEntitiesBySql(entityParser, classType, supportSQLiteOpenHelper.readableDatabase, sql)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    override fun execSql(sql: String) {
        assertNotOnMainThread()
        try {
            supportSQLiteOpenHelper.writableDatabase.execSQL(sql)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
    }

    override fun doTransaction(callback: TransactionCallback) {

        // This is fetched outside the try, so an error while opening reaches the caller. No thread
        // check runs here.
        val db: SupportSQLiteDatabase? = supportSQLiteOpenHelper.writableDatabase
        try {
            db!!.beginTransaction()
            // Returning false, or throwing, leaves the transaction unmarked, so its changes are
            // not committed when the finally block ends it.
            val transactionTosuc = callback.onTransaction(TransactionDatabase(db, entityParser))
            if (transactionTosuc) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        } finally {
            if (db != null) {
                db.endTransactionSafety()
            }
        }
    }

    override fun close() {
        supportSQLiteOpenHelper.close()
    }

    override fun doInQueue(queueExecutor: DatabaseExecuteCallback) {
        // The executor lives in the companion object, so queued work from every instance runs one
        // job at a time, in submission order.
        executor.submit(Runnable {
            try {
                // The callback receives this outer instance, so its calls keep the usual
                // try/catch. Anything the callback itself throws is logged here.
                queueExecutor.onExecute(this)
            } catch (e: Exception) {
                DebugLog.warn(t = e)
            }
        })
    }

    /**
     * Called outside each try block, so its RuntimeException reaches the caller. A thread without
     * a Looper has a null myLooper() and passes the check.
     */
    private fun assertNotOnMainThread() {
        if (dbConfig.mainIOCheck) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw RuntimeException("should not run sqlite on main thread")
            }
        }
    }

    companion object {

        /**
         * The synchronized lazy mode creates only one executor, even when several threads make
         * their first call at the same time.
         */
        val executor: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Executors.newSingleThreadExecutor()
        }

    }


}
