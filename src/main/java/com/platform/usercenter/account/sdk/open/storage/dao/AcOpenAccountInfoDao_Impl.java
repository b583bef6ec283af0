/*
 * Persists account profile rows in ac_open_account_info_tb through Room's RoomDatabase. The
 * constructor prepares two reusable statements: an INSERT OR REPLACE adapter that binds thirteen
 * profile fields, and a DELETE that empties the table. insert, delete and insertOrUpdate each wrap
 * their write in a transaction. syncQueryAccountInfo reads every row on the calling thread and
 * maps each one back into an AcOpenAccountInfo with the same thirteen values. The database,
 * adapter and statement are held by the instance and shared by every call made on it.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 用户信息Dao层-Impl
 */
public final class AcOpenAccountInfoDao_Impl implements AcOpenAccountInfoDao {
    /**
     * Database that owns the connection and transactions; the insertion adapter and delete
     * statement are built against this same object in the constructor.
     */
    private final RoomDatabase db;

    /**
     * Created once per instance and reused by insert; it holds the SQL and the binding order for
     * AcOpenAccountInfo.
     */
    private final EntityInsertionAdapter<AcOpenAccountInfo> insertionAdapter;

    /**
     * Pooled statement for clearing the table; every use must pair acquire with release.
     */
    private final SharedSQLiteStatement deleteStatement;

    public AcOpenAccountInfoDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<AcOpenAccountInfo>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a primary-key or unique constraint is removed
                // and the new one written, so insert also acts as an overwrite. The thirteen
                // placeholders follow the column list order, which bind must match position for
                // position.
                return "INSERT OR REPLACE INTO `ac_open_account_info_tb` (`avatarUrl`,`userName`,`accountName`,`ssoid`,`sex`,`classifyByAge`,`status`,`maskedMobile`,`maskedEmail`,`country`,`nameHasModified`,`registerTime`,`lastRequestTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AcOpenAccountInfo value) {
                // Each nullable String goes in as SQL NULL when absent, because bindString takes
                // no null; position 1 is avatarUrl, the first column in createQuery.
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAvatarUrl());
                }

                if (value.getUserName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserName());
                }

                if (value.getAccountName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountName());
                }

                if (value.getSsoid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSsoid());
                }

                if (value.getSex() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSex());
                }

                if (value.getClassifyByAge() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getClassifyByAge());
                }

                if (value.getStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStatus());
                }

                if (value.getMaskedMobile() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMaskedMobile());
                }

                if (value.getMaskedEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMaskedEmail());
                }

                if (value.getCountry() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCountry());
                }

                // nameHasModified is a primitive int, so it has no null branch and is widened to
                // long for bindLong; lastRequestTimestamp at position 13 is handled the same way.
                stmt.bindLong(11, value.getNameHasModified());

                if (value.getRegisterTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRegisterTime());
                }

                stmt.bindLong(13, value.getLastRequestTimestamp());
            }
        };
        // Has no WHERE clause, so it removes every row; on an empty table it simply affects zero
        // rows.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ac_open_account_info_tb";
                return _query;
            }
        };
    }

    @Override
    public void insert(AcOpenAccountInfo accountInfo) {
        // Throws if this blocking call runs on a coroutine context inherited from a suspending
        // Room transaction, instead of letting it touch the database outside that transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns; if it throws,
            // endTransaction in finally rolls back and the exception reaches the caller.
            this.insertionAdapter.insert(accountInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens and handed back in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public void insertOrUpdate(AcOpenAccountInfo accountInfo) {
        // Runs the interface's default implementation inside one transaction
        this.db.beginTransaction();
        try {
            // Passing this instance means any insert or delete the default body makes through this
            // DAO runs on the same thread and nests inside the open transaction, so all of it
            // commits together or is rolled back if a step throws.
            AcOpenAccountInfoDao.DefaultImpls.insertOrUpdate(this, accountInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<AcOpenAccountInfo> syncQueryAccountInfo() {
        final String _sql = "SELECT * FROM ac_open_account_info_tb";
        // Borrows a pooled query object sized for zero bind arguments; it must be released only
        // after the cursor is closed, as the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false skips copying rows into an in-memory cursor and null passes no cancellation
        // signal, so the query runs directly on the caller's thread.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
            final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfClassifyByAge = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyByAge");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMaskedMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedMobile");
            final int _cursorIndexOfMaskedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedEmail");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfNameHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "nameHasModified");
            final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
            final int _cursorIndexOfLastRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRequestTimestamp");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<AcOpenAccountInfo> _result = new ArrayList<AcOpenAccountInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AcOpenAccountInfo _item;
                final String _tmpAvatarUrl;
                // isNull is checked first so a NULL column maps to a Java null field.
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                final String _tmpSsoid;
                if (_cursor.isNull(_cursorIndexOfSsoid)) {
                    _tmpSsoid = null;
                } else {
                    _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
                }
                final String _tmpSex;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = _cursor.getString(_cursorIndexOfSex);
                }
                final String _tmpClassifyByAge;
                if (_cursor.isNull(_cursorIndexOfClassifyByAge)) {
                    _tmpClassifyByAge = null;
                } else {
                    _tmpClassifyByAge = _cursor.getString(_cursorIndexOfClassifyByAge);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpMaskedMobile;
                if (_cursor.isNull(_cursorIndexOfMaskedMobile)) {
                    _tmpMaskedMobile = null;
                } else {
                    _tmpMaskedMobile = _cursor.getString(_cursorIndexOfMaskedMobile);
                }
                final String _tmpMaskedEmail;
                if (_cursor.isNull(_cursorIndexOfMaskedEmail)) {
                    _tmpMaskedEmail = null;
                } else {
                    _tmpMaskedEmail = _cursor.getString(_cursorIndexOfMaskedEmail);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final int _tmpNameHasModified;
                // Primitive columns are read without a null check, matching the int and long
                // fields they fill.
                _tmpNameHasModified = _cursor.getInt(_cursorIndexOfNameHasModified);
                final String _tmpRegisterTime;
                if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
                    _tmpRegisterTime = null;
                } else {
                    _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
                }
                final long _tmpLastRequestTimestamp;
                _tmpLastRequestTimestamp = _cursor.getLong(_cursorIndexOfLastRequestTimestamp);
                // Arguments are passed in the table's column order, the same order insert binds
                // them.
                _item = new AcOpenAccountInfo(_tmpAvatarUrl, _tmpUserName, _tmpAccountName, _tmpSsoid, _tmpSex, _tmpClassifyByAge, _tmpStatus, _tmpMaskedMobile, _tmpMaskedEmail, _tmpCountry, _tmpNameHasModified, _tmpRegisterTime, _tmpLastRequestTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on both the
            // return and the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
