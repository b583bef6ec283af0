package com.platform.usercenter.ac.storage.dao;

import androidx.room.RoomDatabase;

public final class CoreAccountDao_Impl implements CoreAccountDao {
  private final RoomDatabase __db;

  public CoreAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
