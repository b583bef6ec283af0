package com.heytap.baselib.database

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.oplus.nearx.database.EntityOperations
import com.oplus.nearx.database.endTransactionSafety
import crypto.DebugLog
import parser.EntityParser
import parser.EntityParserImpl
import query.QueryParam
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The Tap database: tables come from the [DatabaseConfig]'s annotated entity classes (created on first
 * open, new tables and columns added on upgrade; a downgrade goes to the config's callback). Reads and
 * writes go through the entity operations; failures are logged and read as empty or 0.
 */
open class TapDatabase(context: Context, private val dbConfig: DatabaseConfig) : ITapDatabase {
    private val entityParser: EntityParser = EntityParserImpl()
    private val helper: SupportSQLiteOpenHelper

    init {
        val appContext = if (context is Activity) context.applicationContext else context
        entityParser.initDbConfig(dbConfig.dbTableClasses)
        val callback = object : SupportSQLiteOpenHelper.Callback(dbConfig.dbVersion) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                entityParser.createSql?.forEach { db.execSQL(it) }
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                if (oldVersion >= newVersion) return
                entityParser.getUpdateSql(oldVersion)?.forEach { db.execSQL(it) }
            }

            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                dbConfig.downgradeCallback.onDowngrade(db, oldVersion, newVersion)
            }
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(appContext)
            .name(dbConfig.dbName).callback(callback).build()
        helper = FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    /** The open helper of the database file (e.g. to set write-ahead logging before first use). */
    fun getOpenHelper(): SupportSQLiteOpenHelper = helper

    /** The operations on one open database handle (also used inside a transaction). */
    private open inner class Operations(private val handle: () -> SupportSQLiteDatabase) : ITapDatabase {
        override fun delete(whereClause: String?, classType: Class<*>): Int =
            guarded(0) { EntityOperations.deleteRows(entityParser, classType, handle(), whereClause) }

        override fun update(values: ContentValues, whereClause: String?, classType: Class<*>): Int =
            guarded(0) { EntityOperations.updateRows(entityParser, handle(), values, classType, whereClause) }

        override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? = guarded(null) {
            val type = when (insertType) {
                ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT ->
                    com.oplus.nearx.database.ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT
                ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT ->
                    com.oplus.nearx.database.ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
            }
            EntityOperations.insertEntities(entityParser, handle(), entityList, type)
        }

        override fun <T> query(queryParam: QueryParam, classType: Class<T>): List<T>? =
            guarded(null) { EntityOperations.queryEntities(entityParser, classType, handle(), queryParam) }

        override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? =
            guarded(null) { EntityOperations.queryValues(entityParser, classType, handle(), queryParam) }

        override fun queryDataCount(classType: Class<*>): Int = queryDataCount(classType, null)

        override fun queryDataCount(classType: Class<*>, whereClause: String?): Int = guarded(0) {
            val table = entityParser.getDbTableName(classType)
            if (table.isEmpty()) return@guarded 0
            val query = SupportSQLiteQueryBuilder.builder(table)
                .columns(arrayOf("COUNT(*)"))
                .selection(whereClause, null)
                .create()
            handle().query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }

        override fun <T> rawQuery(sql: String, classType: Class<T>): List<T>? =
            guarded(null) { EntityOperations.queryEntitiesBySql(entityParser, classType, handle(), sql) }

        override fun rawQueryContent(sql: String): List<ContentValues>? =
            guarded(null) { EntityOperations.queryValuesBySql(handle(), sql) }

        override fun execSql(sql: String) {
            guarded(Unit) { handle().execSQL(sql) }
        }

        override fun doTransaction(callback: TransactionCallback) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun doInQueue(queueExecutor: DatabaseExecuteCallback) {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        override fun close() {
            throw UnsupportedOperationException("Do not call this method in transaction!")
        }

        protected open fun <R> guarded(orElse: R, block: () -> R): R = try {
            block()
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            orElse
        }
    }

    private val direct = object : Operations({ helper.writableDatabase }) {
        override fun <R> guarded(orElse: R, block: () -> R): R {
            assertNotOnMainThread()
            return super.guarded(orElse, block)
        }
    }

    override fun delete(whereClause: String?, classType: Class<*>): Int = direct.delete(whereClause, classType)

    override fun update(values: ContentValues, whereClause: String?, classType: Class<*>): Int =
        direct.update(values, whereClause, classType)

    override fun insert(entityList: List<Any>, insertType: ITapDatabase.InsertType): Array<Long>? =
        direct.insert(entityList, insertType)

    override fun <T> query(queryParam: QueryParam, classType: Class<T>): List<T>? = direct.query(queryParam, classType)

    override fun queryContent(queryParam: QueryParam, classType: Class<*>): List<ContentValues>? =
        direct.queryContent(queryParam, classType)

    override fun queryDataCount(classType: Class<*>): Int = direct.queryDataCount(classType)

    override fun queryDataCount(classType: Class<*>, whereClause: String?): Int =
        direct.queryDataCount(classType, whereClause)

    override fun <T> rawQuery(sql: String, classType: Class<T>): List<T>? = direct.rawQuery(sql, classType)

    override fun rawQueryContent(sql: String): List<ContentValues>? = direct.rawQueryContent(sql)

    override fun execSql(sql: String) = direct.execSql(sql)

    /** Runs the callback in one transaction, committed when it returns true; nothing escapes. */
    override fun doTransaction(callback: TransactionCallback) {
        var db: SupportSQLiteDatabase? = null
        try {
            db = helper.writableDatabase
            db.beginTransaction()
            if (callback.onTransaction(Operations { db })) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        } finally {
            db?.endTransactionSafety()
        }
    }

    /** Runs the callback on the databases' shared queue thread. */
    override fun doInQueue(queueExecutor: DatabaseExecuteCallback) {
        executor.submit {
            try {
                queueExecutor.onExecute(this)
            } catch (e: Exception) {
                DebugLog.warn(t = e)
            }
        }
    }

    override fun close() {
        helper.close()
    }

    private fun assertNotOnMainThread() {
        if (dbConfig.mainIOCheck && Looper.getMainLooper() == Looper.myLooper()) {
            throw RuntimeException("should not run sqlite on main thread")
        }
    }

    companion object {
        val executor: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Executors.newSingleThreadExecutor()
        }
    }
}
