package com.platform.usercenter.ac.storage.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.platform.usercenter.basic.annotation.Keep

/** Room row for table account_config: one key-value setting of the account core. */
@Keep
@Entity(tableName = "account_config")
data class CoreConfigEntity(
    @ColumnInfo(name = "config_key") var configKey: String,
    @ColumnInfo(name = "config_value") var configValue: String
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_uid")
    var uid: Int = 0
}
