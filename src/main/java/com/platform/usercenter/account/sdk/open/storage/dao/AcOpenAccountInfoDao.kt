/*
 * Accesses the Room table ac_open_account_info_tb: it reads all rows as a list, and insertOrUpdate
 * leaves the given record as the only row. insert on its own replaces a row that conflicts on a
 * key.
 */
package com.platform.usercenter.account.sdk.open.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo

@Dao
interface AcOpenAccountInfoDao {


    @Query("SELECT * FROM ac_open_account_info_tb")
    fun syncQueryAccountInfo(): MutableList<AcOpenAccountInfo>

    /**
     * Running the delete and the insert in one transaction means a failed insert also rolls back
     * the delete, so the old row is not lost.
     */
    @Transaction
    fun insertOrUpdate(data: AcOpenAccountInfo) {
        delete()
        insert(data)
    }

    @Query("DELETE FROM ac_open_account_info_tb")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AcOpenAccountInfo)
}
