/*
 * Backs the SDK's Room database of eight tables and hands out one lazily built DAO per accessor,
 * each bound to this database instance. When the database file is opened, the helper built in
 * createOpenHelper creates the tables on a fresh file, switches on foreign keys for the connection
 * and compares the on-disk schema with an expected description before any DAO can use it.
 * clearAllTables empties every table in one transaction, then checkpoints the log and compacts the
 * file. The invalidation tracker watches the same eight table names. Each table name therefore
 * appears in five places that must change together: tracker, clear, create, drop and validate.
 */
package com.platform.usercenter.account.sdk.open.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.platform.usercenter.account.sdk.open.storage.dao.AcOldAccountInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOldAccountInfoDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOldSecondaryTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOldSecondaryTokenDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountInfoDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountTokenDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAuthTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAuthTokenDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao_Impl;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that the abstract AcOpenCipherDataBase declares; every DAO it creates receives
 * this object, so all DAOs share the one open helper and transaction state owned here.
 */
public final class AcOpenCipherDataBase_Impl extends AcOpenCipherDataBase {
  /**
   * Each DAO field starts null and is filled at most once by its accessor. volatile makes a
   * reference written inside the lock visible to threads that read it on the unlocked fast path;
   * without it, another thread could see a stale null and build a second instance.
   */
  private volatile AcOldAccountInfoDao _acOldAccountInfoDao;

  private volatile AcOldSecondaryTokenDao _acOldSecondaryTokenDao;

  private volatile AcOpenAccountInfoDao _acOpenAccountInfoDao;

  private volatile AcOpenAccountTokenDao _acOpenAccountTokenDao;

  private volatile AcOpenAuthTokenDao _acOpenAuthTokenDao;

  private volatile AcOpenDeviceInfoDao _acOpenDeviceInfoDao;

  private volatile AcOpenTraceChainDao _acOpenTraceChainDao;

  private volatile AcOpenTraceConfigDao _acOpenTraceConfigDao;

  @Override
  public AcOpenAccountInfoDao acOpenAccountInfoDao() {
    // Fast path without locking once the DAO exists; later calls return the cached instance.
    if (_acOpenAccountInfoDao != null) {
      return _acOpenAccountInfoDao;
    } else {
      // Locks on the database object itself, so all eight accessors share one lock and DAO
      // creation is serialized across them.
      synchronized(this) {
        // Second check under the lock: two threads can both see null above, and only the first to
        // enter may construct the DAO, so callers always get the same instance.
        if(_acOpenAccountInfoDao == null) {
          // The DAO keeps this database and runs its statements through it.
          _acOpenAccountInfoDao = new AcOpenAccountInfoDao_Impl(this);
        }
        return _acOpenAccountInfoDao;
      }
    }
  }

  @Override
  public AcOpenAccountTokenDao acOpenAccountTokenDao() {
    // Same double-checked caching as acOpenAccountInfoDao, guarded by the shared lock on this.
    if (_acOpenAccountTokenDao != null) {
      return _acOpenAccountTokenDao;
    } else {
      synchronized(this) {
        if(_acOpenAccountTokenDao == null) {
          _acOpenAccountTokenDao = new AcOpenAccountTokenDao_Impl(this);
        }
        return _acOpenAccountTokenDao;
      }
    }
  }

  @Override
  public AcOpenAuthTokenDao acOpenAuthTokenDao() {
    // Returns the one cached instance; the null check and construction happen only on first use.
    if (_acOpenAuthTokenDao != null) {
      return _acOpenAuthTokenDao;
    } else {
      synchronized(this) {
        if(_acOpenAuthTokenDao == null) {
          _acOpenAuthTokenDao = new AcOpenAuthTokenDao_Impl(this);
        }
        return _acOpenAuthTokenDao;
      }
    }
  }

