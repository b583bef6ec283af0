package com.platform.usercenter.configcenter.repository.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cached cloud-config value, by key. */
@Entity(tableName = DbConstants.TABLE_CONFIG_KEY_VALUE)
public class ConfigKeyValuePo {
    @PrimaryKey
    @NonNull
    public String key = "";
    public String value;
}
