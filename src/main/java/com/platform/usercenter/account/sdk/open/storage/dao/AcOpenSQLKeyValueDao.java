/*
 * Declares the queries on ac_open_sql_config_tb, a table of sqlKey/sqlValue pairs: delete one key
 * or every row, insert a pair with replace on conflict, and fetch one pair by key.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenSQLKeyValue;

@Dao
public interface AcOpenSQLKeyValueDao {
    @Query("DELETE FROM ac_open_sql_config_tb WHERE sqlKey = :key")
    int delete(String key);

    @Query("DELETE FROM ac_open_sql_config_tb")
    int deleteAll();

    @Insert(onConflict = 1)
    void insert(AcOpenSQLKeyValue schemeKeyValue);

    @Query("SELECT * FROM ac_open_sql_config_tb WHERE sqlKey = :key")
    AcOpenSQLKeyValue querySQLKeyValue(String key);
}
