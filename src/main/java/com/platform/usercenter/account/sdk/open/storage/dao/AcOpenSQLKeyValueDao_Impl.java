/*
 * Implements the key/value DAO for ac_open_sql_config_tb on a Room database. The constructor
 * builds three reusable statements once: an insert-or-replace adapter, a delete keyed by sqlKey
 * and a delete that clears the table. Each write runs in its own transaction, and the deletes
 * return the number of rows removed. The lookup runs a pooled SELECT and turns at most the first
 * matching row into an AcOpenSQLKeyValue, or returns null.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenSQLKeyValue;

public final class AcOpenSQLKeyValueDao_Impl implements AcOpenSQLKeyValueDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AcOpenSQLKeyValue> __insertionAdapterOfAcOpenSQLKeyValue;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Kept apart from __preparedStmtOfDelete because that statement has a key placeholder to bind,
     * while this one takes no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AcOpenSQLKeyValueDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAcOpenSQLKeyValue = new EntityInsertionAdapter<AcOpenSQLKeyValue>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AcOpenSQLKeyValue acOpenSQLKeyValue) {
                // Binding order follows the column list in createQuery: sqlKey at index 1 and
                // sqlValue at 2; null fields become SQL NULL.
                if (acOpenSQLKeyValue.getSqlKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, acOpenSQLKeyValue.getSqlKey());
                }
                if (acOpenSQLKeyValue.getSqlValue() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, acOpenSQLKeyValue.getSqlValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A pair that conflicts with an existing row on a unique column is overwritten
                // rather than rejected.
                return "INSERT OR REPLACE INTO `ac_open_sql_config_tb` (`sqlKey`,`sqlValue`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_sql_config_tb WHERE sqlKey = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_sql_config_tb";
            }
        };
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao
    public void insert(AcOpenSQLKeyValue acOpenSQLKeyValue) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAcOpenSQLKeyValue.insert(acOpenSQLKeyValue);
            // Without this call endTransaction would roll the insert back; an exception from the
            // adapter skips it and so discards the write.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao
    public int delete(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // The key is bound before the transaction opens; a null key gives sqlKey = NULL, which
        // matches no row, so delete(null) returns 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Releasing in finally, after endTransaction, returns the shared statement even when
            // the delete fails, so later calls can acquire it again.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao
    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Returns how many rows were removed, for example 3 when the table held three pairs
            // and 0 when it was already empty.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao
    public AcOpenSQLKeyValue querySQLKeyValue(String str) {
        AcOpenSQLKeyValue acOpenSQLKeyValue;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ac_open_sql_config_tb WHERE sqlKey = ?", 1);
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and without a cancellation signal; the cursor
        // and the pooled query are both released in finally.
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sqlKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sqlValue");
            // Only the first matching row is mapped; a missing key or a null key gives null.
            if (query.moveToFirst()) {
                acOpenSQLKeyValue = new AcOpenSQLKeyValue();
                acOpenSQLKeyValue.setSqlKey(query.getString(columnIndexOrThrow));
                acOpenSQLKeyValue.setSqlValue(query.getString(columnIndexOrThrow2));
            } else {
                acOpenSQLKeyValue = null;
            }
            return acOpenSQLKeyValue;
        } finally {
            query.close();
            roomQuery.release();
        }
    }
}
