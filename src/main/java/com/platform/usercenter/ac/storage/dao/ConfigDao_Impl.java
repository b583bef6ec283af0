package com.platform.usercenter.ac.storage.dao;

import androidx.room.RoomDatabase;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
