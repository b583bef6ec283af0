package com.platform.usercenter.ac.storage.dao;

import androidx.room.RoomDatabase;

public final class AccountConfigDao_Impl implements AccountConfigDao {
  private final RoomDatabase __db;

  public AccountConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
