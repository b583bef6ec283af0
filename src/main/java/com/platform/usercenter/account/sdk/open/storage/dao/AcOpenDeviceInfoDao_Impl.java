/*
 * Stores and reads rows of ac_open_device_info_tb, each pairing a packageName with an openId,
 * through a Room database. The constructor builds one insert-or-replace adapter and one delete
 * statement, and every later call reuses them. Insert and delete each run in their own
 * transaction. The lookup runs a pooled query and maps at most the first matching row into an
 * AcOpenDeviceInfo.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenDeviceInfo;

public final class AcOpenDeviceInfoDao_Impl implements AcOpenDeviceInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AcOpenDeviceInfo> __insertionAdapterOfAcOpenDeviceInfo;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AcOpenDeviceInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAcOpenDeviceInfo = new EntityInsertionAdapter<AcOpenDeviceInfo>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AcOpenDeviceInfo acOpenDeviceInfo) {
                // Column 1 is packageName and column 2 is openId, in the order of the INSERT
                // column list; a null field binds SQL NULL instead of reaching bindString.
                if (acOpenDeviceInfo.getPackageName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, acOpenDeviceInfo.getPackageName());
                }
                if (acOpenDeviceInfo.getOpenId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, acOpenDeviceInfo.getOpenId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing one on a unique column
                // overwrites it instead of raising an error.
                return "INSERT OR REPLACE INTO `ac_open_device_info_tb` (`packageName`,`openId`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ac_open_device_info_tb";
            }
        };
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao
    public void insert(AcOpenDeviceInfo acOpenDeviceInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAcOpenDeviceInfo.insert(acOpenDeviceInfo);
            // Only this call makes endTransaction commit; if the adapter throws, it is skipped and
            // the insert is rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao
    public int delete() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and handed back in finally, so the
        // next call can reuse it even after a failure; the result is the number of rows removed, 0
        // for an empty table.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao
    public AcOpenDeviceInfo syncQueryDeviceInfo(String str) {
        AcOpenDeviceInfo acOpenDeviceInfo;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM ac_open_device_info_tb WHERE packageName = ?", 1);
        // A null argument gives packageName = NULL, which SQL never treats as true, so no row
        // matches and the method returns null.
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "openId");
            // Only the first row is read; when nothing matches, the caller gets null rather than
            // an empty object.
            if (query.moveToFirst()) {
                acOpenDeviceInfo = new AcOpenDeviceInfo();
                acOpenDeviceInfo.setPackageName(query.getString(columnIndexOrThrow));
                acOpenDeviceInfo.setOpenId(query.getString(columnIndexOrThrow2));
            } else {
                acOpenDeviceInfo = null;
            }
            return acOpenDeviceInfo;
        } finally {
            query.close();
            roomQuery.release();
        }
    }
}
