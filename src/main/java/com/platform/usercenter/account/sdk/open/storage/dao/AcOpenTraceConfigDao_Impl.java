/*
 * Implements the trace-config DAO on a Room database, storing configKey text with a numeric
 * configValue in ac_open_trace_config_tb. The constructor prepares an insert-or-replace adapter
 * and a keyed delete statement that later calls reuse. Insert and delete each commit in their own
 * transaction. The lookup maps the first row matching a key into an AcOpenTraceConfig, or returns
 * null.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig;

public final class AcOpenTraceConfigDao_Impl implements AcOpenTraceConfigDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AcOpenTraceConfig> __insertionAdapterOfAcOpenTraceConfig;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AcOpenTraceConfigDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAcOpenTraceConfig = new EntityInsertionAdapter<AcOpenTraceConfig>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AcOpenTraceConfig acOpenTraceConfig) {
                // Only configKey can bind NULL; configValue below is always bound as an integer
                // through bindLong, with no null branch.
                if (acOpenTraceConfig.getConfigKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, acOpenTraceConfig.getConfigKey());
                }
                supportSQLiteStatement.bindLong(2, acOpenTraceConfig.getConfigValue());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A row that conflicts on a unique column is overwritten, so inserting it again
                // acts as an update instead of an error.
                return "INSERT OR REPLACE INTO `ac_open_trace_config_tb` (`configKey`,`configValue`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_trace_config_tb WHERE configKey = ?";
            }
        };
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao
    public void insert(AcOpenTraceConfig acOpenTraceConfig) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAcOpenTraceConfig.insert(acOpenTraceConfig);
            // This line is reached only when the insert succeeded; otherwise endTransaction
            // discards the write.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao
    public int delete(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // Binding happens before the transaction opens; a null key matches no row, since configKey
        // = NULL is never true, so 0 comes back.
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
            // The statement is released in finally so it is free for the next delete even after a
            // failure.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao
    public AcOpenTraceConfig syncQueryTraceConfig(String str) {
        AcOpenTraceConfig acOpenTraceConfig;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ac_open_trace_config_tb WHERE configKey = ?", 1);
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor is opened without copying or a cancellation signal, and it is closed together
        // with the pooled query in finally.
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "configKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "configValue");
            if (query.moveToFirst()) {
                acOpenTraceConfig = new AcOpenTraceConfig();
                acOpenTraceConfig.setConfigKey(query.getString(columnIndexOrThrow));
                // configValue is read with getLong, mirroring the bindLong used on insert, so a
                // stored 42 comes back as 42L.
                acOpenTraceConfig.setConfigValue(query.getLong(columnIndexOrThrow2));
            } else {
                // Null tells the caller that no row has this key.
                acOpenTraceConfig = null;
            }
            return acOpenTraceConfig;
        } finally {
            query.close();
            roomQuery.release();
        }
    }
}
