/*
 * Maps entity objects to and from SQLite rows through SupportSQLiteDatabase. An EntityParser
 * supplies each class's table name and field-to-column map, and EntityReflector creates instances
 * and reads or writes their fields. Writes turn each mapped field into ContentValues via putValue.
 * Reads build a query from either a QueryParam or raw SQL, then walk the cursor, filling entities
 * through readColumnValue or copying every column into ContentValues. Lists are stored as one
 * semicolon-joined string and split again on read. Most failures are logged through DebugLog and
 * come back as null, 0 or -1 results instead of exceptions.
 */
package com.oplus.nearx.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import crypto.DebugLog
import crypto.EntityReflector
import parser.EntityParser
import query.QueryParam

// internal data operation helper for ITapDatabase implementation
internal object EntityOperations {

    // read the value from cursor
    private fun readColumnValue(cursor: Cursor, columnName: String, columnType: Class<*>): Any? {
        // Returns null for unmatched types and for any exception, and callers treat null as
        // leaving the field at its constructor value.
        try {
            val columnIndex = cursor.getColumnIndex(columnName)

            // Matching compares Class objects by equality, so the primitive TYPE constants match
            // only primitive fields, and a boxed wrapper class falls through to the else branch.
            when (columnType) {
                Integer.TYPE, java.lang.Integer.TYPE -> return cursor.getInt(columnIndex)
                java.lang.Long.TYPE, java.lang.Long.TYPE -> return cursor.getLong(columnIndex)
                java.lang.Double.TYPE, java.lang.Double.TYPE -> return cursor.getDouble(columnIndex)
                java.lang.Float.TYPE, java.lang.Float.TYPE -> return cursor.getFloat(columnIndex)
                String::class.java -> return cursor.getString(columnIndex)
                // Booleans are stored as integers, so only exactly 1 reads as true, and 0 or any
                // other number gives false.
                java.lang.Boolean.TYPE, java.lang.Boolean.TYPE -> return cursor.getInt(columnIndex) == 1
                ByteArray::class.java -> return cursor.getBlob(columnIndex)
                List::class.java -> {
                    val value = cursor.getString(columnIndex)
                    // A null or empty stored string gives null rather than an empty list.
                    return if (!TextUtils.isEmpty(value)) {
                        // Splits on ';' and drops only trailing empty pieces, so 'a;b;' gives [a,
                        // b] while 'a;;b' gives [a, , b].
                        listOf(*value.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                    } else null
                }
                else -> return null
            }
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            return null
        }

    }

    /**
     * 从Cursor中获得并设置列数据
     */
    private fun putCursorColumn(contentValues: ContentValues, cursor: Cursor, index: Int) {
        val type = cursor.getType(index)
        val columnName = cursor.getColumnName(index)
        // Columns without a name are skipped because ContentValues needs a key.
        if (TextUtils.isEmpty(columnName)) {
            return
        }
        // Integers widen to Long and reals to Double, and FIELD_TYPE_NULL matches no branch, so a
        // NULL column is left out of the map instead of being stored as null.
        when (type) {
            Cursor.FIELD_TYPE_INTEGER -> contentValues.put(columnName, cursor.getLong(index))
            Cursor.FIELD_TYPE_FLOAT -> contentValues.put(columnName, cursor.getDouble(index))
            Cursor.FIELD_TYPE_STRING -> contentValues.put(columnName, cursor.getString(index))
            Cursor.FIELD_TYPE_BLOB -> contentValues.put(columnName, cursor.getBlob(index))
            else -> {
            }
        }
    }

    /**
     * 被插入的实体字段值
     */
    private fun putValue(contentValues: ContentValues, columnName: String, value: Any?) {
        // A null field adds no key, so the insert leaves that column to the table's default.
        if (value == null) {
            return
        }
        try {
            // Values of any type not listed here match no branch and are not written.
            when (value) {
                is Long -> contentValues.put(columnName, value)
                is Int -> contentValues.put(columnName, value)
                is Double -> contentValues.put(columnName, value)
                is Float -> contentValues.put(columnName, value)
                is String -> contentValues.put(columnName, value)
                //Boolean会对应为Integer类型
                is Boolean -> contentValues.put(columnName, value)
                is ByteArray -> contentValues.put(columnName, value)
                is List<*> -> {
                    // Joins items with ';' between them and none at the end, so [1, 2, 3] becomes
                    // '1;2;3' and an empty list becomes ''. Items pass through
                    // StringBuilder.append, which stores their text form.
                    val result = StringBuilder()
                    value.forEachIndexed { index, v ->
                        val current = index + 1
                        result.append(v)
                        if (current < value.size) {
                            result.append(";")
                        }
                    }

                    contentValues.put(columnName, result.toString())
                }
            }
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
    }

    // 读取cursor中的数据给对象设置
    private fun <T> queryEntitiesInternal(
        parser: EntityParser,
        type: Class<T>,
        db: SupportSQLiteDatabase,
        queryParam: QueryParam?,
        sql: String?
    ): List<T>? {
        // Returns null without querying when the parser has no column map for the type.
        val columnMap = parser.getDbColumnMap(type) ?: return null
        var cursor: Cursor? = null
        try {
            // A null queryParam selects the raw SQL path, which then needs sql to be non-null.
            // queryEntities always passes a QueryParam, and queryEntitiesBySql passes null with
            // sql.
            cursor = if (queryParam == null) {
                db.query(sql!!)
            } else {
                val builder = SupportSQLiteQueryBuilder.builder(parser.getDbTableName(type))
                if (queryParam.distinct) builder.distinct()
                builder.columns(queryParam.columns)
                builder.selection(queryParam.selection, queryParam.selectionArgs)
                builder.groupBy(queryParam.groupBy)
                builder.having(queryParam.having)
                builder.orderBy(queryParam.orderBy)
                builder.limit(queryParam.limit)
                db.query(builder.create())
            }
            // An empty result gives null, not an empty list.
            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }
            val entrySet = columnMap.entries
            val entities = mutableListOf<T>()
            do {
                // In a do-while, continue still runs the moveToNext condition, so a row whose
                // instance cannot be created is skipped without ending the loop.
                val instance = EntityReflector.newInstance(type) ?: continue
                // Each entity needs an _id read as a primitive long, and a row where that read
                // returns null is skipped entirely.
                val id =
                    readColumnValue(cursor, "_id", java.lang.Long.TYPE)

                if (id != null) {
                    EntityReflector.setField(
                        type,
                        "_id",
                        instance,
                        id
                    )
                } else continue

                entrySet.forEach { entry ->
                    val fieldName = entry.key
                    val columnInfo = entry.value
                    val value =
                        readColumnValue(cursor, columnInfo.name, columnInfo.targetClass)
                    // A column that reads as null leaves its field untouched.
                    if (value != null) {
                        EntityReflector.setField(type, fieldName, instance, value)
                    }
                }
                entities.add(instance)
            } while (cursor.moveToNext())
            // The list can be empty when every row was skipped.
            return entities
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        } finally {
            // Closes the cursor on every path, including the early null return inside the try.
            cursor?.close()
        }
        return null
    }

    // delete row by whereClause
    fun deleteRows(
        parser: EntityParser,
        dbClass: Class<*>,
        db: SupportSQLiteDatabase,
        whereClause: String?
    ): Int {
        // Returns 0 without touching the database when the class has no table name.
        val tableName = parser.getDbTableName(dbClass)
        if (TextUtils.isEmpty(tableName)) {
            return 0
        }
        // A null whereClause deletes every row. No selection arguments are passed, so values must
        // be written into whereClause itself. Unlike updateRows, exceptions are not caught here.
        return db.delete(tableName!!, whereClause, null)
    }

    // query the data
    fun queryValues(
        parser: EntityParser,
        type: Class<*>,
        db: SupportSQLiteDatabase,
        param: QueryParam?
    ): List<ContentValues>? {
        // A null param becomes a default QueryParam, so this method always takes the builder path,
        // never raw SQL.
        return queryValuesInternal(parser, type, db, param ?: QueryParam(), null)
    }

    // query the data
    fun <T> queryEntities(
        parser: EntityParser?,
        type: Class<T>,
        db: SupportSQLiteDatabase,
        param: QueryParam?
    ): List<T>? {
        // A null parser yields null without touching the database.
        return if (parser == null) null else queryEntitiesInternal(
            parser,
            type,
            db,
            param ?: QueryParam(),
            null
        )
    }

    /**
     * Uses the same two query paths as queryEntitiesInternal but copies every returned column into
     * one ContentValues per row. With a QueryParam, parser and type must be non-null; with a null
     * queryParam, sql must be non-null.
     */
    private fun queryValuesInternal(
        parser: EntityParser?,
        type: Class<*>?,
        db: SupportSQLiteDatabase,
        queryParam: QueryParam?,
        sql: String?
    ): List<ContentValues>? {
        var cursor: Cursor? = null
        try {
            cursor = if (queryParam == null) {
                db.query(sql!!)
            } else {
                val builder = SupportSQLiteQueryBuilder.builder(parser!!.getDbTableName(type!!))
                if (queryParam.distinct) builder.distinct()
                builder.columns(queryParam.columns)
                builder.selection(queryParam.selection, queryParam.selectionArgs)
                builder.groupBy(queryParam.groupBy)
                builder.having(queryParam.having)
                builder.orderBy(queryParam.orderBy)
                builder.limit(queryParam.limit)
                db.query(builder.create())
            }
            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }
            val value = mutableListOf<ContentValues>()
            do {
                val contentValues = ContentValues()
                val columnCount = cursor.columnCount
                // Walks whatever columns the cursor returns, so a QueryParam that sets columns
                // limits the keys in each map.
                for (index in 0 until columnCount) {
                    putCursorColumn(contentValues, cursor, index)
                }
                value.add(contentValues)
            } while (cursor.moveToNext())
            return value
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        } finally {
            cursor?.close()
        }
        return null
    }

