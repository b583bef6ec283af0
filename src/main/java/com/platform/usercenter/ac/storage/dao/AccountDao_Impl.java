package com.platform.usercenter.ac.storage.dao;

import androidx.room.RoomDatabase;

public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
