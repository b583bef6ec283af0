/*
 * Stores authorization token records in ac_open_auth_token_tb and reads them back by appId. insert
 * binds fourteen fields of an AcOpenAuthToken, ten nullable Strings plus the four longs
 * accessTokenExp, refreshTokenExp, accessTokenRfAdv and refreshTokenRfAdv, with INSERT OR REPLACE.
 * delete empties the table inside a transaction. syncQueryAuthTokenByAppId returns the first row
 * whose appId equals the argument, or null when none does. The insertion adapter and delete
 * statement are built once against the shared RoomDatabase and reused by every call on the
 * instance.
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

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;

/**
 * @Description AuthToken表
 */
public final class AcOpenAuthTokenDao_Impl implements AcOpenAuthTokenDao {
    /**
     * Database used for every transaction and query below, and the one the adapter and statement
     * are tied to.
     */
    private final RoomDatabase db;

    /**
     * Holds the fourteen-column insert and its binding order for AcOpenAuthToken.
     */
    private final EntityInsertionAdapter<AcOpenAuthToken> insertionAdapter;

    /**
     * Pooled statement for clearing all auth tokens; each use pairs acquire with release.
     */
    private final SharedSQLiteStatement deleteStatement;

    public AcOpenAuthTokenDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<AcOpenAuthToken>(database) {
            @Override
            public String createQuery() {
                // Columns 7 to 10 are the long fields and the rest are Strings; bind must follow
                // this exact order, and a conflicting row is replaced as a whole.
                return "INSERT OR REPLACE INTO `ac_open_auth_token_tb` (`appId`,`idToken`,`accessToken`,`refreshToken`,`pkgSign`,`deviceId`,`accessTokenExp`,`refreshTokenExp`,`accessTokenRfAdv`,`refreshTokenRfAdv`,`id`,`brand`,`country`,`idc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AcOpenAuthToken value) {
                // Nullable Strings are bound as NULL when missing; appId is placeholder 1.
                if (value.getAppId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppId());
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

                if (value.getPkgSign() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPkgSign());
                }

                if (value.getDeviceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceId());
                }

                // The four long fields are primitives bound directly with no null branch; their
                // positions 7 to 10 sit between deviceId and id.
                stmt.bindLong(7, value.getAccessTokenExp());

                stmt.bindLong(8, value.getRefreshTokenExp());

                stmt.bindLong(9, value.getAccessTokenRfAdv());

                stmt.bindLong(10, value.getRefreshTokenRfAdv());

                // Binding returns to Strings at position 11 for id, then brand, country and idc at
                // 12 to 14.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getId());
                }

                if (value.getBrand() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBrand());
                }

                if (value.getCountry() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCountry());
                }

                if (value.getIdc() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIdc());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every stored auth token, for all appIds at once.
                final String _query = "DELETE FROM ac_open_auth_token_tb";
                return _query;
            }
        };
    }

    @Override
    public void insert(AcOpenAuthToken authToken) {
        // Blocking write: throws when called from a coroutine context inherited from a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            this.insertionAdapter.insert(authToken);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.db.assertNotSuspendingTransaction();
        // Taken before the transaction and released after endTransaction in finally, so the pooled
        // statement is returned even on failure.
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
    public AcOpenAuthToken syncQueryAuthTokenByAppId(String mAppId) {
        final String _sql = "SELECT * FROM ac_open_auth_token_tb WHERE appId = ?";
        // Pool entry sized for one bind argument, the appId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null appId binds NULL, and since appId = NULL is never true in SQL, the query then
        // finds no row and the method returns null.
        if (mAppId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mAppId);
        }
        this.db.assertNotSuspendingTransaction();
        // The query runs synchronously on the caller's thread, with no memory copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            final int _cursorIndexOfPkgSign = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSign");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfAccessTokenExp = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExp");
            final int _cursorIndexOfRefreshTokenExp = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExp");
            final int _cursorIndexOfAccessTokenRfAdv = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenRfAdv");
            final int _cursorIndexOfRefreshTokenRfAdv = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenRfAdv");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfIdc = CursorUtil.getColumnIndexOrThrow(_cursor, "idc");
            final AcOpenAuthToken _result;
            // Only the first row is mapped and any further rows in the cursor are ignored; an
            // empty result falls to the else branch and gives null.
            if(_cursor.moveToFirst()) {
                final String _tmpAppId;
                if (_cursor.isNull(_cursorIndexOfAppId)) {
                    _tmpAppId = null;
                } else {
                    _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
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
                final String _tmpPkgSign;
                if (_cursor.isNull(_cursorIndexOfPkgSign)) {
                    _tmpPkgSign = null;
                } else {
                    _tmpPkgSign = _cursor.getString(_cursorIndexOfPkgSign);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                // The long columns are read with getLong and no null check, matching the primitive
                // fields they fill.
                final long _tmpAccessTokenExp;
                _tmpAccessTokenExp = _cursor.getLong(_cursorIndexOfAccessTokenExp);
                final long _tmpRefreshTokenExp;
                _tmpRefreshTokenExp = _cursor.getLong(_cursorIndexOfRefreshTokenExp);
                final long _tmpAccessTokenRfAdv;
                _tmpAccessTokenRfAdv = _cursor.getLong(_cursorIndexOfAccessTokenRfAdv);
                final long _tmpRefreshTokenRfAdv;
                _tmpRefreshTokenRfAdv = _cursor.getLong(_cursorIndexOfRefreshTokenRfAdv);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpIdc;
                if (_cursor.isNull(_cursorIndexOfIdc)) {
                    _tmpIdc = null;
                } else {
                    _tmpIdc = _cursor.getString(_cursorIndexOfIdc);
                }
                // Fourteen values go to the constructor in the table's column order, the same
                // order insert binds them.
                _result = new AcOpenAuthToken(_tmpAppId, _tmpIdToken, _tmpAccessToken, _tmpRefreshToken, _tmpPkgSign, _tmpDeviceId, _tmpAccessTokenExp, _tmpRefreshTokenExp, _tmpAccessTokenRfAdv, _tmpRefreshTokenRfAdv, _tmpId, _tmpBrand, _tmpCountry, _tmpIdc);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on both the found and the not-found path, closing the cursor before the
            // query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

}