    // insert the entity
    fun insertEntities(
        parser: EntityParser,
        db: SupportSQLiteDatabase,
        entityList: List<Any?>,
        insertType: com.oplus.nearx.database.ITapDatabase.InsertType
    ): Array<Long>? {
        if (entityList.isEmpty()) {
            return null
        }

        // The class of the first element sets the table and column map for the whole list, and a
        // null first element returns null.
        val firstEntity = entityList[0] ?: return null
        val type = firstEntity.javaClass
        val columnMap = parser.getDbColumnMap(type)
        val tableName = parser.getDbTableName(type)
        if (columnMap == null || TextUtils.isEmpty(tableName)) {
            return null
        }

        var index = 0
        val entrySet = columnMap.entries
        // Every slot starts at -1, so slots not reached keep -1 when an exception stops the loop;
        // three entities failing on the second give [id1, -1, -1].
        val rowIds = Array<Long>(entityList.size) { -1L }

        // No transaction is opened here, so rows inserted before a failure stay written unless the
        // call runs inside one.
        try {
            entityList.forEach { entity ->
                val contentValues = ContentValues()
                entrySet.forEach {
                    // A null entity contributes no fields, so an empty ContentValues goes to
                    // insert for that slot.
                    if (entity == null) {
                        return@forEach
                    }
                    val columnInfo = it.value
                    // Fields are read reflectively using the first entity's class.
                    val value = EntityReflector.getField(type, it.key, entity)
                    putValue(contentValues, columnInfo.name, value)
                }

                /**插入数据，返回行号 */
                rowIds[index++] = when (insertType) {
                    // On a constraint conflict, IGNORE keeps the existing row, while REPLACE
                    // deletes the conflicting row and inserts the new one.
                    com.oplus.nearx.database.ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT -> db.insert(
                        tableName,
                        SQLiteDatabase.CONFLICT_IGNORE,
                        contentValues
                    )
                    com.oplus.nearx.database.ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT -> db.insert(
                        tableName,
                        SQLiteDatabase.CONFLICT_REPLACE,
                        contentValues
                    )
                }
            }
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
        return rowIds
    }

    // update the data
    fun updateRows(
        parser: EntityParser,
        db: SupportSQLiteDatabase,
        values: ContentValues,
        classType: Class<*>,
        whereClause: String?
    ): Int {
        val tableName = parser.getDbTableName(classType)
        // Returns 0 when the class has no table name.
        if (TextUtils.isEmpty(tableName)){
            return 0
        }
        try {
            // Uses CONFLICT_REPLACE with no bind arguments, and a null whereClause updates every
            // row. Returns the count of changed rows, or 0 when the update throws.
            return db.update(tableName, SQLiteDatabase.CONFLICT_REPLACE, values, whereClause, null)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
        return 0;
    }

    /**
     * Runs sql as given with no parser and returns each row's columns, or null when there are no
     * rows or the query fails.
     */
    fun queryValuesBySql(db: SupportSQLiteDatabase, sql: String): List<ContentValues>? {
        return this.queryValuesInternal(null, null, db, null, sql)
    }

    /**
     * Raw SQL still needs the entity's column map, and the result set must include _id for rows to
     * be mapped.
     */
    fun <T : Any?> queryEntitiesBySql(parser: EntityParser, type: Class<T>, db: SupportSQLiteDatabase, sql: String): List<T>? {
        return this.queryEntitiesInternal<T>(parser, type, db, null, sql)
    }
}