  @Override
  public AcOpenDeviceInfoDao acOpenDeviceInfoDao() {
    // Cached per database instance; a second database object would build its own DAO.
    if (_acOpenDeviceInfoDao != null) {
      return _acOpenDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_acOpenDeviceInfoDao == null) {
          _acOpenDeviceInfoDao = new AcOpenDeviceInfoDao_Impl(this);
        }
        return _acOpenDeviceInfoDao;
      }
    }
  }

  @Override
  public AcOpenTraceChainDao acOpenTraceChainDao() {
    // Same lazy creation, so no trace-chain DAO exists until a caller first asks for one.
    if (_acOpenTraceChainDao != null) {
      return _acOpenTraceChainDao;
    } else {
      synchronized(this) {
        if(_acOpenTraceChainDao == null) {
          _acOpenTraceChainDao = new AcOpenTraceChainDao_Impl(this);
        }
        return _acOpenTraceChainDao;
      }
    }
  }

  @Override
  public AcOpenTraceConfigDao acOpenTraceConfigDao() {
    // First call constructs under the lock; every later call returns the stored reference.
    if (_acOpenTraceConfigDao != null) {
      return _acOpenTraceConfigDao;
    } else {
      synchronized(this) {
        if(_acOpenTraceConfigDao == null) {
          _acOpenTraceConfigDao = new AcOpenTraceConfigDao_Impl(this);
        }
        return _acOpenTraceConfigDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed in the
    // builder, because the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Opening the writable database here may trigger creation or migration through the callback
    // built in createOpenHelper before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the Room database rather than directly on _db, so
      // Room's own transaction bookkeeping sees it.
      super.beginTransaction();
      // Defers foreign-key checks to commit time, so no single DELETE fails while a
      // secondary_token_tb row still points at a user_tb row removed earlier in the same
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, deleting user_tb rows cascades and removes every secondary_token_tb
      // row whose userId matches a deleted ssoid. The next statement then clears any rows left
      // over.
      _db.execSQL("DELETE FROM `user_tb`");
      _db.execSQL("DELETE FROM `secondary_token_tb`");
      _db.execSQL("DELETE FROM `ac_open_account_token_tb`");
      _db.execSQL("DELETE FROM `ac_open_account_info_tb`");
      _db.execSQL("DELETE FROM `ac_open_auth_token_tb`");
      _db.execSQL("DELETE FROM `ac_open_device_info_tb`");
      _db.execSQL("DELETE FROM `ac_open_trace_chain_tb`");
      _db.execSQL("DELETE FROM `ac_open_trace_config_tb`");
      // Marks the work for commit only when every DELETE succeeded; if any statement throws,
      // endTransaction rolls all eight tables back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is never left open on this
      // thread.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content back into the main file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open,
      // the compaction is skipped, and the freed pages stay in the file until a later clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here has full-text shadow tables, and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker only reports changes to tables named here; a new table missing from this list
    // would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_tb",
        "secondary_token_tb","ac_open_account_token_tb","ac_open_account_info_tb","ac_open_auth_token_tb","ac_open_device_info_tb","ac_open_trace_chain_tb","ac_open_trace_config_tb");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The open helper calls the delegate's methods on
    // create, open and migration, in the order the library defines.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new. Here ssoid is the single primary key, so one
        // user_tb row exists per ssoid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tb` (`ssoid` TEXT NOT NULL, `primaryToken` TEXT NOT NULL, `refreshTicket` TEXT, `userName` TEXT NOT NULL, `country` TEXT, `isNeed2Bind` INTEGER NOT NULL, `isNameModified` INTEGER NOT NULL, `autoTokenExpirationTime` INTEGER NOT NULL, `avatar` TEXT, `deviceId` TEXT, `accountName` TEXT NOT NULL, `alive` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, `userTime` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`ssoid`))");
        // The composite key (pkg, pkgSign) allows one row per package and signature pair, whatever
        // its userId. The foreign key cascades: changing a user_tb ssoid rewrites matching userId
        // values, and deleting that user deletes its token rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_token_tb` (`userId` TEXT NOT NULL, `pkg` TEXT NOT NULL, `pkgSign` TEXT NOT NULL, `secondaryToken` TEXT NOT NULL, `userTime` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`pkg`, `pkgSign`), FOREIGN KEY(`userId`) REFERENCES `user_tb`(`ssoid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Repeats the uniqueness the primary key already enforces, but validation expects this
        // exact index name, so removing it would fail the schema check.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_secondary_token_tb_pkg_pkgSign` ON `secondary_token_tb` (`pkg`, `pkgSign`)");
        // An index on the child column lets SQLite find dependent rows by userId when a user_tb
        // row is deleted or updated, instead of scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_secondary_token_tb_userId` ON `secondary_token_tb` (`userId`)");
        // Keyed by ssoid alone, like user_tb, but it has no foreign key to it, so rows here are
        // not removed by user deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_account_token_tb` (`ssoid` TEXT NOT NULL, `idToken` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `secondaryToken` TEXT NOT NULL, `primaryToken` TEXT NOT NULL, `refreshTicket` TEXT, `deviceId` TEXT NOT NULL, PRIMARY KEY(`ssoid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_account_info_tb` (`avatarUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `accountName` TEXT NOT NULL, `ssoid` TEXT NOT NULL, `sex` TEXT NOT NULL, `classifyByAge` TEXT NOT NULL, `status` TEXT NOT NULL, `maskedMobile` TEXT NOT NULL, `maskedEmail` TEXT NOT NULL, `country` TEXT NOT NULL, `nameHasModified` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `lastRequestTimestamp` INTEGER NOT NULL, PRIMARY KEY(`ssoid`))");
        // Keyed by appId, so at most one auth-token row exists per app id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_auth_token_tb` (`appId` TEXT NOT NULL, `idToken` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `pkgSign` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `accessTokenExp` INTEGER NOT NULL, `refreshTokenExp` INTEGER NOT NULL, `accessTokenRfAdv` INTEGER NOT NULL, `refreshTokenRfAdv` INTEGER NOT NULL, `id` TEXT NOT NULL, `brand` TEXT NOT NULL, `country` TEXT NOT NULL, `idc` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // Maps each packageName to exactly one openId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_device_info_tb` (`packageName` TEXT NOT NULL, `openId` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_trace_chain_tb` (`traceId` TEXT NOT NULL, `chainContent` TEXT NOT NULL, PRIMARY KEY(`traceId`))");
        // configValue is stored as INTEGER and is non-null, so each configKey always has a numeric
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ac_open_trace_config_tb` (`configKey` TEXT NOT NULL, `configValue` INTEGER NOT NULL, PRIMARY KEY(`configKey`))");
        // Room keeps its schema identity in this bookkeeping table; on later opens the stored hash
        // is compared with the identity string passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the first hash string passed after the delegate, or
        // opening an existing file is treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5a971134d287a73ce4b5d6461811a48')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room falls back to destructive migration; every table listed in
        // createAllTables is dropped so the next createAllTables starts from an empty file.
        _db.execSQL("DROP TABLE IF EXISTS `user_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_token_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_account_token_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_account_info_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_auth_token_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_device_info_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_trace_chain_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `ac_open_trace_config_tb`");
        // mCallbacks is null when the builder registered no callbacks. Otherwise each one is told
        // that its data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards first-creation to the registered callbacks after the tables exist, so a
        // callback can seed rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle first, because the invalidation tracker and any callback below
        // may use the database through this object.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection. Without this line,
        // the CASCADE rules on secondary_token_tb would never fire and user deletes would leave
        // orphan token rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change-tracking state on this connection, before callbacks run
        // queries that might need observing.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration; no table created here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after migration, since no full-text triggers must be recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation builds an expected TableInfo per table and compares it with TableInfo.read
        // from the live file. The first mismatch returns failure, and later tables are not
        // checked. Column arguments are name, type affinity, not-null, primary-key position (0
        // when not in the key), default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsUserTb = new HashMap<String, TableInfo.Column>(15);
        // Position 1 marks ssoid as the only key column, matching PRIMARY KEY(ssoid) in the create
        // statement.
        _columnsUserTb.put("ssoid", new TableInfo.Column("ssoid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("primaryToken", new TableInfo.Column("primaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("refreshTicket", new TableInfo.Column("refreshTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("isNeed2Bind", new TableInfo.Column("isNeed2Bind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("isNameModified", new TableInfo.Column("isNameModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("autoTokenExpirationTime", new TableInfo.Column("autoTokenExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("alive", new TableInfo.Column("alive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("loginStatus", new TableInfo.Column("loginStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("userTime", new TableInfo.Column("userTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTb.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean user_tb must have no foreign keys and no indices; adding either to its
        // create statement without adding it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTb = new TableInfo("user_tb", _columnsUserTb, _foreignKeysUserTb, _indicesUserTb);
        final TableInfo _existingUserTb = TableInfo.read(_db, "user_tb");
        if (! _infoUserTb.equals(_existingUserTb)) {
          // The message names the table, its entity class, and the expected and found schemas.
          // Room aborts the open with this text, which is the main clue when a migration went
          // wrong.
          return new RoomOpenHelper.ValidationResult(false, "user_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo).\n"
                  + " Expected:\n" + _infoUserTb + "\n"
                  + " Found:\n" + _existingUserTb);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondaryTokenTb = new HashMap<String, TableInfo.Column>(6);
        _columnsSecondaryTokenTb.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pkg is position 1 and pkgSign position 2, so the composite key order must stay (pkg,
        // pkgSign). Swapping them in the create statement would fail this check.
        _columnsSecondaryTokenTb.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("pkgSign", new TableInfo.Column("pkgSign", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("secondaryToken", new TableInfo.Column("secondaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("userTime", new TableInfo.Column("userTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryTokenTb.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryTokenTb = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, child columns and
        // parent columns, so this describes userId pointing to user_tb.ssoid with CASCADE for both
        // delete and update.
        _foreignKeysSecondaryTokenTb.add(new TableInfo.ForeignKey("user_tb", "CASCADE", "CASCADE", Arrays.asList("userId"), Arrays.asList("ssoid")));
        final HashSet<TableInfo.Index> _indicesSecondaryTokenTb = new HashSet<TableInfo.Index>(2);
        // true marks the (pkg, pkgSign) index as unique; the userId index below is non-unique,
        // because one user can own many token rows.
        _indicesSecondaryTokenTb.add(new TableInfo.Index("index_secondary_token_tb_pkg_pkgSign", true, Arrays.asList("pkg","pkgSign")));
        _indicesSecondaryTokenTb.add(new TableInfo.Index("index_secondary_token_tb_userId", false, Arrays.asList("userId")));
        final TableInfo _infoSecondaryTokenTb = new TableInfo("secondary_token_tb", _columnsSecondaryTokenTb, _foreignKeysSecondaryTokenTb, _indicesSecondaryTokenTb);
        final TableInfo _existingSecondaryTokenTb = TableInfo.read(_db, "secondary_token_tb");
        if (! _infoSecondaryTokenTb.equals(_existingSecondaryTokenTb)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_token_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo).\n"
                  + " Expected:\n" + _infoSecondaryTokenTb + "\n"
                  + " Found:\n" + _existingSecondaryTokenTb);
        }
        final HashMap<String, TableInfo.Column> _columnsAcOpenAccountTokenTb = new HashMap<String, TableInfo.Column>(8);
        // In this table ssoid is key position 1, and idToken and refreshTicket are the only
        // nullable columns.
        _columnsAcOpenAccountTokenTb.put("ssoid", new TableInfo.Column("ssoid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("idToken", new TableInfo.Column("idToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("secondaryToken", new TableInfo.Column("secondaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("primaryToken", new TableInfo.Column("primaryToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("refreshTicket", new TableInfo.Column("refreshTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountTokenTb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenAccountTokenTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenAccountTokenTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenAccountTokenTb = new TableInfo("ac_open_account_token_tb", _columnsAcOpenAccountTokenTb, _foreignKeysAcOpenAccountTokenTb, _indicesAcOpenAccountTokenTb);
        final TableInfo _existingAcOpenAccountTokenTb = TableInfo.read(_db, "ac_open_account_token_tb");
        if (! _infoAcOpenAccountTokenTb.equals(_existingAcOpenAccountTokenTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_account_token_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken).\n"
                  + " Expected:\n" + _infoAcOpenAccountTokenTb + "\n"
                  + " Found:\n" + _existingAcOpenAccountTokenTb);
        }
        // Columns are matched by name, so the map's insertion order does not matter.
        final HashMap<String, TableInfo.Column> _columnsAcOpenAccountInfoTb = new HashMap<String, TableInfo.Column>(13);
        _columnsAcOpenAccountInfoTb.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ssoid is the fourth column declared, yet its key position is 1: the number is its place
        // within the primary key, not its place in the table.
        _columnsAcOpenAccountInfoTb.put("ssoid", new TableInfo.Column("ssoid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("classifyByAge", new TableInfo.Column("classifyByAge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("maskedMobile", new TableInfo.Column("maskedMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("maskedEmail", new TableInfo.Column("maskedEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("nameHasModified", new TableInfo.Column("nameHasModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAccountInfoTb.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER affinity and NOT NULL must both match; a nullable column read from disk would
        // not equal this expectation.
        _columnsAcOpenAccountInfoTb.put("lastRequestTimestamp", new TableInfo.Column("lastRequestTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenAccountInfoTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenAccountInfoTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenAccountInfoTb = new TableInfo("ac_open_account_info_tb", _columnsAcOpenAccountInfoTb, _foreignKeysAcOpenAccountInfoTb, _indicesAcOpenAccountInfoTb);
        final TableInfo _existingAcOpenAccountInfoTb = TableInfo.read(_db, "ac_open_account_info_tb");
        if (! _infoAcOpenAccountInfoTb.equals(_existingAcOpenAccountInfoTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_account_info_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo).\n"
                  + " Expected:\n" + _infoAcOpenAccountInfoTb + "\n"
                  + " Found:\n" + _existingAcOpenAccountInfoTb);
        }
        final HashMap<String, TableInfo.Column> _columnsAcOpenAuthTokenTb = new HashMap<String, TableInfo.Column>(14);
        // appId is the sole key column; idToken is the only nullable column in this table.
        _columnsAcOpenAuthTokenTb.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("idToken", new TableInfo.Column("idToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("pkgSign", new TableInfo.Column("pkgSign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four expiry and advance columns are non-null INTEGERs, matching the create statement
        // for ac_open_auth_token_tb.
        _columnsAcOpenAuthTokenTb.put("accessTokenExp", new TableInfo.Column("accessTokenExp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("refreshTokenExp", new TableInfo.Column("refreshTokenExp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("accessTokenRfAdv", new TableInfo.Column("accessTokenRfAdv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("refreshTokenRfAdv", new TableInfo.Column("refreshTokenRfAdv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenAuthTokenTb.put("idc", new TableInfo.Column("idc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenAuthTokenTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenAuthTokenTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenAuthTokenTb = new TableInfo("ac_open_auth_token_tb", _columnsAcOpenAuthTokenTb, _foreignKeysAcOpenAuthTokenTb, _indicesAcOpenAuthTokenTb);
        final TableInfo _existingAcOpenAuthTokenTb = TableInfo.read(_db, "ac_open_auth_token_tb");
        if (! _infoAcOpenAuthTokenTb.equals(_existingAcOpenAuthTokenTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_auth_token_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken).\n"
                  + " Expected:\n" + _infoAcOpenAuthTokenTb + "\n"
                  + " Found:\n" + _existingAcOpenAuthTokenTb);
        }
        final HashMap<String, TableInfo.Column> _columnsAcOpenDeviceInfoTb = new HashMap<String, TableInfo.Column>(2);
        // packageName is the key and openId is required, matching the two-column create statement.
        _columnsAcOpenDeviceInfoTb.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenDeviceInfoTb.put("openId", new TableInfo.Column("openId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenDeviceInfoTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenDeviceInfoTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenDeviceInfoTb = new TableInfo("ac_open_device_info_tb", _columnsAcOpenDeviceInfoTb, _foreignKeysAcOpenDeviceInfoTb, _indicesAcOpenDeviceInfoTb);
        final TableInfo _existingAcOpenDeviceInfoTb = TableInfo.read(_db, "ac_open_device_info_tb");
        if (! _infoAcOpenDeviceInfoTb.equals(_existingAcOpenDeviceInfoTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_device_info_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenDeviceInfo).\n"
                  + " Expected:\n" + _infoAcOpenDeviceInfoTb + "\n"
                  + " Found:\n" + _existingAcOpenDeviceInfoTb);
        }
        final HashMap<String, TableInfo.Column> _columnsAcOpenTraceChainTb = new HashMap<String, TableInfo.Column>(2);
        // traceId keys each row, and chainContent is required.
        _columnsAcOpenTraceChainTb.put("traceId", new TableInfo.Column("traceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenTraceChainTb.put("chainContent", new TableInfo.Column("chainContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenTraceChainTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenTraceChainTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenTraceChainTb = new TableInfo("ac_open_trace_chain_tb", _columnsAcOpenTraceChainTb, _foreignKeysAcOpenTraceChainTb, _indicesAcOpenTraceChainTb);
        final TableInfo _existingAcOpenTraceChainTb = TableInfo.read(_db, "ac_open_trace_chain_tb");
        if (! _infoAcOpenTraceChainTb.equals(_existingAcOpenTraceChainTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_trace_chain_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain).\n"
                  + " Expected:\n" + _infoAcOpenTraceChainTb + "\n"
                  + " Found:\n" + _existingAcOpenTraceChainTb);
        }
        final HashMap<String, TableInfo.Column> _columnsAcOpenTraceConfigTb = new HashMap<String, TableInfo.Column>(2);
        // configKey is the key; configValue must be INTEGER NOT NULL, as in the create statement.
        _columnsAcOpenTraceConfigTb.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcOpenTraceConfigTb.put("configValue", new TableInfo.Column("configValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcOpenTraceConfigTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcOpenTraceConfigTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcOpenTraceConfigTb = new TableInfo("ac_open_trace_config_tb", _columnsAcOpenTraceConfigTb, _foreignKeysAcOpenTraceConfigTb, _indicesAcOpenTraceConfigTb);
        final TableInfo _existingAcOpenTraceConfigTb = TableInfo.read(_db, "ac_open_trace_config_tb");
        if (! _infoAcOpenTraceConfigTb.equals(_existingAcOpenTraceConfigTb)) {
          return new RoomOpenHelper.ValidationResult(false, "ac_open_trace_config_tb(com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig).\n"
                  + " Expected:\n" + _infoAcOpenTraceConfigTb + "\n"
                  + " Found:\n" + _existingAcOpenTraceConfigTb);
        }
        // Reached only after all eight tables matched, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e5a971134d287a73ce4b5d6461811a48", "a650c3d69bf0fd44969728d57b10c202");
    // The SQLite-level configuration carries the context, the database name from Room's
    // configuration and the callback built above, which drives creation, validation and migration
    // on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in Room's configuration decides which SQLite open helper is used; this
    // class only hands it the callback and name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public AcOldAccountInfoDao oldAccountDao() {
    // Fast path returns the cached DAO for user_tb rows once it has been built.
    if (_acOldAccountInfoDao != null) {
      return _acOldAccountInfoDao;
    } else {
      synchronized(this) {
        if(_acOldAccountInfoDao == null) {
          _acOldAccountInfoDao = new AcOldAccountInfoDao_Impl(this);
        }
        return _acOldAccountInfoDao;
      }
    }
  }

  @Override
  public AcOldSecondaryTokenDao oldSecondaryTokenDao() {
    // Same locked lazy creation as the other accessors, using the shared lock on this database.
    if (_acOldSecondaryTokenDao != null) {
      return _acOldSecondaryTokenDao;
    } else {
      synchronized(this) {
        if(_acOldSecondaryTokenDao == null) {
          _acOldSecondaryTokenDao = new AcOldSecondaryTokenDao_Impl(this);
        }
        return _acOldSecondaryTokenDao;
      }
    }
  }
}
