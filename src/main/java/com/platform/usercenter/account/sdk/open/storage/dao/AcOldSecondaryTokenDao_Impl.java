/*
 * Clears and reads the `secondary_token_tb` table through Room. The clear reuses one shared
 * compiled statement and runs it in a transaction. The read maps every row's six string columns
 * into `AcOldSecondaryTokenInfo` objects, in cursor order. Both methods reject calls from a
 * suspending transaction and release their statements in `finally`.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AcOldSecondaryTokenDao_Impl implements AcOldSecondaryTokenDao {
  private final RoomDatabase __db;

  /**
   * One compiled statement reused by every `deleteAll` call; each `acquire` is matched by a
   * `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcOldSecondaryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM secondary_token_tb";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if called from a suspending transaction, where blocking work is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row goes; on an empty table this simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without the success flag, for example when the delete throws, `endTransaction` rolls back
      // instead of committing.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AcOldSecondaryTokenInfo> syncQueryAll() {
    final String _sql = "SELECT * FROM secondary_token_tb";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once; a missing column throws before any row is mapped.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
      final int _cursorIndexOfPkgSign = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgSign");
      final int _cursorIndexOfSecondaryToken = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryToken");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<AcOldSecondaryTokenInfo> _result = new ArrayList<AcOldSecondaryTokenInfo>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits each row exactly once.
      while(_cursor.moveToNext()) {
        final AcOldSecondaryTokenInfo _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPkg;
        _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
        final String _tmpPkgSign;
        _tmpPkgSign = _cursor.getString(_cursorIndexOfPkgSign);
        final String _tmpSecondaryToken;
        _tmpSecondaryToken = _cursor.getString(_cursorIndexOfSecondaryToken);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        // Constructor arguments are positional: `userId`, `pkg`, `pkgSign`, `secondaryToken`,
        // `userTime`, then `json`.
        _item = new AcOldSecondaryTokenInfo(_tmpUserId,_tmpPkg,_tmpPkgSign,_tmpSecondaryToken,_tmpTime,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
