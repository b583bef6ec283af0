/*
 * Declares Room operations on ac_open_device_info_tb: insert replaces a conflicting row,
 * syncQueryDeviceInfo looks up one device record by packageName, and delete clears the table and
 * returns how many rows it removed.
 */
package com.platform.usercenter.account.sdk.open.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenDeviceInfo;

/**
 * @Description 设备信息
 */

@Dao
public interface AcOpenDeviceInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final AcOpenDeviceInfo deviceInfo);

    @Query("SELECT * FROM ac_open_device_info_tb WHERE packageName = :pkg")
    AcOpenDeviceInfo syncQueryDeviceInfo(final String pkg);

    @Query("DELETE FROM ac_open_device_info_tb")
    int delete();
}
