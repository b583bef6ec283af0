/*
 * Room entity for table ac_open_trace_config_tb that maps string keys to long values. Room builds
 * instances through the empty constructor and setters, and toString serializes them to JSON
 * through AcJsonUtils.
 */
package com.platform.usercenter.account.sdk.open.storage.table;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.common.util.AcJsonUtils;

import java.io.Serializable;

@Keep
@Entity(tableName = "ac_open_trace_config_tb")
public class AcOpenTraceConfig implements Serializable {
    /**
     * configKey is the primary key, so each key has at most one stored long value.
     */
    @PrimaryKey
    @NonNull
    private String configKey;
    /**
     * configValue is a primitive long, so a freshly constructed instance reads 0 until the setter
     * runs.
     */
    @NonNull
    private long configValue;

    public AcOpenTraceConfig() {

    }

    @NonNull
    public String getConfigKey() {
        return configKey;
    }

    public long getConfigValue() {
        return configValue;
    }

    public void setConfigKey(@NonNull String configKey) {
        this.configKey = configKey;
    }

    public void setConfigValue(long configValue) {
        this.configValue = configValue;
    }

    @Override
    public String toString() {
        return AcJsonUtils.toJson(this);
    }
}
