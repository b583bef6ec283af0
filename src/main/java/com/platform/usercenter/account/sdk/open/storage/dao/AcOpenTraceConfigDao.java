/*
 * Declares access to ac_open_trace_config_tb, looked up by configKey: delete one entry, insert
 * with replace on conflict, and read one entry by key.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig;

@Dao
public interface AcOpenTraceConfigDao {
    @Query("DELETE FROM ac_open_trace_config_tb WHERE configKey = :key")
    int delete(String key);

    @Insert(onConflict = 1)
    void insert(AcOpenTraceConfig config);

    @Query("SELECT * FROM ac_open_trace_config_tb WHERE configKey = :key")
    AcOpenTraceConfig syncQueryTraceConfig(String key);
}
