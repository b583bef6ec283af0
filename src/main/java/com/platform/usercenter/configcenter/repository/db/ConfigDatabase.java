/*
 * Room database holding config key-value rows, opened through a lazily built singleton.
 */
package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.AppContextHolder;

@Database(
    entities = {ConfigKeyValuePo.class},
    version = 1)
public abstract class ConfigDatabase extends RoomDatabase {
  private static volatile ConfigDatabase instance;

  public static ConfigDatabase getInstance() {
    if (instance == null) {
      synchronized (ConfigDatabase.class) {
        if (instance == null) {
          // Uses double-checked locking on a volatile field. WAL is switched off on the local
          // instance before it is published, so no caller gets it with WAL on.
          // AppContextHolder.appContext must be set before the first call.
          ConfigDatabase db =
              Room.databaseBuilder(
                  AppContextHolder.appContext, ConfigDatabase.class, DbConstants.DATABASE_NAME).
                  build();
          // 关闭WAL模式
          db.getOpenHelper().setWriteAheadLoggingEnabled(false);
          instance = db;
        }
      }
    }
    return instance;
  }

  public abstract ConfigKeyValueDao getConfigKeyValueDao();
}
