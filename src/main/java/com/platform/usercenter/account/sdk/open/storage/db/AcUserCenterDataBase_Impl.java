package com.platform.usercenter.account.sdk.open.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the one key-value table ac_open_sql_config_tb.
 */
public final class AcUserCenterDataBase_Impl extends AcUserCenterDataBase {
  private volatile AcOpenSQLKeyValueDao _acOpenSQLKeyValueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_sql_config_tb` (`sqlKey` TEXT NOT NULL, `sqlValue` TEXT NOT NULL, PRIMARY KEY(`sqlKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1d2f0c3b1e4d5a8f7e9c0b2a4d6e8f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_sql_config_tb`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAcOpenSqlConfigTb = new HashMap<String, TableInfo.Column>(2);
        _columnsAcOpenSqlConfigTb.put("sqlKey", new TableInfo.Column("sqlKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenSqlConfigTb.put("sqlValue", new TableInfo.Column("sqlValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenSqlConfigTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenSqlConfigTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenSqlConfigTb = new TableInfo("ac_open_sql_config_tb", _columnsAcOpenSqlConfigTb, _foreignKeysAcOpenSqlConfigTb, _indicesAcOpenSqlConfigTb);
        final TableInfo _existingAcOpenSqlConfigTb = TableInfo.read(_db, "ac_open_sql_config_tb");
        if (! _infoAcOpenSqlConfigTb.equals(_existingAcOpenSqlConfigTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_sql_config_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenSQLKeyValue).\n"
                  + " Expected:\n" + _infoAcOpenSqlConfigTb + "\n"
                  + " Found:\n" + _existingAcOpenSqlConfigTb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a1d2f0c3b1e4d5a8f7e9c0b2a4d6e8f", "0f3c5e7a9b1d2f4e6a8c0e2b4d6f8a1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ac_open_sql_config_tb");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ac_open_sql_config_tb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AcOpenSQLKeyValueDao acOpenSQLConfigDao() {
    if (_acOpenSQLKeyValueDao != null) {
      return _acOpenSQLKeyValueDao;
    } else {
      synchronized(this) {
        if(_acOpenSQLKeyValueDao == null) {
          _acOpenSQLKeyValueDao = new AcOpenSQLKeyValueDao_Impl(this);
        }
        return _acOpenSQLKeyValueDao;
      }
    }
  }
}
