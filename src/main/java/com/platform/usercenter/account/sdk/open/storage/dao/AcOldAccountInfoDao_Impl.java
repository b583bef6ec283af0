/*
 * Deletes rows of `user_tb` by `ssoid` and reads the first row whose `alive` column matches into
 * an `AcOldAccountInfo`, on top of Room's `RoomDatabase`. The delete reuses one shared compiled
 * statement and runs it inside a transaction. The query binds its argument, maps fifteen columns
 * by name and returns one object or null. Both methods refuse to run inside a suspending
 * transaction, and both hand their statement back in a `finally` block so it is released even when
 * SQL fails.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;

@SuppressWarnings("unchecked")
public final class AcOldAccountInfoDao_Impl implements AcOldAccountInfoDao {
  /**
   * Database handle shared by both methods; it supplies the transactions and the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * One compiled delete statement is reused across calls; each `acquire` must be paired with a
   * `release`, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountById;

  public AcOldAccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAccountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tb WHERE ssoid = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAccountById(String ssoId) {
    // Fails fast if called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and `ssoid = NULL` is never true, so nothing is deleted.
    if (ssoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ssoId);
    }
    // The commit happens only if `setTransactionSuccessful` is reached; if the delete throws,
    // `endTransaction` rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in `finally` so the shared statement stays reusable after a failed delete.
      __preparedStmtOfDeleteAccountById.release(_stmt);
    }
  }

  @Override
  public AcOldAccountInfo syncDefaultQueryInfo(String aliveStatus) {
    final String _sql = "SELECT * FROM user_tb WHERE alive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, which matches no row, so the method returns null.
    if (aliveStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aliveStatus);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any rows are read; a missing column
      // throws here rather than returning a partial object.
      final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryToken");
      final int _cursorIndexOfRefreshTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTicket");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIsPhoneAddressScaned = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeed2Bind");
      final int _cursorIndexOfIsThemeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameModified");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTokenExpirationTime");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSsoAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final AcOldAccountInfo _result;
      // Only the first row is used; with no ORDER BY, which of several matching rows comes back is
      // up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpSsoId;
        _tmpSsoId = _cursor.getString(_cursorIndexOfSsoId);
        final String _tmpUserToken;
        _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        final String _tmpRefreshTicket;
        _tmpRefreshTicket = _cursor.getString(_cursorIndexOfRefreshTicket);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final int _tmpIsPhoneAddressScaned;
        // `isNeed2Bind` and `isNameModified` are read as ints, and `autoTokenExpirationTime` as a
        // long; the rest are strings.
        _tmpIsPhoneAddressScaned = _cursor.getInt(_cursorIndexOfIsPhoneAddressScaned);
        final int _tmpIsThemeChange;
        _tmpIsThemeChange = _cursor.getInt(_cursorIndexOfIsThemeChange);
        final long _tmpExpirationTime;
        _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpSsoAccount;
        _tmpSsoAccount = _cursor.getString(_cursorIndexOfSsoAccount);
        final String _tmpAlive;
        _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
        final String _tmpLoginStatus;
        _tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        // Arguments are positional and must follow the constructor's order; for example, the value
        // from `isNeed2Bind` is the sixth argument.
        _result = new AcOldAccountInfo(_tmpSsoId,_tmpUserToken,_tmpRefreshTicket,_tmpAccountName,_tmpCountry,_tmpIsPhoneAddressScaned,_tmpIsThemeChange,_tmpExpirationTime,_tmpAvatar,_tmpDeviceId,_tmpSsoAccount,_tmpAlive,_tmpLoginStatus,_tmpTime,_tmpJson);
      } else {
        // No matching row gives null rather than an exception, so callers must check.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
