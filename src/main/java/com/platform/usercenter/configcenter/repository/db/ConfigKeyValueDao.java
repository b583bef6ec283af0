package com.platform.usercenter.configcenter.repository.db;

import androidx.room.Dao;

/** Room access to the cached cloud-config values. */
@Dao
public interface ConfigKeyValueDao {
}
