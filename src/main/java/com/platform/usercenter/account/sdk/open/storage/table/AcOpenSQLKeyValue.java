/*
 * Room entity for table ac_open_sql_config_tb that stores string settings as key/value rows. Room
 * builds instances through the empty constructor and the setters, and toString serializes the
 * object to JSON with AcJsonUtils.
 */
package com.platform.usercenter.account.sdk.open.storage.table;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.common.util.AcJsonUtils;

import java.io.Serializable;

@Keep
@Entity(tableName = "ac_open_sql_config_tb")
public class AcOpenSQLKeyValue implements Serializable {
    /**
     * sqlKey is the primary key, so each key maps to at most one stored value.
     */
    @PrimaryKey
    @NonNull
    private String sqlKey;
    @NonNull
    private String sqlValue;

    public AcOpenSQLKeyValue() {

    }

    @NonNull
    public String getSqlKey() {
        return sqlKey;
    }

    public String getSqlValue() {
        return sqlValue;
    }

    public void setSqlKey(@NonNull String sqlKey) {
        this.sqlKey = sqlKey;
    }

    public void setSqlValue(String sqlValue) {
        this.sqlValue = sqlValue;
    }

    @Override
    public String toString() {
        return AcJsonUtils.toJson(this);
    }
}
