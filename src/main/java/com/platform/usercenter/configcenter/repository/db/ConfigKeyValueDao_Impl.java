package com.platform.usercenter.configcenter.repository.db;

import androidx.room.RoomDatabase;

public final class ConfigKeyValueDao_Impl implements ConfigKeyValueDao {
  private final RoomDatabase __db;

  public ConfigKeyValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
