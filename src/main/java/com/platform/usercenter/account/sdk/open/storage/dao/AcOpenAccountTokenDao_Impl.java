/*
 * Stores and reads the account's token set in ac_open_account_token_tb: an ssoid, five token
 * strings, a refreshTicket and a deviceId, all nullable. insert writes one AcOpenAccountToken with
 * INSERT OR REPLACE, delete clears the whole table, insertOrUpdate runs the interface's default
 * logic inside one transaction, and syncQueryAccountToken returns every stored row. Each write
 * opens and closes its own transaction on the shared RoomDatabase, and the insertion adapter and
 * delete statement are reused across calls on one instance.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Token表
 */
public final class AcOpenAccountTokenDao_Impl implements AcOpenAccountTokenDao {
    private final RoomDatabase db;

    /**
     * Created once; its column order, ssoid first and deviceId eighth, fixes the bind positions
     * used below.
     */
    private final EntityInsertionAdapter<AcOpenAccountToken> insertionAdapter;

    /**
     * Shared DELETE statement, reused through acquire and release.
     */
    private final SharedSQLiteStatement deleteStatement;

    public AcOpenAccountTokenDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<AcOpenAccountToken>(database) {
            @Override
            public String createQuery() {
                // A row clashing with an existing key is replaced in full, so fields left null in
                // the new object overwrite stored values with NULL.
                return "INSERT OR REPLACE INTO `ac_open_account_token_tb` (`ssoid`,`idToken`,`accessToken`,`refreshToken`,`secondaryToken`,`primaryToken`,`refreshTicket`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AcOpenAccountToken value) {
                // All eight values are Strings, so each is bound either as NULL or as text; a null
                // token is stored as SQL NULL.
                if (value.getSsoid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSsoid());
                }

                if (value.getIdToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdToken());
                }

                if (value.getAccessToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessToken());
                }

                if (value.getRefreshToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRefreshToken());
                }

                if (value.getSecondaryToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSecondaryToken());
                }

                if (value.getPrimaryToken() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPrimaryToken());
                }

                if (value.getRefreshTicket() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRefreshTicket());
                }

                if (value.getDeviceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDeviceId());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ac_open_account_token_tb";
                return _query;
            }
        };
    }

    @Override
    public void insert(AcOpenAccountToken accountToken) {
        // Blocking write: fails fast when called from a coroutine context that belongs to a
        // suspending transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Commit is marked only after the insert returns; on failure the finally block ends
            // the transaction without it, rolling the write back.
            this.insertionAdapter.insert(accountToken);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.db.assertNotSuspendingTransaction();
        // Acquiring before beginTransaction and releasing after endTransaction keeps the statement
        // checked out for exactly the transaction's span.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            // The count of removed rows is discarded; delete reports nothing to its caller.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public void insertOrUpdate(AcOpenAccountToken accountToken) {
        // Runs the interface's default implementation inside one transaction
        this.db.beginTransaction();
        try {
            // Passing this lets the default body call back into the methods above; their own
            // transactions nest inside this one, so partial writes are undone if any step throws.
            AcOpenAccountTokenDao.DefaultImpls.insertOrUpdate(this, accountToken);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<AcOpenAccountToken> syncQueryAccountToken() {
        final String _sql = "SELECT * FROM ac_open_account_token_tb";
        // There are no arguments to bind, so the pooled query is taken with a count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Runs synchronously, without copying into a memory cursor and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Indexes are resolved by column name, so the SELECT * column order does not matter; a
            // renamed column throws here before any row is read.
            final int _cursorIndexOfSsoid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
            final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            final int _cursorIndexOfSecondaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryToken");
            final int _cursorIndexOfPrimaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryToken");
            final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTicket");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            // Capacity comes from getCount; with no stored tokens the method returns an empty
            // list.
            final List<AcOpenAccountToken> _result = new ArrayList<AcOpenAccountToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AcOpenAccountToken _item;
                final String _tmpSsoid;
                // A NULL column becomes a null field in the rebuilt token.
                if (_cursor.isNull(_cursorIndexOfSsoid)) {
                    _tmpSsoid = null;
                } else {
                    _tmpSsoid = _cursor.getString(_cursorIndexOfSsoid);
                }
                final String _tmpIdToken;
                if (_cursor.isNull(_cursorIndexOfIdToken)) {
                    _tmpIdToken = null;
                } else {
                    _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
                }
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                final String _tmpSecondaryToken;
                if (_cursor.isNull(_cursorIndexOfSecondaryToken)) {
                    _tmpSecondaryToken = null;
                } else {
                    _tmpSecondaryToken = _cursor.getString(_cursorIndexOfSecondaryToken);
                }
                final String _tmpPrimaryToken;
                if (_cursor.isNull(_cursorIndexOfPrimaryToken)) {
                    _tmpPrimaryToken = null;
                } else {
                    _tmpPrimaryToken = _cursor.getString(_cursorIndexOfPrimaryToken);
                }
                final String _tmpRefreshTicket;
                if (_cursor.isNull(_cursorIndexOfRefreshTicket)) {
                    _tmpRefreshTicket = null;
                } else {
                    _tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                // Arguments mirror the insert binding order, ssoid through deviceId.
                _item = new AcOpenAccountToken(_tmpSsoid, _tmpIdToken, _tmpAccessToken, _tmpRefreshToken, _tmpSecondaryToken, _tmpPrimaryToken, _tmpRefreshTicket, _tmpDeviceId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
