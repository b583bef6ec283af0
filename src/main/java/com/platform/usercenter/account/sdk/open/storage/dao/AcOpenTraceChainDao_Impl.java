/*
 * Implements the trace-chain DAO over ac_open_trace_chain_tb, where each row pairs a traceId with
 * chainContent text. The constructor builds one insert-or-replace adapter and two delete
 * statements, all bound to the given database and reused on every call. Each write gets its own
 * transaction, so a failure rolls it back. Reads use pooled RoomSQLiteQuery objects: the single
 * lookup returns the first match or null, and the full scan returns a list of every row.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain;

import java.util.ArrayList;
import java.util.List;

public final class AcOpenTraceChainDao_Impl implements AcOpenTraceChainDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AcOpenTraceChain> __insertionAdapterOfAcOpenTraceChain;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTraceId;

    public AcOpenTraceChainDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAcOpenTraceChain = new EntityInsertionAdapter<AcOpenTraceChain>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AcOpenTraceChain acOpenTraceChain) {
                // Index 1 takes traceId and index 2 takes chainContent, in the order of the INSERT
                // column list; null values bind as SQL NULL.
                if (acOpenTraceChain.getTraceId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, acOpenTraceChain.getTraceId());
                }
                if (acOpenTraceChain.getChainContent() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, acOpenTraceChain.getChainContent());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A row that conflicts on a unique column is replaced rather than rejected, so
                // insert can overwrite an existing chain.
                return "INSERT OR REPLACE INTO `ac_open_trace_chain_tb` (`traceId`,`chainContent`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_trace_chain_tb";
            }
        };
        this.__preparedStmtOfDeleteByTraceId = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_trace_chain_tb WHERE traceId = ?";
            }
        };
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao
    public void insert(AcOpenTraceChain acOpenTraceChain) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAcOpenTraceChain.insert(acOpenTraceChain);
            // The write is committed only when this line is reached; if the adapter throws,
            // endTransaction in finally rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao
    public int delete() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            // This is the number of rows the unfiltered DELETE removed, 0 when the table was
            // already empty.
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Handing the statement back in finally lets the next delete reuse it even after an
            // exception.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao
    public int deleteByTraceId(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByTraceId.acquire();
        // A null traceId is bound as NULL, and traceId = NULL is never true in SQL, so nothing is
        // deleted and 0 is returned.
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
            this.__preparedStmtOfDeleteByTraceId.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao
    public AcOpenTraceChain syncQueryTraceChainByTraceId(String str) {
        AcOpenTraceChain acOpenTraceChain;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ac_open_trace_chain_tb WHERE traceId = ?", 1);
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor is opened uncopied and without cancellation; getColumnIndexOrThrow below
        // throws if either column is missing from the result.
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "traceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chainContent");
            // moveToFirst reads just one row; when no row matches, including for a null traceId,
            // the method returns null.
            if (query.moveToFirst()) {
                acOpenTraceChain = new AcOpenTraceChain();
                acOpenTraceChain.setTraceId(query.getString(columnIndexOrThrow));
                acOpenTraceChain.setChainContent(query.getString(columnIndexOrThrow2));
            } else {
                acOpenTraceChain = null;
            }
            return acOpenTraceChain;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao
    public List<AcOpenTraceChain> syncQueryTraceChainAll() {
        // The argument count is zero because this SELECT has no placeholder to bind.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ac_open_trace_chain_tb", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "traceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chainContent");
            // Capacity comes from the row count so the list does not have to grow; an empty table
            // yields an empty list, not null.
            ArrayList<AcOpenTraceChain> arrayList = new ArrayList<>(query.getCount());
            // Each pass builds a new AcOpenTraceChain from the current row, so a table with two
            // rows gives two objects in the order the cursor returns them.
            while (query.moveToNext()) {
                AcOpenTraceChain acOpenTraceChain = new AcOpenTraceChain();
                acOpenTraceChain.setTraceId(query.getString(columnIndexOrThrow));
                acOpenTraceChain.setChainContent(query.getString(columnIndexOrThrow2));
                arrayList.add(acOpenTraceChain);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released in finally even if mapping throws, which
            // returns the query object to Room's pool.
            query.close();
            roomQuery.release();
        }
    }
}
